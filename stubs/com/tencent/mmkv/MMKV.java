// Stand-in for MMKV (Tencent's key-value store), whose native library does not load off-device.
// This one does the real work in plain Java: each instance is backed by the Android
// SharedPreferences named "mmkv_<id>" of the context given to initialize(), so values survive
// reopening the instance in the same process (and are written to disk in the background).
// Values read back across types as far as they sensibly convert (an int read with decodeLong,
// a boolean read as 0/1); the crypt key and process mode are accepted and ignored; the LibLoader
// is never called, as there is no native library to load.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "default";
    private static final String PREFS_PREFIX = "mmkv_";

    private static final Object LOCK = new Object();
    private static volatile Context appContext;
    private static volatile String rootDir;

    private final SharedPreferences prefs;

    /** Loads MMKV's native libraries; the stand-in has none and never calls it. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Remembers the application context and the root folder (the one given, or
     * context.getFilesDir()/mmkv when none is) and returns that folder.
     */
    public static String initialize(Context context, String rootDir, LibLoader loader, MMKVLogLevel logLevel) {
        Context app = context.getApplicationContext();
        String root = rootDir;
        if (root == null || root.isEmpty()) {
            root = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        }
        synchronized (LOCK) {
            appContext = app != null ? app : context;
            MMKV.rootDir = root;
        }
        return root;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        // the context keeps one SharedPreferences per name, so every MMKV of an id shares its values
        return new MMKV(context.getSharedPreferences(PREFS_PREFIX + mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        return mmkvWithID(mmapID);
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs.edit().putString(key, value).apply();
        }
        return true;
    }

    /** A null value removes the key. */
    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs.edit().putStringSet(key, new HashSet<>(value)).apply();
        }
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = raw(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0L;
        }
        return defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = raw(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return defaultValue;
    }

    public long decodeLong(String key) {
        Object value = raw(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        return 0L;
    }

    /** The string stored under the key, or null. */
    public String decodeString(String key) {
        Object value = raw(key);
        return value instanceof String ? (String) value : null;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = raw(key);
        if (value instanceof Set) {
            return new HashSet<>((Set<String>) value);
        }
        return defaultValue;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).apply();
    }

    private Object raw(String key) {
        if (key == null) {
            return null;
        }
        return prefs.getAll().get(key);
    }
}
