// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library.search;

/** What to scan for; here only BLE scans of a given length are asked. */
public class SearchRequest {
    private SearchRequest() {
    }

    public static class Builder {
        public Builder searchBluetoothLeDevice(int duration, int times) {
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest();
        }
    }
}
