package com.pelmezo.ktv.tvdisplay.manager;

import com.pelmezo.ktv.NY;
import com.pelmezo.ktv.lV;
import com.pelmezo.ktv.mV;
import com.pelmezo.ktv.oV;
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

import dagger.internal.DaggerGenerated;

/**
 * Writes fourteen BusinessManagerImpl fields. Each field receives what oV.a returns for its
 * provider, not the provider itself.
 */
@DaggerGenerated
public final class BusinessManagerImpl_MembersInjector implements mV<BusinessManagerImpl> {
  /**
   * The providers are final, so one injector always fills instances from the same fourteen
   * sources.
   */
  public final NY<ScoreManager> scoreProvider;

  public final NY<ScoreGameManager> scoreGameProvider;

  public final NY<ImitationManager> imitationProvider;

  public final NY<LyricsManager> lyricsProvider;

  public final NY<TransLyricsManager> transLyricsProvider;

  public final NY<IPlayerRegister> playerProvider;

  public final NY<MarqueeManager> marqueeProvider;

  public final NY<DanMuManager> danmuProvider;

  public final NY<PhotoMVManager> makeMVProvider;

  public final NY<CommonLayersManager> commonProvider;

  public final NY<SongListManager> songlistProvider;

  public final NY<SideBarManager> sidebarProvider;

  public final NY<InformManager> informProvider;

  public final NY<PAGManager> generalPagProvider;

  /**
   * Every argument has a distinct element type, so swapping two of them fails to compile rather
   * than misassigning a field.
   */
  public BusinessManagerImpl_MembersInjector(NY<ScoreManager> scoreProvider,
      NY<ScoreGameManager> scoreGameProvider,
      NY<ImitationManager> imitationProvider,
      NY<LyricsManager> lyricsProvider,
      NY<TransLyricsManager> transLyricsProvider,
      NY<IPlayerRegister> playerProvider, NY<MarqueeManager> marqueeProvider,
      NY<DanMuManager> danmuProvider, NY<PhotoMVManager> makeMVProvider,
      NY<CommonLayersManager> commonProvider,
      NY<SongListManager> songlistProvider,
      NY<SideBarManager> sidebarProvider, NY<InformManager> informProvider,
      NY<PAGManager> generalPagProvider) {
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

  /**
   * Returns a new injector on each call. The providers are only stored here; they are not touched
   * until injectMembers runs.
   */
  public static mV<BusinessManagerImpl> create(
      NY<ScoreManager> scoreProvider, NY<ScoreGameManager> scoreGameProvider,
      NY<ImitationManager> imitationProvider,
      NY<LyricsManager> lyricsProvider,
      NY<TransLyricsManager> transLyricsProvider,
      NY<IPlayerRegister> playerProvider, NY<MarqueeManager> marqueeProvider,
      NY<DanMuManager> danmuProvider, NY<PhotoMVManager> makeMVProvider,
      NY<CommonLayersManager> commonProvider,
      NY<SongListManager> songlistProvider,
      NY<SideBarManager> sidebarProvider, NY<InformManager> informProvider,
      NY<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_MembersInjector(scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  /**
   * Overwrites all fourteen fields on every call, including fields already set, and passes each
   * provider to oV.a at that moment. The call order does not change the result, because each call
   * writes a separate field.
   */
  @Override
  public void injectMembers(BusinessManagerImpl instance) {
    injectScore(instance, oV.a(scoreProvider));
    injectScoreGame(instance, oV.a(scoreGameProvider));
    injectImitation(instance, oV.a(imitationProvider));
    injectLyrics(instance, oV.a(lyricsProvider));
    injectTransLyrics(instance, oV.a(transLyricsProvider));
    injectPlayer(instance, oV.a(playerProvider));
    injectMarquee(instance, oV.a(marqueeProvider));
    injectDanmu(instance, oV.a(danmuProvider));
    injectMakeMV(instance, oV.a(makeMVProvider));
    injectCommon(instance, oV.a(commonProvider));
    injectSonglist(instance, oV.a(songlistProvider));
    injectSidebar(instance, oV.a(sidebarProvider));
    injectInform(instance, oV.a(informProvider));
    injectGeneralPag(instance, oV.a(generalPagProvider));
  }

  /**
   * The static setters assign straight to the field with no null check, so any value passed here,
   * null included, replaces the current one.
   */
  public static void injectScore(BusinessManagerImpl instance, lV<ScoreManager> score) {
    instance.score = score;
  }

  public static void injectScoreGame(BusinessManagerImpl instance,
      lV<ScoreGameManager> scoreGame) {
    instance.scoreGame = scoreGame;
  }

  public static void injectImitation(BusinessManagerImpl instance,
      lV<ImitationManager> imitation) {
    instance.imitation = imitation;
  }

  public static void injectLyrics(BusinessManagerImpl instance, lV<LyricsManager> lyrics) {
    instance.lyrics = lyrics;
  }

  public static void injectTransLyrics(BusinessManagerImpl instance,
      lV<TransLyricsManager> transLyrics) {
    instance.transLyrics = transLyrics;
  }

  public static void injectPlayer(BusinessManagerImpl instance, lV<IPlayerRegister> player) {
    instance.player = player;
  }

  public static void injectMarquee(BusinessManagerImpl instance,
      lV<MarqueeManager> marquee) {
    instance.marquee = marquee;
  }

  public static void injectDanmu(BusinessManagerImpl instance, lV<DanMuManager> danmu) {
    instance.danmu = danmu;
  }

  /**
   * The field is named makeMV but holds a PhotoMVManager, and the names differ, so trace it by
   * type.
   */
  public static void injectMakeMV(BusinessManagerImpl instance, lV<PhotoMVManager> makeMV) {
    instance.makeMV = makeMV;
  }

  public static void injectCommon(BusinessManagerImpl instance,
      lV<CommonLayersManager> common) {
    instance.common = common;
  }

  public static void injectSonglist(BusinessManagerImpl instance,
      lV<SongListManager> songlist) {
    instance.songlist = songlist;
  }

  public static void injectSidebar(BusinessManagerImpl instance, lV<SideBarManager> sidebar) {
    instance.sidebar = sidebar;
  }

  public static void injectInform(BusinessManagerImpl instance, lV<InformManager> inform) {
    instance.inform = inform;
  }

  public static void injectGeneralPag(BusinessManagerImpl instance, lV<PAGManager> generalPag) {
    instance.generalPag = generalPag;
  }
}
