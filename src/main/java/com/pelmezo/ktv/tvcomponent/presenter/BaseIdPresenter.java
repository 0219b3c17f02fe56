package com.pelmezo.ktv.tvcomponent.presenter;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the TV component presenters: holds the bound view; unbinding the service keeps it.
 */
public abstract class BaseIdPresenter<V> implements Presenter<V> {
    public V view;

    @Override
    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * Whether the view is of the type this presenter drives (its V).
     */
    public boolean acceptsView(Object view) {
        if (view == null) {
            return false;
        }
        Class<?> clazz = getClass();
        while (clazz != null && clazz != BaseIdPresenter.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseIdPresenter.class) {
                Type viewType = ((ParameterizedType) type).getActualTypeArguments()[0];
                return !(viewType instanceof Class) || ((Class<?>) viewType).isInstance(view);
            }
            clazz = clazz.getSuperclass();
        }
        return true;
    }

    public void onUnbind() {
    }

    @Override
    public void destroy() {
        view = null;
    }
}
