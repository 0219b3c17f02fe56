/*
 * Describes a UI component by its view class, layout resource, layer name and registered
 * UIViewInfo, and is assembled through a Builder. viewClass and viewName look up a UIViewInfo in
 * UIViewInfoRegister and copy its view class and layout from that entry, not from the argument. An
 * unregistered class throws, while an unknown name quietly keeps the earlier values.
 */
package com.pelmezo.ktv.tvdisplay.model;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvdisplay.register.UIViewInfoRegister;

public class UIComponentInfo {
    public final Class viewClass;
    public final int layoutResource;
    public final String layer;
    public final UIViewInfo viewInfo;

    /**
     * Copies the builder's fields into final fields, so changing the builder afterwards does not
     * affect an object already built.
     */
    private UIComponentInfo(Builder builder) {
        this.viewClass = builder.mViewClass;
        this.layoutResource = builder.mLayoutResource;
        this.layer = builder.mLayer;
        this.viewInfo = builder.viewInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String mLayer;
        public Class mViewClass;
        public int mLayoutResource;
        public UIViewInfo viewInfo = null;

        private Builder() {
        }

        /**
         * Fields never set stay at their defaults: a null layer, view class and viewInfo, and a
         * layout resource of 0.
         */
        public UIComponentInfo build() {
            return new UIComponentInfo(this);
        }

        public Builder layer(String layer) {
            mLayer = layer;
            return this;
        }

        public Builder viewClass(Class className) {
            viewInfo = UIViewInfoRegister.getViewInfo(className);
            if (viewInfo != null) {
                mViewClass = viewInfo.viewClass;
                mLayoutResource = viewInfo.layoutResource;
            } else {
                // Throwing makes registration in UIViewInfoRegister a precondition for building a
                // component by class.
                throw new RuntimeException("No layout resource with class:" + className.getSimpleName() + ", please register in class UIViewInfoRegister!");
            }

            BaseLogger.debug("className:" + className.getName());
            return this;
        }

        /**
         * On an unknown name viewInfo becomes null, but mViewClass and mLayoutResource keep
         * whatever an earlier call set.
         */
        public Builder viewName(String name) {
            viewInfo = UIViewInfoRegister.getViewInfo(name);
            if (viewInfo != null) {
                mViewClass = viewInfo.viewClass;
                mLayoutResource = viewInfo.layoutResource;
            }
            return this;
        }
    }
}
