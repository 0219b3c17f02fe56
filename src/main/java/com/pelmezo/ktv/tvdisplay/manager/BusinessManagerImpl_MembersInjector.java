/*
 * Assigns a BusinessManagerImpl its fourteen collaborators, each wrapped in a Dagger Lazy so that
 * none is obtained until the business manager first asks for it. The constructor, or create with
 * the same argument order, keeps one Provider per collaborator. injectMembers wraps every provider
 * with DoubleCheck.lazy and passes the wrapper to the matching static setter, which assigns the
 * instance field directly. A new Lazy is built on each injectMembers call, so each injected
 * instance caches its own first value from each provider.
 */
package com.pelmezo.ktv.tvdisplay.manager;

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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BusinessManagerImpl_MembersInjector implements MembersInjector<BusinessManagerImpl> {
  /**
   * Providers are stored unchanged and not queried here; each is read only when injectMembers
   * wraps it, and its get runs only when that Lazy is first used.
   */
  public final Provider<ScoreManager> scoreProvider;

  public final Provider<ScoreGameManager> scoreGameProvider;

  public final Provider<ImitationManager> imitationProvider;

  public final Provider<LyricsManager> lyricsProvider;

  public final Provider<TransLyricsManager> transLyricsProvider;

  /**
   * Unlike the other thirteen, this dependency is typed by the IPlayerRegister interface, so the
   * Lazy yields whatever implementation the binding supplies.
   */
  public final Provider<IPlayerRegister> playerProvider;

  public final Provider<MarqueeManager> marqueeProvider;

  public final Provider<DanMuManager> danmuProvider;

  /**
   * Feeds the field makeMV with a PhotoMVManager; provider, setter and field names differ here, so
   * pair them through injectMakeMV.
   */
  public final Provider<PhotoMVManager> makeMVProvider;

  public final Provider<CommonLayersManager> commonProvider;

  public final Provider<SongListManager> songlistProvider;

  public final Provider<SideBarManager> sidebarProvider;

  public final Provider<InformManager> informProvider;

  /**
   * Feeds the generalPag field with a PAGManager through injectGeneralPag.
   */
  public final Provider<PAGManager> generalPagProvider;

  /**
   * Arguments are positional; injectMembers relies on each provider landing in the field of its
   * own type.
   */
  public BusinessManagerImpl_MembersInjector(Provider<ScoreManager> scoreProvider,
      Provider<ScoreGameManager> scoreGameProvider,
      Provider<ImitationManager> imitationProvider,
      Provider<LyricsManager> lyricsProvider,
      Provider<TransLyricsManager> transLyricsProvider,
      Provider<IPlayerRegister> playerProvider, Provider<MarqueeManager> marqueeProvider,
      Provider<DanMuManager> danmuProvider, Provider<PhotoMVManager> makeMVProvider,
      Provider<CommonLayersManager> commonProvider,
      Provider<SongListManager> songlistProvider,
      Provider<SideBarManager> sidebarProvider, Provider<InformManager> informProvider,
      Provider<PAGManager> generalPagProvider) {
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
   * Returns a new injector on each call; it adds no caching over the constructor.
   */
  public static MembersInjector<BusinessManagerImpl> create(
      Provider<ScoreManager> scoreProvider, Provider<ScoreGameManager> scoreGameProvider,
      Provider<ImitationManager> imitationProvider,
      Provider<LyricsManager> lyricsProvider,
      Provider<TransLyricsManager> transLyricsProvider,
      Provider<IPlayerRegister> playerProvider, Provider<MarqueeManager> marqueeProvider,
      Provider<DanMuManager> danmuProvider, Provider<PhotoMVManager> makeMVProvider,
      Provider<CommonLayersManager> commonProvider,
      Provider<SongListManager> songlistProvider,
      Provider<SideBarManager> sidebarProvider, Provider<InformManager> informProvider,
      Provider<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_MembersInjector(scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  /**
   * Replaces all fourteen fields on every call, so injecting the same instance twice discards
   * whatever its earlier Lazy wrappers had cached.
   */
  @Override
  public void injectMembers(BusinessManagerImpl instance) {
    // DoubleCheck.lazy returns a Lazy whose first get calls the provider under a lock and stores
    // the result; later gets return that stored object, so no ScoreManager is built during
    // injection.
    injectScore(instance, DoubleCheck.lazy(scoreProvider));
    injectScoreGame(instance, DoubleCheck.lazy(scoreGameProvider));
    injectImitation(instance, DoubleCheck.lazy(imitationProvider));
    injectLyrics(instance, DoubleCheck.lazy(lyricsProvider));
    injectTransLyrics(instance, DoubleCheck.lazy(transLyricsProvider));
    injectPlayer(instance, DoubleCheck.lazy(playerProvider));
    injectMarquee(instance, DoubleCheck.lazy(marqueeProvider));
    injectDanmu(instance, DoubleCheck.lazy(danmuProvider));
    injectMakeMV(instance, DoubleCheck.lazy(makeMVProvider));
    injectCommon(instance, DoubleCheck.lazy(commonProvider));
    injectSonglist(instance, DoubleCheck.lazy(songlistProvider));
    injectSidebar(instance, DoubleCheck.lazy(sidebarProvider));
    injectInform(instance, DoubleCheck.lazy(informProvider));
    injectGeneralPag(instance, DoubleCheck.lazy(generalPagProvider));
  }

  /**
   * Each setter writes the field without checks, so a null Lazy is stored as is; the field must be
   * visible from this package for the assignment to compile.
   */
  public static void injectScore(BusinessManagerImpl instance, Lazy<ScoreManager> score) {
    instance.score = score;
  }

  public static void injectScoreGame(BusinessManagerImpl instance,
      Lazy<ScoreGameManager> scoreGame) {
    instance.scoreGame = scoreGame;
  }

  public static void injectImitation(BusinessManagerImpl instance,
      Lazy<ImitationManager> imitation) {
    instance.imitation = imitation;
  }

  public static void injectLyrics(BusinessManagerImpl instance, Lazy<LyricsManager> lyrics) {
    instance.lyrics = lyrics;
  }

  public static void injectTransLyrics(BusinessManagerImpl instance,
      Lazy<TransLyricsManager> transLyrics) {
    instance.transLyrics = transLyrics;
  }

  /**
   * Same pattern as the other setters; being public and static, it lets a caller set one field
   * without running injectMembers.
   */
  public static void injectPlayer(BusinessManagerImpl instance, Lazy<IPlayerRegister> player) {
    instance.player = player;
  }

  public static void injectMarquee(BusinessManagerImpl instance,
      Lazy<MarqueeManager> marquee) {
    instance.marquee = marquee;
  }

  public static void injectDanmu(BusinessManagerImpl instance, Lazy<DanMuManager> danmu) {
    instance.danmu = danmu;
  }

  public static void injectMakeMV(BusinessManagerImpl instance, Lazy<PhotoMVManager> makeMV) {
    instance.makeMV = makeMV;
  }

  public static void injectCommon(BusinessManagerImpl instance,
      Lazy<CommonLayersManager> common) {
    instance.common = common;
  }

  public static void injectSonglist(BusinessManagerImpl instance,
      Lazy<SongListManager> songlist) {
    instance.songlist = songlist;
  }

  public static void injectSidebar(BusinessManagerImpl instance, Lazy<SideBarManager> sidebar) {
    instance.sidebar = sidebar;
  }

  public static void injectInform(BusinessManagerImpl instance, Lazy<InformManager> inform) {
    instance.inform = inform;
  }

  public static void injectGeneralPag(BusinessManagerImpl instance, Lazy<PAGManager> generalPag) {
    instance.generalPag = generalPag;
  }
}
