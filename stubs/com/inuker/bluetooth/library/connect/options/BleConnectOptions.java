// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library.connect.options;

/** Connection options (ignored: the stand-in connects at once). */
public class BleConnectOptions {
    private BleConnectOptions() {
    }

    public static class Builder {
        public Builder setConnectRetry(int retry) {
            return this;
        }

        public Builder setConnectTimeout(int timeout) {
            return this;
        }

        public Builder setServiceDiscoverRetry(int retry) {
            return this;
        }

        public Builder setServiceDiscoverTimeout(int timeout) {
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions();
        }
    }
}
