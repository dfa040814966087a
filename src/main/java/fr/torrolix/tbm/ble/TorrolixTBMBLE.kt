/*
 * Runs one Bluetooth beacon ranging session and reports the nearest qualifying beacon once, as
 * parsed TBMBeaconData. startScan stores the callback and distance limit in shared object state,
 * then checks permissions, Bluetooth and location in that order, and reports the first failure
 * through onError. If all pass, it sets two parsers on the application-wide BeaconManager,
 * observes the region's ranged beacons for the activity's lifecycle and starts ranging. The
 * observer picks the closest fresh beacon within range, calls stopScan and decodes its
 * identifiers. stopScan clears isScanning, so later updates deliver nothing.
 */
package fr.torrolix.tbm.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.text.EncodedStrings
import fr.torrolix.tbm.ble.model.Direction
import fr.torrolix.tbm.ble.model.TBMBeaconData
import fr.torrolix.tbm.ble.model.VehicleType
import java.lang.ref.WeakReference
import java.util.Calendar
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Region

object TorrolixTBMBLE {
    private val TAG = EncodedStrings.decode(-3932541664887L)
    /**
     * Set true just before ranging starts and false by stopScan; the observer only delivers while
     * it is true, so each start yields at most one result from the observer.
     */
    private var isScanning = false
    /**
     * Held weakly; every use goes through get() and skips its step if the manager is gone.
     */
    private var beaconManager: WeakReference<BeaconManager>? = null
    private var region: Region? = null
    private var callback: ScanCallback? = null
    private var maxDistance: Double? = null

    /**
     * A device without Bluetooth has a null adapter and counts as disabled here.
     */
    private fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager =
            context.getSystemService(EncodedStrings.decode(-2399238340215L)) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter

        /**
         * the adapter must exist, be enabled and be fully switched on
         */
        return (bluetoothAdapter != null && bluetoothAdapter.isEnabled && bluetoothAdapter.state == BluetoothAdapter.STATE_ON)
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(EncodedStrings.decode(-2751425658487L)) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    @JvmStatic
    @JvmOverloads
    fun startScan(
        activity: FragmentActivity,
        callback: ScanCallback,
        maxDistance: Double = 0.2
    ) {
        // The observer is shared across calls and reports to whichever callback was stored last.
        this.callback = callback

        this.maxDistance = maxDistance

        /** check permissions */
        val firstPermissionCheck = ContextCompat.checkSelfPermission(
            activity, EncodedStrings.decode(-114315738743L)
        )
        val secondPermissionCheck = ContextCompat.checkSelfPermission(
            activity, EncodedStrings.decode(-286114430583L)
        )

        // The check fails only when neither permission is granted; one granted permission is
        // enough to go on.
        if (firstPermissionCheck != PackageManager.PERMISSION_GRANTED
            && secondPermissionCheck != PackageManager.PERMISSION_GRANTED
        ) {
            val txt = EncodedStrings.decode(-432143318647L)
            Log.e(EncodedStrings.decode(-715611160183L), txt)
            callback.onError(PermissionsException(txt))
            return
        }

        /** check Bluetooth */
        if (!isBluetoothEnabled(activity)) {
            val txt = EncodedStrings.decode(-771445735031L)
            Log.e(EncodedStrings.decode(-981899132535L), txt)
            callback.onError(BluetoothException(txt))
            return
        }

        /** check Location */
        if (!isLocationEnabled(activity)) {
            val txt = EncodedStrings.decode(-1037733707383L)
            Log.e(EncodedStrings.decode(-1243892137591L), txt)
            callback.onError(LocationException(txt))
            return
        }
        // Any exception during setup is logged and passed to onError unchanged.
        try {
            /** Scan initialisation*/
            beaconManager = WeakReference<BeaconManager>(BeaconManager.getInstanceForApplication(activity))

            val newparser = BeaconParser().setBeaconLayout(EncodedStrings.decode(-1299726712439L))
            // Each parser gets its own manufacturer code for hardware-assisted filtering: 65535
            // here, 1601 for the next one.
            newparser.setHardwareAssistManufacturerCodes(intArrayOf(65535))

            val stmparser = BeaconParser().setBeaconLayout(EncodedStrings.decode(-1789352984183L))
            stmparser.setHardwareAssistManufacturerCodes(intArrayOf(1601))

            // Parsers are cleared before adding, so repeated starts don't pile up duplicate
            // layouts on the shared manager.
            beaconManager?.let {
                it.get()?.beaconParsers?.clear()
            }
            beaconManager?.let {
                it.get()?.beaconParsers?.add(newparser)
            }

            beaconManager?.let {
                it.get()?.beaconParsers?.add(stmparser)
            }

            //observer
            region = Region(EncodedStrings.decode(-2278979255927L), null, null, null)

            beaconManager?.let {
                val rangingData = it.get()?.getRegionViewModel(region)
                // Observed with the activity as lifecycle owner, so updates arrive only while it
                // is started and stop when it is destroyed.
                rangingData?.rangedBeacons?.observe(activity, rangingObserver)
            }


            isScanning = true
            beaconManager?.let {
                it.get()?.startRangingBeacons(region!!)
            }
        } catch (e: Exception) {
            e.message?.let {
                Log.e(EncodedStrings.decode(-2343403765367L), it)
            }

            callback.onError(e)
            return
        }
    }

