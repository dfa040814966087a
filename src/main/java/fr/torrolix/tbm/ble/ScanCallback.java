/*
 * Reports a scan's result: onError receives the exception, while onSuccess receives TBMBeaconData.
 */
package fr.torrolix.tbm.ble;

import fr.torrolix.tbm.ble.model.TBMBeaconData;

public interface ScanCallback {
    void onError(Exception exception);

    void onSuccess(TBMBeaconData beaconData);
}
