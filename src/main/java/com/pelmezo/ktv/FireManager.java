/*
 * Switches the app into a one-time fire state: fire stops playback, marquees, the screen saver,
 * voice control and other services, then posts a full-screen view through LiveEventBus. The fired
 * flag, set only after every step has run, makes later calls log and return.
 */
package com.pelmezo.ktv;

import com.pelmezo.biz_main.frg.mv.MvManager;

public class FireManager {

    /**
     * The holder class is initialised on first access, which the JVM does once, creating the
     * single instance.
     */
    public static class SingletonHolder {
        public static final FireManager instance = new FireManager();

        public static FireManager getInstance() {
            return instance;
        }
    }

    public static FireManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean fired = false;

    public boolean isFired() {
        return fired;
    }

    public void fire() {
        if (fired) {
            AppLogger.error("FireManager", "firing");
            return;
        }
        // These UI-related steps run on the background executor, so they may finish after fire has
        // returned.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                MvManager.getInstance().hideView();
                ServiceLocator.getPlayService().setPlayEnabled(false);
                LoadingDialog.getInstance().dismiss();

            }
        });

        ServiceLocator.getTvControllerService().stopXiPing();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        ScreenSaverManager.getInstance().stop();
        ServiceLocator.getWechatService().stopAll();
        ServiceLocator.getTvControllerService().hideOverlays();
        ServiceLocator.getTvControllerService().clearDisplay();
        AssociationManager.getInstance().stopQuery();
        ServiceLocator.getGameService().checkThirdAppUpdate();
        ServiceLocator.getXiaoAiService().setEnabled(false);

        FireFullViewDataSource dataSource = new FireFullViewDataSource(null, null, true);
        AssociationView.Builder builder = new AssociationView.Builder();
        builder.setData(dataSource);
        AssociationView view = builder.build();
        // Observers subscribed to this key receive the built view.
        LiveEventBus.get().with("show_full_screen_fire_view", AssociationView.class).postValue(view);
        ServiceLocator.getPlayService().stopPlay();
        fired = true;
    }

}
