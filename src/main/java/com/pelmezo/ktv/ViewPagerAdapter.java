/*
 * Base adapter for a paging view: each ViewGroup method casts the container to View and forwards
 * it to a deprecated View-based method that subclasses can override. Subclasses must supply
 * getCount, releaseItem and isViewFromObject; the remaining methods default to position -1, a page
 * width of 1.0, no saved state and an ignored restore.
 */
package com.pelmezo.ktv;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewPagerAdapter {
    public ViewPagerAdapter() {
        new DataSetObservable();
    }

    public void startUpdate(@NonNull ViewGroup container) {
        startUpdateCompat((View) container);
    }

    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A subclass that does not override instantiateItemCompat gets
        // UnsupportedOperationException here.
        instantiateItemCompat((View) container, position);
        // instantiateItemCompat is not expected to return here
        throw null;
    }

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Does nothing unless destroyItemCompatView is overridden.
        destroyItemCompatView((View) container, position, object);
    }

    public void finishUpdate(@NonNull ViewGroup container) {
        finishUpdateCompat((View) container);
    }

    @Deprecated
    public void startUpdateCompat(@NonNull View container) {
    }

    @Deprecated
    @NonNull
    public Object instantiateItemCompat(@NonNull View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    @Deprecated
    public void destroyItemCompatView(@NonNull View container, int position, @NonNull Object object) {
    }

    @Deprecated
    public void finishUpdateCompat(@NonNull View container) {
    }

    public abstract int getCount();

    public abstract void releaseItem(@NonNull ViewGroup container, int position, @NonNull Object object);

    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);

    public int getItemPosition(@NonNull Object object) {
        // Returned for every object unless overridden.
        return -1;
    }

    public float getPageWidth(int position) {
        // Every position reports the same width factor unless overridden.
        return 1.0f;
    }

    @Nullable
    public Parcelable saveState() {
        // Null means nothing is saved; restoreState ignores what it is given by default.
        return null;
    }

    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        synchronized (this) {
        }
    }
}
