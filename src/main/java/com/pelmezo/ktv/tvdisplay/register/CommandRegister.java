/*
 * Routes a command string to the Provider of the manager that handles it, using two lookups. A
 * static table maps each command name to a manager class, and each instance maps manager classes
 * to Providers added through putManager. getCommandManager goes from command to class to Provider,
 * so a command resolves only after its class has been registered on that instance. Many commands
 * share one manager class, and so they also share one Provider.
 */
package com.pelmezo.ktv.tvdisplay.register;

import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;

import java.util.HashMap;

import javax.inject.Provider;

public class CommandRegister {

    /**
     * 指令和Manager类的映射表
     */
    public static final HashMap<String, Class> commandMap = new HashMap<String, Class>() {{
        // Double-brace initialisation fills an anonymous HashMap subclass once, when the class
        // loads. Each key is an exact command string, and a repeated key would silently replace
        // the earlier class.
        put("TRANSLATE_START", TransLyricsManager.class);
        put("TRANSLATE_STOP", TransLyricsManager.class);
        put("TRANSLATE_SET_VISIBLE", TransLyricsManager.class);
        put("TRANSLATE_RESET_SIZE", TransLyricsManager.class);
        put("LYRIC_START", LyricsManager.class);
        put("LYRIC_STOP", LyricsManager.class);
        put("LYRIC_SET_VISIBLE", LyricsManager.class);
        put("LYRIC_RESET_SIZE", LyricsManager.class);
        put("SCORE_START", ScoreManager.class);
        put("SCORE_STOP", ScoreManager.class);
        put("IMITATION_START", ImitationManager.class);
        put("IMITATION_STOP", ImitationManager.class);
        put("SCORE_GAME_START", ScoreGameManager.class);
        put("SCORE_GAME_STOP", ScoreGameManager.class);
        put("MARQUEE_START", MarqueeManager.class);
        put("MARQUEE_STOP", MarqueeManager.class);
        put("MARQUEE_RESET_SIZE", MarqueeManager.class);
        put("DANMU_CAICAI", DanMuManager.class);
        put("DANMU_GIFT", DanMuManager.class);
        put("DANMU_RESET_SIZE", DanMuManager.class);
        put("PHOTO_MV_SETPATH", PhotoMVManager.class);
        put("PHOTO_MV_START", PhotoMVManager.class);
        put("PHOTO_MV_STOP", PhotoMVManager.class);
        put("PHOTO_MV_PAUSE", PhotoMVManager.class);
        put("PHOTO_MV_RESUME", PhotoMVManager.class);
        put("PHOTO_RESET_SIZE", PhotoMVManager.class);
        // Lookup is by exact string, so "GENERAL" reaches CommonLayersManager while "GENERAL_PAG"
        // reaches PAGManager, with no prefix matching between them.
        put("GENERAL", CommonLayersManager.class);
        put("SONGLIST_SHOW", SongListManager.class);
        put("SONGLIST_OPEN", SongListManager.class);
        put("SONGLIST_CLOSE", SongListManager.class);
        put("SONGLIST_HIDE", SongListManager.class);
        put("SIDEBAR_START", SideBarManager.class);
        put("SIDEBAR_PAUSE", SideBarManager.class);
        put("SIDEBAR_RESUME", SideBarManager.class);
        put("SIDEBAR_STOP", SideBarManager.class);
        put("SIDEBAR_CLEAR", SideBarManager.class);
        put("INFORM_START", InformManager.class);
        put("GENERAL_PAG", PAGManager.class);
    }};

    /**
     * Manager类和Provider的映射表
     */
    public final HashMap<Class, Provider> managerMap = new HashMap<>();

    /**
     * Returns null for any command string that is not listed, including null, since no null key is
     * ever put.
     */
    public static Class getCommandClass(String command) {
        return commandMap.get(command);
    }

    /**
     * Returns null in two cases: the command is not in commandMap, or its manager class has no
     * Provider registered on this instance.
     */
    public Provider getCommandManager(String command) {
        Class clazz = getCommandClass(command);
        if (clazz == null) {
            return null;
        }
        return managerMap.get(clazz);
    }

    /**
     * Keyed by class, so registering again for the same class replaces the Provider for every
     * command mapped to that class.
     */
    public void putManager(Class clazz, Provider manager) {
        managerMap.put(clazz, manager);
    }
}
