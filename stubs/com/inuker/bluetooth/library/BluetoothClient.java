// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * BLE links by MAC address. Only devices put in range (addDevice / addScale) can be connected; readings reach
 * the notify listeners of a MAC only through feed(mac, bytes). Responses arrive on the main looper.
 * Test hooks (static): addScale(mac), addDevice(mac, profile), feed(mac, bytes), isConnected(mac), reset().
 */
public class BluetoothClient {
    /** The service and notify characteristic of the electronic scale (HM-10 style serial module). */
    public static final UUID SCALE_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID SCALE_NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, BleGattProfile> DEVICES = new ConcurrentHashMap<>();
    private static final Map<String, String> NAMES = new ConcurrentHashMap<>();
    private static final Set<String> CONNECTED = ConcurrentHashMap.newKeySet();
    private static final List<Subscription> SUBSCRIPTIONS = new CopyOnWriteArrayList<>();

    private static final class Subscription {
        final String mac;
        final UUID service;
        final UUID character;
        final BleNotifyResponse response;

        Subscription(String mac, UUID service, UUID character, BleNotifyResponse response) {
            this.mac = mac;
            this.service = service;
            this.character = character;
            this.response = response;
        }
    }

    public BluetoothClient(Context context) {
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        String key = key(mac);
        BleGattProfile profile = key == null ? null : DEVICES.get(key);
        if (profile != null) CONNECTED.add(key);
        MAIN.post(() -> {
            if (response == null) return;
            if (profile != null) response.onResponse(Constants.REQUEST_SUCCESS, profile);
            else response.onResponse(Constants.REQUEST_FAILED, new BleGattProfile(Collections.emptyList()));
        });
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        String key = key(mac);
        BleGattProfile profile = key == null ? null : DEVICES.get(key);
        boolean ok = key != null && CONNECTED.contains(key) && profile != null
            && profile.containsCharacter(service, character);
        if (ok) SUBSCRIPTIONS.add(new Subscription(key, service, character, response));
        MAIN.post(() -> {
            if (response != null) response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    /** Reports every device in range, then stops; all on the main looper. */
    public void search(SearchRequest request, SearchResponse response) {
        List<SearchResult> found = new ArrayList<>();
        for (String mac : DEVICES.keySet()) found.add(new SearchResult(NAMES.get(mac), mac));
        MAIN.post(() -> {
            response.onSearchStarted();
            for (SearchResult r : found) response.onDeviceFounded(r);
            response.onSearchStopped();
        });
    }

    public void stopSearch() {
    }

    public void disconnect(String mac) {
        String key = key(mac);
        if (key == null) return;
        CONNECTED.remove(key);
        SUBSCRIPTIONS.removeIf(s -> s.mac.equals(key));
    }

    private static String key(String mac) {
        return mac == null || mac.isEmpty() ? null : mac.toUpperCase();
    }

    // ---- test hooks ----

    /** Puts an electronic scale in range: service ffe0 with notify characteristic ffe1. */
    public static void addScale(String mac) {
        addScale(mac, "");
    }

    /** The same, with the name the scale advertises. */
    public static void addScale(String mac, String name) {
        NAMES.put(key(mac), name);
        List<BleGattCharacter> chars = new ArrayList<>();
        chars.add(new BleGattCharacter(SCALE_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        List<BleGattService> services = new ArrayList<>();
        services.add(new BleGattService(SCALE_SERVICE, chars));
        addDevice(mac, new BleGattProfile(services));
    }

    public static void addDevice(String mac, BleGattProfile profile) {
        DEVICES.put(key(mac), profile);
    }

    /** Delivers bytes from every notify characteristic subscribed on this MAC; returns the listener count. */
    public static int feed(String mac, byte[] value) {
        String key = key(mac);
        int n = 0;
        for (Subscription s : SUBSCRIPTIONS) {
            if (!s.mac.equals(key)) continue;
            byte[] copy = value.clone();
            MAIN.post(() -> s.response.onNotify(s.service, s.character, copy));
            n++;
        }
        return n;
    }

    public static boolean isConnected(String mac) {
        return CONNECTED.contains(key(mac));
    }

    public static void reset() {
        DEVICES.clear();
        NAMES.clear();
        CONNECTED.clear();
        SUBSCRIPTIONS.clear();
    }
}
