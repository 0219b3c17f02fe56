/*
 * Dagger-generated factory for PagPresenter. It keeps a provider of GetDrawData, and each get call
 * takes a use case from that provider and hands it to the PagPresenter constructor through
 * newInstance.
 */
package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class PagPresenter_Factory implements Factory<PagPresenter> {
    public final Provider<GetDrawData> useCaseProvider;

    public PagPresenter_Factory(Provider<GetDrawData> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static PagPresenter_Factory create(Provider<GetDrawData> useCaseProvider) {
        return new PagPresenter_Factory(useCaseProvider);
    }

    public static PagPresenter newInstance(GetDrawData getDrawData) {
        return new PagPresenter(getDrawData);
    }

    @Override
    public PagPresenter get() {
        // Builds a new PagPresenter on every call; whether the GetDrawData is shared depends on
        // the provider given to create.
        return newInstance(useCaseProvider.get());
    }
}
