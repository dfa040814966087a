package fr.torrolix.tbm.ble

/**
 * The exception raise if Bluetooth isn't enabled
 */

class BluetoothException(message: String) : Exception(message)
