package example

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.branetro.BraneTroModule
import com.branetro.BraneTroPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.ixrotro.SDKBLEModule
import com.ixrotro.SDKBLEPackage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Does the React Native host's part, and no more, since its JavaScript engine can't run here:
 * takes the modules from the two packages on a resumed context and calls them as JavaScript
 * would, printing every callback's arguments. Start it with `mvn -q test -Dtest=ReactHostExample`.
 */
@RunWith(RobolectricTestRunner::class)
class ReactHostExample {
    private fun printer(name: String) = Callback { args -> println("$name(${args.joinToString()})") }

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val reactContext = ReactApplicationContext(activity)
        reactContext.onHostResume(activity)

        val braneTro = BraneTroPackage().createNativeModules(reactContext).single() as BraneTroModule
        println("BraneTro.sampleMethod(\"hello\", 42)")
        braneTro.sampleMethod("hello", 42, printer("callback"))

        val sdkBle = SDKBLEPackage().createNativeModules(reactContext).single() as SDKBLEModule
        for (distance in listOf("0.5", "")) {
            println("SDKBLEModule.startScan(\"$distance\")")
            sdkBle.startScan(distance, printer("successCallback"), printer("errorCallback"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("SDKBLEModule.stopScan()")
        sdkBle.stopScan()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
