package com.pelmezo.ktv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences kept in one MMKV file. MMKV has no change listeners, so they are kept here and
 * told of each key an editor writes.
 */
public class BasePreferences implements SharedPreferences {
    public final MMKV mmkv;
    public final List<OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

    /**
     * @param filePath the MMKV id
     * @param flags    Context.MODE_MULTI_PROCESS opens it for several processes
     */
    public BasePreferences(String filePath, int flags) {
        int mode = (flags & Context.MODE_MULTI_PROCESS) != 0 ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE;
        this.mmkv = MMKV.mmkvWithID(filePath, mode);
    }

    public List<OnSharedPreferenceChangeListener> getListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    public void notifyKeyChanged(String key) {
        for (OnSharedPreferenceChangeListener listener : getListeners()) {
            listener.onSharedPreferenceChanged(this, key);
        }
    }

    public void notifyKeysChanged(String[] keys) {
        for (String key : keys) {
            notifyKeyChanged(key);
        }
    }

    /**
     * MMKV keeps no value types, so it cannot list its values.
     */
    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException("getAll is not supported by MMKV");
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mmkv.decodeString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mmkv.decodeStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mmkv.decodeInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mmkv.decodeLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mmkv.decodeFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.decodeBool(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mmkv.containsKey(key);
    }

    @Override
    public Editor edit() {
        return new EditorImpl();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Collects the changes; commit and apply write them and then tell the listeners.
     */
    public class EditorImpl implements Editor {
        public final Map<String, Object> changes = new HashMap<>();
        public boolean clear;

        @Override
        public Editor putString(String key, @Nullable String value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> values) {
            changes.put(key, values == null ? null : new HashSet<>(values));
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            changes.put(key, value);
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            changes.put(key, value);
            return this;
        }

        /**
         * A removal is kept as the editor itself, since null means remove as well.
         */
        @Override
        public Editor remove(String key) {
            changes.put(key, this);
            return this;
        }

        @Override
        public Editor clear() {
            clear = true;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean commit() {
            if (clear) {
                mmkv.clearAll();
            }
            for (Map.Entry<String, Object> entry : changes.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value == null || value == this) {
                    mmkv.removeValueForKey(key);
                } else if (value instanceof String) {
                    mmkv.encode(key, (String) value);
                } else if (value instanceof Integer) {
                    mmkv.encode(key, (Integer) value);
                } else if (value instanceof Long) {
                    mmkv.encode(key, (Long) value);
                } else if (value instanceof Float) {
                    mmkv.encode(key, (Float) value);
                } else if (value instanceof Boolean) {
                    mmkv.encode(key, (Boolean) value);
                } else if (value instanceof Set) {
                    mmkv.encode(key, (Set<String>) value);
                }
            }
            String[] keys = changes.keySet().toArray(new String[0]);
            changes.clear();
            clear = false;
            if (keys.length > 0) {
                notifyKeysChanged(keys);
            }
            return true;
        }

        @Override
        public void apply() {
            commit();
        }
    }
}
