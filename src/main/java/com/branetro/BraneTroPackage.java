/*
 * Registers one BraneTroModule, built on the context the host passes in, and no view managers, so
 * that module is the package's only contribution to React Native.
 */
package com.branetro;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collections;
import java.util.List;

/**
 * Hands BraneTroModule to React Native, which reaches native modules only through a package.
 */
public class BraneTroPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Builds a fresh module on each call.
        return Collections.singletonList(new BraneTroModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
