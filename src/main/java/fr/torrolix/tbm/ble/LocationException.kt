package fr.torrolix.tbm.ble

/**
 * The exception raise if location isn't enabled
 */

class LocationException(message: String) : Exception(message)
