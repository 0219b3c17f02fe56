package com.syrilor.ktv.network.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The body of a request, with the request's state beside it: 200 on success, -1 on an HTTP or
 * transport failure, -6 when the answer has no body.
 */
public class NetStateLiveData<T> extends MutableLiveData<T> {
    private final MutableLiveData<Integer> state = new MutableLiveData<>();

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public void postState(int code) {
        state.postValue(code);
    }

    public void postValueAndState(int code, T value) {
        postValue(value);
        state.postValue(code);
    }
}
