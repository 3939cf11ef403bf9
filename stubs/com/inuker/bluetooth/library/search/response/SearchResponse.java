// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
