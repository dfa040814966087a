/*
 * Checks the beacon data's readable summary and its validation JSON, each with a fixed date and
 * with none. The default time zone is set to Europe/Paris before every test and restored after, so
 * both renderings of the date are predictable.
 */
package fr.torrolix.tbm.ble.model

import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class TBMBeaconDataTest {
    private val machineZone = TimeZone.getDefault()

    // A device in France, one hour ahead of UTC in March.
    @Before
    fun setZone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))

    @After
    fun restoreZone() = TimeZone.setDefault(machineZone)

    // Local time, as the beacon's date is built.
    private val date get() = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, 5, 14, 7, 9)
        set(Calendar.MILLISECOND, 42)
    }.time

    private fun data(date: java.util.Date?) =
        TBMBeaconData("B12", VehicleType.TRAM, "V7", "L3", "S9", Direction.BACK, date, null, null)

    @Test
    fun infoListsEveryFieldWithOrdinalsAndTheDate() {
        val expected = "ID valideur : B12\nType véhicule : 1 (TRAM) \nNuméro de véhicule : V7" +
            "\nNuméro de ligne : L3\nNuméro d'arrêt : S9\nSens : 2 (BACK)\nDate/heure : "
        // The date is shown as local day/month/year with seconds, and its milliseconds are
        // dropped; a missing date prints as null.
        assertEquals(expected + "05/03/2024 14:07:09", data(date).info)
        assertEquals(expected + "null", data(null).info)
    }

    @Test
    fun validationContextJsonHoldsTheValidationAndLeavesOutANullDate() {
        val fields = "\"passengers\":1,\"code\":\"B12\",\"type\":\"BEACON\",\"vehicleType\":\"TRAM\"," +
            "\"vehicleCode\":\"V7\",\"stationCode\":\"S9\",\"routeCode\":\"L3\",\"tripDirection\":\"BACK\"}"
        // 14:07:09.042 in Paris in March is UTC+1, so the JSON holds 13:07:09.042Z, milliseconds
        // kept.
        assertEquals("{\"date\":\"2024-03-05T13:07:09.042Z\",$fields", data(date).validationContextJson())
        // With no date the key is left out rather than written as null.
        assertEquals("{$fields", data(null).validationContextJson())
    }
}
