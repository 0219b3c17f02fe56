package com.pelmezo.ktv;

import com.syrilor.ktv.router.arouter.IPartyService;
import com.syrilor.ktv.router.arouter.IPlayService;

/**
 * 等分展示状态管理
 */
public class ScoreStateManager {

    /**
     * 等分展示是否在运行状态
     * 多线程读写，使用volatile
     */
    public static volatile boolean active = false;

    public static synchronized void deactivate() {
        active = false;
    }

    public static synchronized boolean isActive() {
        return active;
    }

    /**
     * Sets active first, then stops idle playback. This happens only when idle is not already
     * playing and none of electronic music, a birthday or a propose party is on.
     */
    public static synchronized void activate() {
        active = true;
        IPartyService service = ServiceLocator.getPartyService();
        boolean isElectronicMusicModel  = service.isElectronicMusic();
        boolean isBirthdayModel  = service.isBirthdayParty();
        boolean isProposeModel  = service.isProposeParty();
        IPlayService playService = ServiceLocator.getPlayService();
        boolean isIdlePlaying = playService.isIdlePlaying();
        AppLogger.info("ScoreStateManager", " isIdlePlaying  " +isIdlePlaying + " isElectronicMusicModel " +isElectronicMusicModel + " isBirthdayModel " +isBirthdayModel + " isProposeModel " +isProposeModel);
        if (!isIdlePlaying && !isElectronicMusicModel && !isBirthdayModel && !isProposeModel) {
            ServiceLocator.getPlayService().stop();
        }
    }
}
