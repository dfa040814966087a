/*
 * Drives each module the way the React Native host would: a set-up activity is wrapped in a
 * resumed ReactApplicationContext, each package supplies its single module, and results are read
 * through collecting callbacks. Each scan is followed by idling the main looper so that work
 * posted there finishes before the asserts. ScanActivity counts permission checks to show which
 * activity a scan ran on, and the last test calls the SDK directly to see its own error report.
 */
package com.ixrotro

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.branetro.BraneTroModule
import com.branetro.BraneTroPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import fr.torrolix.tbm.ble.PermissionsException
import fr.torrolix.tbm.ble.ScanCallback
import fr.torrolix.tbm.ble.TorrolixTBMBLE
import fr.torrolix.tbm.ble.model.TBMBeaconData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Counts the permission checks that a scan makes on it.
class ScanActivity : FragmentActivity() {
    var permissionChecks = 0

    /**
     * Counts every permission check made through this activity, then returns the platform's usual
     * answer so the scan behaves as before.
     */
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        permissionChecks++
        return super.checkPermission(permission, pid, uid)
    }
}

@RunWith(RobolectricTestRunner::class)
class ReactPackagesTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // As React Native does when its activity resumes.
    private val reactContext = ReactApplicationContext(activity).apply { onHostResume(activity) }

    @Test
    fun sampleMethodAnswersWithBothArguments() {
        // single() fails the test if the package returns more or fewer than one module.
        val module = BraneTroPackage().createNativeModules(reactContext).single() as BraneTroModule
        val answers = mutableListOf<List<Any?>>()
        module.sampleMethod("tram", 7, Callback { args -> answers += args.toList() })
        // Exactly one callback, carrying one string with the number before the text.
        assertEquals(listOf(listOf("Received numberArgument: 7 stringArgument: tram")), answers)
    }

    @Test
    fun startScanReportsThePermissionErrorWithAndWithoutADistance() {
        val module = SDKBLEPackage().createNativeModules(reactContext).single() as SDKBLEModule
        // One parsable distance and one empty value; both must end in the same error.
        for (distance in listOf("0.5", "")) {
            val successes = mutableListOf<List<Any?>>()
            val errors = mutableListOf<List<Any?>>()
            module.startScan(distance, Callback { args -> successes += args.toList() },
                Callback { args -> errors += args.toList() })
            shadowOf(Looper.getMainLooper()).idle()
            // The error callback fires once per scan with one fixed message, and the success
            // callback never fires.
            assertEquals(listOf(listOf("-432143318647")), errors)
            assertTrue(successes.isEmpty())
        }
    }

    @Test
    fun startScanRunsOnTheActivityThatResumedLast() {
        val module = SDKBLEPackage().createNativeModules(reactContext).single() as SDKBLEModule
        val noCallback = Callback { }
        module.startScan("", noCallback, noCallback)
        shadowOf(Looper.getMainLooper()).idle()
        // A new activity resumes, as when the first is recreated on rotation, before the next scan.
        val recreated = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        reactContext.onHostResume(recreated)
        module.startScan("", noCallback, noCallback)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the second scan touched this activity, and it checks permissions twice; a count of
        // zero would mean the module still used the first activity.
        assertEquals(2, recreated.permissionChecks)
    }

    @Test
    fun sdkStartScanHandsItsCallbackAPermissionsException() {
        val errors = mutableListOf<Exception>()
        TorrolixTBMBLE.startScan(activity, object : ScanCallback {
            override fun onError(exception: Exception) {
                errors += exception
            }

            override fun onSuccess(beaconData: TBMBeaconData) {
                throw AssertionError("no beacon can be found here")
            }
        })
        // single() also requires exactly one error report.
        assertTrue(errors.single() is PermissionsException)
    }
}
