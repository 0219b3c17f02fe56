/*
 * Dagger-generated provider that builds a DrawDataRepository from a DrawDataStoreFactory taken
 * from a Provider.
 */
package com.pelmezo.ktv.cleandata.repository.draw;

import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataRepository_Factory implements Factory<DrawDataRepository> {
    public final Provider<DrawDataStoreFactory> storeFactoryProvider;

    public DrawDataRepository_Factory(Provider<DrawDataStoreFactory> storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    @Override
    public DrawDataRepository get() {
        // The provider is asked for a factory on each call, and each call builds a new repository,
        // so any sharing comes from the component's scoping.
        return newInstance(storeFactoryProvider.get());
    }

    /**
     * Only wraps the provider; it is not called until get().
     */
    public static DrawDataRepository_Factory create(Provider<DrawDataStoreFactory> storeFactoryProvider) {
        return new DrawDataRepository_Factory(storeFactoryProvider);
    }

    /**
     * Builds the repository directly from a ready factory, without a provider.
     */
    public static DrawDataRepository newInstance(DrawDataStoreFactory factory) {
        return new DrawDataRepository(factory);
    }
}
