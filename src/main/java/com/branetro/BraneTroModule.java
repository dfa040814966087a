/*
 * Exposes a React Native module named BraneTro whose one bridge method answers JavaScript through
 * its callback with both arguments folded into a single message.
 */
package com.branetro;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BraneTroModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public BraneTroModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;
    }

    @Override
    public String getName() {
        return "BraneTro";
    }

    @ReactMethod
    public void sampleMethod(String stringArgument, int numberArgument, Callback callback) {
        // The callback gets one string, e.g. ("x", 5) yields "Received numberArgument: 5
        // stringArgument: x".
        callback.invoke("Received numberArgument: " + numberArgument + " stringArgument: " + stringArgument);
    }
}
