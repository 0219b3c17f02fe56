/*
 * Builds GeneralLayersManager objects for Dagger in two steps. First it calls the constructor with
 * a TVDisplayManagerFactory taken from its provider. Then it passes the prompt and list presenter
 * providers to GeneralLayersManager_MembersInjector, which writes them into fields of the new
 * object. The presenters arrive as providers, not as resolved objects, so the manager decides when
 * and how often to obtain them. create wraps providers in a factory for later get() calls, while
 * newInstance builds a bare manager with no field injection.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralLayersManager_Factory implements Factory<GeneralLayersManager> {
  // get() resolves only this provider; the other two are handed to the manager unresolved.
  public final Provider<TVDisplayManagerFactory> displayManagerProvider;

  public final Provider<PromptPresenter> promptPresenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public GeneralLayersManager_Factory(
      Provider<TVDisplayManagerFactory> displayManagerProvider,
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.displayManagerProvider = displayManagerProvider;
    this.promptPresenterProvider = promptPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public GeneralLayersManager get() {
    // The constructor runs first and the fields are written afterwards, so the
    // GeneralLayersManager constructor cannot rely on the presenter providers being set.
    GeneralLayersManager instance = newInstance(displayManagerProvider.get());
    GeneralLayersManager_MembersInjector.injectPromptPresenterProvider(instance, promptPresenterProvider);
    GeneralLayersManager_MembersInjector.injectListPresenterProvider(instance, listPresenterProvider);
    return instance;
  }

  public static GeneralLayersManager_Factory create(
      Provider<TVDisplayManagerFactory> displayManagerProvider,
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new GeneralLayersManager_Factory(displayManagerProvider, promptPresenterProvider, listPresenterProvider);
  }

  // Only the constructor part runs here, so a manager built this way has no presenter providers
  // until something injects them.
  public static GeneralLayersManager newInstance(
      TVDisplayManagerFactory displayManagerProvider) {
    return new GeneralLayersManager(displayManagerProvider);
  }
}
