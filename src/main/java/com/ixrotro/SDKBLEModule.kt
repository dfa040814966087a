package com.ixrotro

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import fr.torrolix.tbm.ble.TorrolixTBMBLE
import fr.torrolix.tbm.ble.ScanCallback
import fr.torrolix.tbm.ble.model.TBMBeaconData

class SDKBLEModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "SDKBLEModule"
    }

    /**
     * The activity is read on each scan, so a scan after the activity is recreated runs on the new
     * one.
     */
    private val currentActivity
        get() = reactApplicationContext.currentActivity as FragmentActivity

    @ReactMethod
    fun startScan(maxDistance: String, successCallback: Callback, errorCallback: Callback) {
        // Posted to the main thread because starting a scan registers a LiveData observer, which
        // must be done on the main thread.
        Handler(Looper.getMainLooper()).post {
            // An empty string leaves the library default of 0.2 in place.
            if (maxDistance.isNotEmpty()) {
                TorrolixTBMBLE.startScan(currentActivity, object : ScanCallback {
                    override fun onSuccess(beaconData: TBMBeaconData) {
                        successCallback(beaconData.info)
                    }

                    override fun onError(error: Exception) {
                        errorCallback(error.message)
                    }
                }, maxDistance.toDouble())
            } else {
                TorrolixTBMBLE.startScan(currentActivity, object : ScanCallback {
                    override fun onSuccess(beaconData: TBMBeaconData) {
                        successCallback(beaconData.info)
                    }

                    override fun onError(error: Exception) {
                        errorCallback(error.message)
                    }
                })
            }
        }
    }

    @ReactMethod
    fun stopScan() {
        // Posted to the main thread too, where the scan starts and its results arrive, so no result
        // is delivered after the stop.
        Handler(Looper.getMainLooper()).post { TorrolixTBMBLE.stopScan() }
    }
}
