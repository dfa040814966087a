/*
 * Kinds of transport vehicle plus PLATFORM, with UNKNOWN first at ordinal zero.
 */
package fr.torrolix.tbm.ble.model;

public enum VehicleType {
    UNKNOWN,
    TRAM,
    BUS,
    SHIP,
    SUBWAY,
    PLATFORM
}
