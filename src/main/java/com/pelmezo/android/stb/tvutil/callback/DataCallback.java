package com.pelmezo.android.stb.tvutil.callback;

public interface DataCallback<T> {
    void onDataCallBack(T data);
}
