// Stand-in for Tencent's MMKV, whose native library needs Android and cannot load on a plain JVM:
// a small in-memory key-value store with only the members this project calls.
package com.tencent.mmkv;

import java.util.concurrent.ConcurrentHashMap;

public final class MMKV {
    private static final MMKV defaultInstance = new MMKV();

    /**
     * Kept only in memory, unlike MMKV, which persists values to disk.
     */
    private final ConcurrentHashMap<String, String> strings = new ConcurrentHashMap<>();

    public static MMKV defaultMMKV() {
        return defaultInstance;
    }

    public String decodeString(String key) {
        return strings.get(key);
    }

    public boolean encode(String key, String value) {
        strings.put(key, value);
        return true;
    }
}