    /**
     * An empty update gives a null nearest beacon; its age then computes to 0, and the null check
     * below ends the update.
     */
    private val rangingObserver = Observer<Collection<Beacon>> { beacons ->
        val nearestBeacon = beacons.minByOrNull { beacon -> beacon.distance }
        // For example, a last detection 1500 ms ago with a 1000 ms foreground scan period gives
        // 1500 > 1000, so the update is dropped as stale.
        val detectionAge =
            System.currentTimeMillis() - (nearestBeacon?.lastCycleDetectionTimestamp
                ?: System.currentTimeMillis())
        var freshnessWindow = BeaconManager.DEFAULT_FOREGROUND_SCAN_PERIOD

        if (beaconManager != null && beaconManager!!.get() != null) {
            freshnessWindow = beaconManager!!.get()!!.foregroundScanPeriod
        }

        if (detectionAge > freshnessWindow) {
            return@Observer
        }

        /** skip a beacon out of the allowed distance */
        if (isScanning && nearestBeacon != null) {
            if (maxDistance != null) {
                // Only distances strictly between 0 and maxDistance pass; with the default 0.2, a
                // beacon at 0.15 is reported, while one at 0.25 or at 0 is skipped and ranging
                // continues.
                if (maxDistance == null || !(nearestBeacon.distance < maxDistance!! && nearestBeacon.distance > 0)) {
                    return@Observer
                }
            }

            // Stopped before decoding, so ranging ends even if decoding then throws.
            stopScan()

            try {
                val calendar: Calendar = Calendar.getInstance()
                // Identifiers 6 to 11 give, by their first byte, the year after 2000, the month
                // (one-based, hence the minus one for Calendar), day, hour, minute and second;
                // bytes 24, 3, 15 give 15 March 2024. Milliseconds keep the current time's value.
                calendar.set(
                    2000 + nearestBeacon.identifiers[6].toByteArray()[0].toInt(),
                    nearestBeacon.identifiers[7].toByteArray()[0].toInt() - 1,
                    nearestBeacon.identifiers[8].toByteArray()[0].toInt(),
                    nearestBeacon.identifiers[9].toByteArray()[0].toInt(),
                    nearestBeacon.identifiers[10].toByteArray()[0].toInt(),
                    nearestBeacon.identifiers[11].toByteArray()[0].toInt()
                )

                // Vehicle type and direction are the enum entry at the first byte of identifiers 1
                // and 5; a byte outside the index range, including a negative one, maps to
                // UNKNOWN.
                val data = TBMBeaconData(
                    beaconCode = nearestBeacon.id1.toString(),
                    vehicleType = if (nearestBeacon.identifiers[1].toByteArray()[0] in 0..VehicleType.values().lastIndex) VehicleType.values()[nearestBeacon.identifiers[1].toByteArray()[0].toInt()]
                    else VehicleType.UNKNOWN,
                    lineNumber = nearestBeacon.identifiers[2].toString(),
                    stopNumber = nearestBeacon.identifiers[3].toString(),
                    vehicleNumber = nearestBeacon.identifiers[4].toString(),
                    direction = if (nearestBeacon.identifiers[5].toByteArray()[0] in 0..Direction.values().lastIndex) Direction.values()[nearestBeacon.identifiers[5].toByteArray()[0].toInt()]
                    else Direction.UNKNOWN,
                    date = calendar.time,
                    signature = null,
                    beacon = nearestBeacon
                )

                callback?.onSuccess(data)
            } catch (e: Exception) {
                // A decoding error reaches onError as a RangingBeaconsException only when it
                // carries a message.
                e.message?.let {
                    Log.e(
                        EncodedStrings.decode(-3876707090039L),
                        it
                    )
                    callback?.onError(RangingBeaconsException(it))
                }
            }
        }
    }

    /**
     * Clears isScanning even if no scan was started; ranging is stopped only when a region exists
     * and the manager is still reachable.
     */
    @JvmStatic
    fun stopScan() {
        isScanning = false
        region?.let {
            beaconManager?.let {
                it.get()?.stopRangingBeacons(region!!)
            }
        }
    }
}
