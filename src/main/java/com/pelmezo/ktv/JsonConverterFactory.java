/*
 * Supplies Retrofit call adapters. When the return type's raw class is NetStateLiveData, it gets a
 * NetStateCallAdapter for its first type argument. Any other parameterized type gets a
 * pass-through adapter. Return types that are not parameterized, such as a raw Call, are rejected
 * with IllegalArgumentException.
 */
package com.pelmezo.ktv;

import com.syrilor.ktv.network.livedata.NetStateLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends CallAdapter.Factory{
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("返回值需为参数化类型");
        }
        Class<?> rawType = CallAdapter.Factory.getRawType(type);
        // Any other parameterized type gets an adapter that returns the call unchanged. Its
        // response type is the first type argument, for example Foo for Call<Foo>.
        if (rawType != NetStateLiveData.class) {
            return new CallAdapter() {
                @Override
                public Type responseType() {
                    return getTypeArgument(0, (ParameterizedType) type);
                }

                @Override
                public Object adapt(Call call) {
                    return call;
                }
            };
        }
        // getParameterUpperBound resolves a wildcard to its bound, so NetStateLiveData<? extends
        // Foo> yields Foo.
        Type t = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
        return new NetStateCallAdapter<>(t);
    }
    /**
     * Exposes getParameterUpperBound, which is protected in CallAdapter.Factory, as a public
     * static helper.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        return CallAdapter.Factory.getParameterUpperBound(index, type);
    }
}
