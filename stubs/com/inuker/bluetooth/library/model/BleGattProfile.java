// Stand-in for the inuker BluetoothKit (com.inuker.bluetooth:library, not served by any registry here): written from this project's callers; no radio, devices and readings come from a run or a test.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = new ArrayList<>(services);
    }

    public List<BleGattService> getServices() {
        return services;
    }

    public BleGattService getService(UUID uuid) {
        for (BleGattService s : services) if (s.getUuid().equals(uuid)) return s;
        return null;
    }

    public boolean containsCharacter(UUID service, UUID character) {
        BleGattService s = getService(service);
        if (s == null) return false;
        for (BleGattCharacter c : s.getCharacters()) if (c.getUuid().equals(character)) return true;
        return false;
    }
}
