package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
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
import com.pelmezo.ktv.tvdisplay.manager.component.SingleLayerManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;
import com.pelmezo.ktv.tvdisplay.register.CommandRegister;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.LayerInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.Lazy;

/**
 * 一个显示器的业务管理：每个Layer管理类在第一次收到指令时才创建，并绑定到本显示器的图层View上。
 */
public class BusinessManagerImpl implements BusinessManager {
    public static final String TAG = "BusinessManagerImpl";

    public final Context context;
    public final TVDisplayManagerFactory tvDisplayManagerFactory;
    public final CommandRegister commandRegister = new CommandRegister();
    public final List<SingleLayerManager> attachedManagers = new ArrayList<>();
    public String displayFlag = "DISPLAY_TV";
    public TVDisplayManager tvDisplayManager;
    public volatile boolean init = false;
    public ICommonDrawCallback commonDrawCallback;

    @Inject
    public Lazy<ScoreManager> score;
    @Inject
    public Lazy<ScoreGameManager> scoreGame;
    @Inject
    public Lazy<ImitationManager> imitation;
    @Inject
    public Lazy<LyricsManager> lyrics;
    @Inject
    public Lazy<TransLyricsManager> transLyrics;
    @Inject
    public Lazy<IPlayerRegister> player;
    @Inject
    public Lazy<MarqueeManager> marquee;
    @Inject
    public Lazy<DanMuManager> danmu;
    @Inject
    public Lazy<PhotoMVManager> makeMV;
    @Inject
    public Lazy<CommonLayersManager> common;
    @Inject
    public Lazy<SongListManager> songlist;
    @Inject
    public Lazy<SideBarManager> sidebar;
    @Inject
    public Lazy<InformManager> inform;
    @Inject
    public Lazy<PAGManager> generalPag;

    @Inject
    public BusinessManagerImpl(Context context, TVDisplayManagerFactory tvDisplayManagerFactory) {
        this.context = context;
        this.tvDisplayManagerFactory = tvDisplayManagerFactory;
    }

    public void setDisplayFlag(String displayFlag) {
        this.displayFlag = displayFlag;
    }

    @Override
    public synchronized void init(DisplayLayersInfo displayLayersInfo) {
        if (displayLayersInfo != null && displayLayersInfo.displayMap != null) {
            List<LayerInfo> layers = displayLayersInfo.displayMap.get(displayFlag);
            if (layers != null) {
                try {
                    UIComponentRegister.registerDisplayLayers(displayFlag, UIComponentRegister.parseLayers(layers));
                } catch (Exception e) {
                    BaseLogger.error(TAG, "display layers of " + displayFlag + " error:" + e);
                }
            }
        }
        registerManagers();
        tvDisplayManager = tvDisplayManagerFactory.getTVDisplayManager(displayFlag);
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                tvDisplayManager.initAndShow();
            }
        });
        init = true;
        BaseLogger.info(TAG, displayFlag + " init");
    }

    /**
     * Each manager class gets a provider that creates the manager on first use and binds it to
     * this display's views.
     */
    private void registerManagers() {
        commandRegister.putManager(ScoreManager.class, attaching(score));
        commandRegister.putManager(ScoreGameManager.class, attaching(scoreGame));
        commandRegister.putManager(ImitationManager.class, attaching(imitation));
        commandRegister.putManager(LyricsManager.class, attaching(lyrics));
        commandRegister.putManager(TransLyricsManager.class, attaching(transLyrics));
        commandRegister.putManager(MarqueeManager.class, attaching(marquee));
        commandRegister.putManager(DanMuManager.class, attaching(danmu));
        commandRegister.putManager(PhotoMVManager.class, attaching(makeMV));
        commandRegister.putManager(CommonLayersManager.class, attaching(common));
        commandRegister.putManager(SongListManager.class, attaching(songlist));
        commandRegister.putManager(SideBarManager.class, attaching(sidebar));
        commandRegister.putManager(InformManager.class, attaching(inform));
        commandRegister.putManager(PAGManager.class, attaching(generalPag));
    }

    private <T extends SingleLayerManager> Provider<T> attaching(final Lazy<T> lazy) {
        return new Provider<T>() {
            @Override
            public T get() {
                T manager = lazy.get();
                synchronized (attachedManagers) {
                    if (!manager.attached) {
                        manager.setCommonDrawCallback(commonDrawCallback);
                        manager.attach(displayFlag);
                        attachedManagers.add(manager);
                    }
                }
                return manager;
            }
        };
    }

    @Override
    public boolean isInit() {
        return init;
    }

    /**
     * Runs the command on the UI thread, in the manager registered for it; a command no manager
     * handles is logged and dropped.
     */
    @Override
    public void doCommand(final BaseCommandInfo commandInfo) {
        final Provider provider = commandRegister.getCommandManager(commandInfo.command);
        if (provider == null) {
            BaseLogger.error(TAG, "no manager for command " + commandInfo.command);
            return;
        }
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ((SingleLayerManager) provider.get()).doCommand(commandInfo);
            }
        });
    }

    @Override
    public IPlayerRegister getPlayer() {
        return player.get();
    }

    @Override
    public void onUnbind() {
        player.get().onUnbind();
    }

    @Override
    public void setCommonDrawCallback(ICommonDrawCallback callback) {
        synchronized (attachedManagers) {
            this.commonDrawCallback = callback;
            for (SingleLayerManager manager : attachedManagers) {
                manager.setCommonDrawCallback(callback);
            }
        }
    }

    @Override
    public void showPresentation() {
        if (tvDisplayManager == null) {
            return;
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                tvDisplayManager.showTVPresentation();
            }
        });
    }

    @Override
    public void dismissPresentation() {
        if (tvDisplayManager == null) {
            return;
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                tvDisplayManager.dismissTVPresentation();
            }
        });
    }
}
