/*
 * Exposes the home presentation to other modules under the router path "/biz_home/service".
 * Visibility and callbacks go through the PresentationManager singleton. Presentation state goes
 * to AppSettingsManager on a background executor. Readiness comes from FlagManager.
 */
package com.pelmezo.biz_home;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrilor.ktv.router.arouter.IBizHomeService;
import com.pelmezo.ktv.BizHomeCallback;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.FlagManager;
import com.pelmezo.ktv.AppSettingsManager;
import com.pelmezo.ktv.PresentationManager;

@Route(path = "/biz_home/service")
public class RouterHomeServiceImpl implements IBizHomeService {

  @Override
  public void init(Context context) {

  }

  @Override
  public void hideHome() {
    // The home is hidden only when it is showing, so this does nothing otherwise.
    if (isHomeVisible()) {
      PresentationManager.getInstance().hide();
    }
  }

  @Override
  public boolean isHomeVisible() {
    return PresentationManager.getInstance().isShowing();
  }

  @Override
  public void addHomeCallback(BizHomeCallback callback) {
    PresentationManager.getInstance().addCallback(callback);
  }

  @Override
  public void removeHomeCallback(BizHomeCallback callback) {
    PresentationManager.getInstance().removeCallback(callback);
  }

  @Override
  public void controlPresentation(int action) {
    // The action is stored on a background executor, so this returns before the new state is
    // saved.
    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
      @Override
      public void run() {
        AppSettingsManager.getInstance().setPresentationState(action);
      }
    });
  }

  /**
   * The home's animations wait while the presentation is not shown.
   */
  @Override
  public boolean isAnimationDisabled() {
    return !isHomeVisible();
  }

  @Override
  public boolean isReady() {
    // Reports ready once FlagManager says it is initialized.
    return FlagManager.getInstance().isInitialized();
  }
}
