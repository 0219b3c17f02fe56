/*
 * A callback stub whose methods map onto app services. onOpen and onClose pause and resume
 * playback, onRefresh and onReset raise and lower the music volume, and isShowing and setEnabled
 * read and toggle vocal cut. setPosition sets the playback volume, getMode returns the current
 * volume and setLocked passes the lock flag on. The delegate, autoOpen and openTarget fields are
 * used only by setVisible, for screen casting.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;

public class RemoteControlCallback extends FloatingMenuCallback.Stub {

    public final OtherAppMarketManager delegate;
    public final boolean autoOpen;
    public final String openTarget;

    public RemoteControlCallback(
            OtherAppMarketManager delegate, boolean autoOpen, String openTarget) {
        this.delegate = delegate;
        this.autoOpen = autoOpen;
        this.openTarget = openTarget;
    }

    @Override
    public void onClose() throws RemoteException {
        ServiceLocator.getPlayService().resume();
    }

    @Override
    public void onOpen() throws RemoteException {
        ServiceLocator.getPlayService().pause();
    }

    @Override
    public void onRefresh() throws RemoteException {
        VolumeManager.getInstance().increaseMusicVolume();
    }

    @Override
    public void onReset() throws RemoteException {
        VolumeManager.getInstance().decreaseMusicVolume();
    }

    @Override
    public void onTap() throws RemoteException {
        // In party mode the tap toggles playback through the party service; otherwise it goes
        // through the play service.
        if (ServiceLocator.getPartyService().isPartyModel()) {
            ServiceLocator.getPartyService().togglePlay();
        } else {
            ServiceLocator.getPlayService().togglePlay();
        }
    }

    @Override
    public void setVisible(boolean value) throws RemoteException {
        EventReporter reporter = EventReporter.getInstance();
        TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
        builder.setName("三方应用投屏");
        builder.setType("APP");
        builder.setValue(String.valueOf(value));
        reporter.report(builder.build());
        // Each call is first reported as a track event carrying the flag. true starts casting to
        // openTarget only when autoOpen is set; false always stops casting, passing true.
        if (value) {
            ServiceLocator.getBizHomeService();
            if (autoOpen) {
                delegate.startCastScreen(openTarget);
            }
        } else {
            delegate.stopCastScreen(true);
        }
    }

    @Override
    public boolean isShowing() throws RemoteException {
        return SystemApiHelper.getInstance().isCutVocal();
    }

    @Override
    public void setEnabled(boolean value) throws RemoteException {
        SystemApiHelper.getInstance().enableCutVocal(value);
    }

    @Override
    public void setPosition(int value) throws RemoteException {
        AppLogger.error("OtherAppMarketManagerHelper", "process : " + value);
        ServiceLocator.getPlayService().setVolume(value);
    }

    @Override
    public int getMode() throws RemoteException {
        return AudioManager2.getInstance().getCurrentVolume();
    }

    @Override
    public void setLocked(boolean locked) throws RemoteException {
        ServiceLocator.getPlayService().setLocked(locked);
    }
}
