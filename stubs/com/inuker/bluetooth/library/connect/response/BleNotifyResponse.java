// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

/** onResponse(code) answers the notify call; onNotify gets each value the characteristic sends. */
public interface BleNotifyResponse extends BleGeneralResponse {
    void onNotify(UUID service, UUID character, byte[] value);
}
