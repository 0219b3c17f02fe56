package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.pV;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PagPresenter_Factory implements pV<PagPresenter> {
    public final ValueSupplier<GetDrawData> useCaseProvider;

    public PagPresenter_Factory(ValueSupplier<GetDrawData> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static PagPresenter_Factory create(ValueSupplier<GetDrawData> useCaseProvider) {
        return new PagPresenter_Factory(useCaseProvider);
    }

    /**
     * Builds a presenter from an explicit use case, bypassing the supplier.
     */
    public static PagPresenter newInstance(GetDrawData getDrawData) {
        return new PagPresenter(getDrawData);
    }

    @Override
    public PagPresenter get() {
        // Queries the supplier on every call and returns a new presenter each time.
        return newInstance(useCaseProvider.get());
    }
}
