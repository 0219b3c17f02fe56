/*
 * Process-wide registry that passes an input result, with its BirthdayPropose, to each registered
 * listener in registration order. The single instance is created when the nested holder class is
 * first used.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class InputResultDispatcher {
    /**
     * addListener keeps duplicates out by equals; a null can still be added once, and dispatch
     * then skips it.
     */
    public List<OnInputResultListener> listeners = new ArrayList<>();

    public static final class InstanceHolder {
        public static final InputResultDispatcher instance = new InputResultDispatcher();

        public static InputResultDispatcher getInstance() {
            return instance;
        }
    }

    public static InputResultDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public void addListener(OnInputResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnInputResultListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    /**
     * Iterates the live list, so a listener that adds or removes listeners during the call can
     * make the iterator throw ConcurrentModificationException.
     */
    public void dispatchInputResult(BirthdayPropose birthdayPropose, String result) {
        for (OnInputResultListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onInputResultListener(birthdayPropose, result);
        }
    }

}
