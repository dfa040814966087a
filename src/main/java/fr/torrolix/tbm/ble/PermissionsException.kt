package fr.torrolix.tbm.ble

/**
 * The exception raise permissions are required
 */

class PermissionsException(message: String) : Exception(message)
