package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;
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
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessManagerImpl_Factory implements Factory<BusinessManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider;

  public final Provider<ScoreManager> scoreProvider;

  public final Provider<ScoreGameManager> scoreGameProvider;

  public final Provider<ImitationManager> imitationProvider;

  public final Provider<LyricsManager> lyricsProvider;

  public final Provider<TransLyricsManager> transLyricsProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public final Provider<MarqueeManager> marqueeProvider;

  public final Provider<DanMuManager> danmuProvider;

  public final Provider<PhotoMVManager> makeMVProvider;

  public final Provider<CommonLayersManager> commonProvider;

  public final Provider<SongListManager> songlistProvider;

  public final Provider<SideBarManager> sidebarProvider;

  public final Provider<InformManager> informProvider;

  public final Provider<PAGManager> generalPagProvider;

  public BusinessManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider,
      Provider<ScoreManager> scoreProvider,
      Provider<ScoreGameManager> scoreGameProvider,
      Provider<ImitationManager> imitationProvider,
      Provider<LyricsManager> lyricsProvider,
      Provider<TransLyricsManager> transLyricsProvider,
      Provider<IPlayerRegister> playerProvider,
      Provider<MarqueeManager> marqueeProvider,
      Provider<DanMuManager> danmuProvider,
      Provider<PhotoMVManager> makeMVProvider,
      Provider<CommonLayersManager> commonProvider,
      Provider<SongListManager> songlistProvider,
      Provider<SideBarManager> sidebarProvider,
      Provider<InformManager> informProvider,
      Provider<PAGManager> generalPagProvider) {
    this.contextProvider = contextProvider;
    this.tvDisplayManagerFactoryProvider = tvDisplayManagerFactoryProvider;
    this.scoreProvider = scoreProvider;
    this.scoreGameProvider = scoreGameProvider;
    this.imitationProvider = imitationProvider;
    this.lyricsProvider = lyricsProvider;
    this.transLyricsProvider = transLyricsProvider;
    this.playerProvider = playerProvider;
    this.marqueeProvider = marqueeProvider;
    this.danmuProvider = danmuProvider;
    this.makeMVProvider = makeMVProvider;
    this.commonProvider = commonProvider;
    this.songlistProvider = songlistProvider;
    this.sidebarProvider = sidebarProvider;
    this.informProvider = informProvider;
    this.generalPagProvider = generalPagProvider;
  }

  @Override
  public BusinessManagerImpl get() {
    BusinessManagerImpl instance = newInstance(contextProvider.get(), tvDisplayManagerFactoryProvider.get());
    BusinessManagerImpl_MembersInjector.injectScore(instance, DoubleCheck.lazy(scoreProvider));
    BusinessManagerImpl_MembersInjector.injectScoreGame(instance, DoubleCheck.lazy(scoreGameProvider));
    BusinessManagerImpl_MembersInjector.injectImitation(instance, DoubleCheck.lazy(imitationProvider));
    BusinessManagerImpl_MembersInjector.injectLyrics(instance, DoubleCheck.lazy(lyricsProvider));
    BusinessManagerImpl_MembersInjector.injectTransLyrics(instance, DoubleCheck.lazy(transLyricsProvider));
    BusinessManagerImpl_MembersInjector.injectPlayer(instance, DoubleCheck.lazy(playerProvider));
    BusinessManagerImpl_MembersInjector.injectMarquee(instance, DoubleCheck.lazy(marqueeProvider));
    BusinessManagerImpl_MembersInjector.injectDanmu(instance, DoubleCheck.lazy(danmuProvider));
    BusinessManagerImpl_MembersInjector.injectMakeMV(instance, DoubleCheck.lazy(makeMVProvider));
    BusinessManagerImpl_MembersInjector.injectCommon(instance, DoubleCheck.lazy(commonProvider));
    BusinessManagerImpl_MembersInjector.injectSonglist(instance, DoubleCheck.lazy(songlistProvider));
    BusinessManagerImpl_MembersInjector.injectSidebar(instance, DoubleCheck.lazy(sidebarProvider));
    BusinessManagerImpl_MembersInjector.injectInform(instance, DoubleCheck.lazy(informProvider));
    BusinessManagerImpl_MembersInjector.injectGeneralPag(instance, DoubleCheck.lazy(generalPagProvider));
    return instance;
  }

  public static BusinessManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TVDisplayManagerFactory> tvDisplayManagerFactoryProvider,
      Provider<ScoreManager> scoreProvider,
      Provider<ScoreGameManager> scoreGameProvider,
      Provider<ImitationManager> imitationProvider,
      Provider<LyricsManager> lyricsProvider,
      Provider<TransLyricsManager> transLyricsProvider,
      Provider<IPlayerRegister> playerProvider,
      Provider<MarqueeManager> marqueeProvider,
      Provider<DanMuManager> danmuProvider,
      Provider<PhotoMVManager> makeMVProvider,
      Provider<CommonLayersManager> commonProvider,
      Provider<SongListManager> songlistProvider,
      Provider<SideBarManager> sidebarProvider,
      Provider<InformManager> informProvider,
      Provider<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_Factory(contextProvider, tvDisplayManagerFactoryProvider, scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  public static BusinessManagerImpl newInstance(Context context, TVDisplayManagerFactory tvDisplayManagerFactory) {
    return new BusinessManagerImpl(context, tvDisplayManagerFactory);
  }
}
