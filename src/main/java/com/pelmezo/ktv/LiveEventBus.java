package com.pelmezo.ktv;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's event bus: one LiveData channel per key, shared by everyone who posts or observes
 * that key. A new observer gets the last value posted on its channel.
 */
public class LiveEventBus {

    public static class SingletonHolder {
        public static final LiveEventBus INSTANCE = new LiveEventBus();
    }

    public static LiveEventBus get() {
        return SingletonHolder.INSTANCE;
    }

    public static LiveEventBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public <T> MutableLiveData<T> channel(String key, Class<T> type) {
        return with(key, type);
    }

    public <T> MutableLiveData<T> getChannel(String key, Class<T> type) {
        return with(key, type);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> get(String key, Class<T> type) {
        return with(key, type);
    }

    /**
     * A key's channel. Each owner watches through its own wrapper of the observer, so one observer
     * (a lambda that captures nothing is one object) can watch a key for two screens at once, each
     * for its own lifetime; removeObserver with the observer removes its wrappers.
     */
    public static class Channel<T> extends MutableLiveData<T> {
        public final Map<Observer<? super T>, Map<LifecycleOwner, Observer<T>>> wrappers = new HashMap<>();

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            Map<LifecycleOwner, Observer<T>> own = wrappers.get(observer);
            if (own == null) {
                own = new HashMap<>();
                wrappers.put(observer, own);
            }
            if (own.containsKey(owner)) {
                return;
            }
            Observer<T> wrapper = observer::onChanged;
            own.put(owner, wrapper);
            super.observe(owner, wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Map<LifecycleOwner, Observer<T>> own = wrappers.remove(observer);
            if (own != null) {
                for (Observer<T> wrapper : own.values()) {
                    super.removeObserver(wrapper);
                }
            }
            // A wrapper removed when its owner is destroyed.
            Iterator<Map<LifecycleOwner, Observer<T>>> it = wrappers.values().iterator();
            while (it.hasNext()) {
                Map<LifecycleOwner, Observer<T>> byOwner = it.next();
                byOwner.values().remove(observer);
                if (byOwner.isEmpty()) {
                    it.remove();
                }
            }
            super.removeObserver(observer);
        }
    }
}
