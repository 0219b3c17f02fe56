package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.MembersInjector;
import com.pelmezo.ktv.ValueSupplier;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralLayersManager_MembersInjector implements MembersInjector<GeneralLayersManager> {
  public final ValueSupplier<PromptPresenter> promptPresenterProvider;

  public final ValueSupplier<CommonListPresenter> listPresenterProvider;

  public GeneralLayersManager_MembersInjector(
      ValueSupplier<PromptPresenter> promptPresenterProvider,
      ValueSupplier<CommonListPresenter> listPresenterProvider) {
    this.promptPresenterProvider = promptPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<GeneralLayersManager> create(
      ValueSupplier<PromptPresenter> promptPresenterProvider,
      ValueSupplier<CommonListPresenter> listPresenterProvider) {
    return new GeneralLayersManager_MembersInjector(promptPresenterProvider, listPresenterProvider);
  }

  // Assigns the field directly from this class, so the field cannot be private. A second call
  // replaces the earlier supplier.
  public static void injectPromptPresenterProvider(GeneralLayersManager instance,
      ValueSupplier<PromptPresenter> promptPresenterProvider) {
    instance.promptPresenterProvider = promptPresenterProvider;
  }

  public static void injectListPresenterProvider(GeneralLayersManager instance,
      ValueSupplier<CommonListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public void injectMembers(GeneralLayersManager instance) {
    // Both fields are set together, prompt first. Neither supplier is resolved here.
    injectPromptPresenterProvider(instance, promptPresenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }
}
