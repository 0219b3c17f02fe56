/*
 * Carries one navigation flag, reusePage, which can travel inside a Bundle because the class is
 * Parcelable; ThunderFragmentNavigator reads it under nav_params_key. The outer class is immutable
 * once built. The nested Builder holds a mutable copy of the flag, can itself be parcelled, and
 * build() turns it into a NavParams.
 */
package com.syrilor.ktv.feature.navigator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class NavParams implements Parcelable, Comparable<NavParams> {

    /**
     * 新页面是否复用原来的fragment
     */
    public final boolean reusePage;

    public NavParams(boolean reusePage) {
        this.reusePage = reusePage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte stores the flag, 1 for true and 0 for false; the Parcel constructor reads it
        // back and treats any non-zero byte as true.
        dest.writeByte(this.reusePage ? (byte) 1 : (byte) 0);
    }

    public NavParams(Parcel in) {
        this.reusePage = in.readByte() != 0;
    }

    @Override
    public int compareTo(NavParams o) {
        // Returns 0 for every pair, so sorting or ordered collections treat all instances as
        // equal.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<NavParams> CREATOR = new Creator<NavParams>() {
        @Override
        public NavParams createFromParcel(Parcel source) {
            return new NavParams(source);
        }

        @Override
        public NavParams[] newArray(int size) {
            return new NavParams[size];
        }
    };

    public static final class Builder implements Parcelable, Comparable<Builder> {
        public boolean reusePage;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.reusePage ? (byte) 1 : (byte) 0);
        }

        public Builder(Parcel in) {
            this.reusePage = in.readByte() != 0;
        }

        @Override
        public int compareTo(Builder o) {
            return 0;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder() {
        }

        public Builder setReusePage(boolean reusePage) {
            this.reusePage = reusePage;
            return this;
        }

        @NonNull
        public NavParams build() {
            return new NavParams(reusePage);
        }
    }
}
