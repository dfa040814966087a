package fr.torrolix.tbm.ble

/**
 * The exception raise if the ranging does not work
 */

class RangingBeaconsException(message: String) : Exception(message)
