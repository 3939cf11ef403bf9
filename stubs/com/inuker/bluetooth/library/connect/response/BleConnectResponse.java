// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

/** code 0 (Constants.REQUEST_SUCCESS) with the device's profile; on failure an empty profile. */
public interface BleConnectResponse extends BleResponse<BleGattProfile> {
}
