/*
 * Writes the prompt and list presenter provider fields into a GeneralLayersManager that already
 * exists. Each static inject method sets one field, and GeneralLayersManager_Factory.get() calls
 * them directly. injectMembers applies both fields using the providers this instance holds.
 * Because the fields are assigned directly, they must be visible from this package.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralLayersManager_MembersInjector implements MembersInjector<GeneralLayersManager> {
  public final Provider<PromptPresenter> promptPresenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public GeneralLayersManager_MembersInjector(
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.promptPresenterProvider = promptPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<GeneralLayersManager> create(
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new GeneralLayersManager_MembersInjector(promptPresenterProvider, listPresenterProvider);
  }

  // Stores the provider itself, so any later get() on it, and how often that happens, is left to
  // the manager.
  public static void injectPromptPresenterProvider(GeneralLayersManager instance,
      Provider<PromptPresenter> promptPresenterProvider) {
    instance.promptPresenterProvider = promptPresenterProvider;
  }

  public static void injectListPresenterProvider(GeneralLayersManager instance,
      Provider<CommonListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }

  // The two writes do not depend on each other. Calling this again on the same instance overwrites
  // both fields with the same providers.
  @Override
  public void injectMembers(GeneralLayersManager instance) {
    injectPromptPresenterProvider(instance, promptPresenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }
}
