/*
 * Holds one reading of values tied to an optional altbeacon Beacon and renders it two ways: a
 * French multi-line text summary and a JSON validation payload. Both are computed fresh on each
 * call from the immutable constructor properties.
 */
package fr.torrolix.tbm.ble.model

import app.date.formatDateTime
import app.date.formatIsoDate
import java.util.Date
import org.altbeacon.beacon.Beacon
import org.json.JSONException
import org.json.JSONObject

data class TBMBeaconData(
        val beaconCode: String,
        val vehicleType: VehicleType,
        val vehicleNumber: String,
        val lineNumber: String,
        val stopNumber: String,
        val direction: Direction,
        val date: Date?,
        val signature: String?,
        val beacon: Beacon?
) {
    /**
     * Each enum is shown as its ordinal followed by its string form in parentheses, e.g. "0 (X)";
     * a null date ends the text with "null".
     */
    val info: String get() {
        return StringBuilder("ID valideur : ")
                .append(beaconCode)
                .append("\nType véhicule : ")
                .append(vehicleType.ordinal)
                .append(" (")
                .append(vehicleType)
                .append(") \nNuméro de véhicule : ")
                .append(vehicleNumber)
                .append("\nNuméro de ligne : ")
                .append(lineNumber)
                .append("\nNuméro d'arrêt : ")
                .append(stopNumber)
                .append("\nSens : ")
                .append(direction.ordinal)
                .append(" (")
                .append(direction)
                .append(")")
                .append("\nDate/heure : ").append(date?.formatDateTime())
                .toString()
    }

    /**
     * Returns null only when a put throws JSONException, after printing the stack trace;
     * passengers defaults to 1.
     */
    fun validationContextJson(passengers: Int = 1): String? {
        val obj = JSONObject()
        try {
            val dateString = date?.formatIsoDate()
            // With org.json, putting a null value drops the key, so a null date yields no "date"
            // field.
            obj.put("date", dateString)
            obj.put("passengers", passengers)
            obj.put("code", beaconCode)
            obj.put("type", "BEACON")
            obj.put("vehicleType", vehicleType)
            obj.put("vehicleCode", vehicleNumber)
            obj.put("stationCode", stopNumber)
            obj.put("routeCode", lineNumber)
            obj.put("tripDirection", direction)
            return obj.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }
    }
}
