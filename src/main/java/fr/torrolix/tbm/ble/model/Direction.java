/*
 * Travel direction values, with UNKNOWN declared first so its ordinal is zero.
 */
package fr.torrolix.tbm.ble.model;

public enum Direction {
    UNKNOWN,
    FORTH,
    BACK
}
