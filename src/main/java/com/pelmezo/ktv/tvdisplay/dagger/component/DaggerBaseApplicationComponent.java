/*
 * Wires the TV display's object graph with Dagger. Six module instances pass through a builder
 * into initialize, which chains providers from the app context and executors through caches, data
 * store factories and repositories, then use cases, presenters and per-layer display managers, and
 * finally the business managers. Providers wrapped in DoubleCheck hand out one shared instance for
 * the life of the component, while bare factory providers build a fresh object on every get(). The
 * interface getters and the business-manager map are the outward entry points, and each builds its
 * object only when first requested.
 */
package com.pelmezo.ktv.tvdisplay.dagger.component;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.FileManager_Factory;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer_Factory;
import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor;
import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor_Factory;
import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread_Factory;
import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl_Factory;
import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl_Factory;
import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl_Factory;
import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository;
import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository_Factory;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory_Factory;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository_Factory;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory_Factory;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository_Factory;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory_Factory;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData_Factory;
import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo;
import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo_Factory;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo_Factory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule_ProvideDrawCacheFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule_ProvideDrawRepositoryFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule_ProvideLyricCacheFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule_ProvideLyricRepositoryFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule_ProvideScoreCacheFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule_ProvideScoreRepositoryFactory;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BaseApplicationModule;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BaseApplicationModule_ProvidePlayerManagerFactory;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule_ProvideBusinessManagerFactory;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule_ProvideBusinessManagerThirdDisplayFactory;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl_Factory;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager;
import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;

import java.util.Map;

/**
 * Implements BaseApplicationComponent by holding one Provider field per binding. Objects are
 * created only when a getter or another provider calls get(), never while initialize runs, because
 * create() and DoubleCheck.provider only store references.
 */
@DaggerGenerated
public final class DaggerBaseApplicationComponent implements BaseApplicationComponent {
  public final DaggerBaseApplicationComponent baseApplicationComponent = this;

  /**
   * Memoized, so the module's context method runs at most once and the same Context feeds the
   * three caches, the display-manager factory and the business manager.
   */
  public Provider<Context> provideApplicationContextProvider;

  /**
   * Backing JobExecutor singleton, reached only through provideThreadExecutorProvider, which
   * adapts it to the ThreadExecutor interface.
   */
  public Provider<JobExecutor> jobExecutorProvider;

  public Provider<ThreadExecutor> provideThreadExecutorProvider;

  public Provider<UIThread> uIThreadProvider;

  public Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Serializer and FileManager are each held once and shared by the score, lyric and draw caches.
   */
  public Provider<Serializer> serializerProvider;

  public Provider<FileManager> fileManagerProvider;

  /**
   * Unlike the lyric and draw cache implementations, this provider is not memoized, so each get()
   * builds a new ScoreCacheImpl. Sharing at the ScoreCache level comes from
   * provideScoreCacheProvider, which is memoized.
   */
  public Provider<ScoreCacheImpl> scoreCacheImplProvider;

  public Provider<ScoreCache> provideScoreCacheProvider;

  public Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider;

  public Provider<ScoreDataRepository> scoreDataRepositoryProvider;

  public Provider<IScoreRepository> provideScoreRepositoryProvider;

  public Provider<LyricCacheImpl> lyricCacheImplProvider;

  public Provider<LyricCache> provideLyricCacheProvider;

  public Provider<LyricDataStoreFactory> lyricDataStoreFactoryProvider;

  public Provider<LyricDataRepository> lyricDataRepositoryProvider;

  public Provider<ILyricRepository> provideLyricRepositoryProvider;

  public Provider<DrawDataCacheImpl> drawDataCacheImplProvider;

  public Provider<DrawDataCache> provideDrawCacheProvider;

  public Provider<DrawDataStoreFactory> drawDataStoreFactoryProvider;

  public Provider<DrawDataRepository> drawDataRepositoryProvider;

  public Provider<IDrawRepository> provideDrawRepositoryProvider;

  /**
   * Single PlayerManager, exposed through provideplayer as IPlayerRegister. Every presenter given
   * providePlayerManagerProvider shares that one memoized object.
   */
  public Provider<PlayerManager> playerManagerProvider;

  public Provider<IPlayerRegister> providePlayerManagerProvider;

  /**
   * One TVDisplayManagerFactory built from the app context and passed to every per-layer manager
   * and to BusinessManagerImpl.
   */
  public Provider<TVDisplayManagerFactory> tVDisplayManagerFactoryProvider;

  /**
   * Not memoized, so the score, score-game and imitation presenters each get their own
   * GetScoreInfo. All of them still share the one repository, thread executor and post-execution
   * thread.
   */
  public Provider<GetScoreInfo> getScoreInfoProvider;

  /**
   * Presenter and manager providers from here down are plain factories. Each manager instance
   * therefore gets a newly built presenter rather than a shared one.
   */
  public Provider<ScorePresenter> scorePresenterProvider;

  public Provider<ScoreManager> scoreManagerProvider;

  public Provider<ScoreGamePresenter> scoreGamePresenterProvider;

  public Provider<ScoreGameManager> scoreGameManagerProvider;

  public Provider<ImitationPresenter> imitationPresenterProvider;

  public Provider<ImitationManager> imitationManagerProvider;

  public Provider<GetLyricInfo> getLyricInfoProvider;

  public Provider<LyricPresenter> lyricPresenterProvider;

  public Provider<LyricsManager> lyricsManagerProvider;

  public Provider<TransLyricsManager> transLyricsManagerProvider;

  public Provider<MarqueeManager> marqueeManagerProvider;

  public Provider<GetDrawData> getDrawDataProvider;

  public Provider<DanMuPresenter> danMuPresenterProvider;

  public Provider<DanMuManager> danMuManagerProvider;

  public Provider<PhotoMVPresenter> photoMVPresenterProvider;

  public Provider<PhotoMVManager> photoMVManagerProvider;

  public Provider<CommonPresenter> commonPresenterProvider;

  public Provider<CommonListPresenter> commonListPresenterProvider;

  public Provider<CommonLayersManager> commonLayersManagerProvider;

  public Provider<SongListPresenter> songListPresenterProvider;

  public Provider<SongListManager> songListManagerProvider;

  public Provider<SideBarPresenter> sideBarPresenterProvider;

  public Provider<SideBarManager> sideBarManagerProvider;

  public Provider<InformManager> informManagerProvider;

  public Provider<PagPresenter> pagPresenterProvider;

  public Provider<PAGManager> pAGManagerProvider;

  /**
   * Not memoized; the two business-manager bindings below each draw from it through their own
   * DoubleCheck wrapper, so they are cached separately from each other.
   */
  public Provider<BusinessManagerImpl> businessManagerImplProvider;

  /**
   * Backs the "DISPLAY_TV" map entry.
   */
  public Provider<BusinessManager> provideBusinessManagerProvider;

  /**
   * Backs the "DISPLAY_THIRD" map entry, resolved through a different module method over the same
   * implementation provider.
   */
  public Provider<BusinessManager> provideBusinessManagerThirdDisplayProvider;

  /**
   * Private so instances come only from Builder.build(), which has already filled in defaults for
   * the optional modules and checked that an ApplicationModule was supplied.
   */
  private DaggerBaseApplicationComponent(BaseApplicationModule baseApplicationModuleParam,
      ApplicationModule applicationModuleParam, ScoreModule scoreModuleParam,
      LyricModule lyricModuleParam, DrawDataModule drawDataModuleParam,
      BusinessModule businessModuleParam) {
    // All wiring happens here, so once the constructor returns every provider field is set and no
    // getter sees a null provider.
    initialize(baseApplicationModuleParam, applicationModuleParam, scoreModuleParam, lyricModuleParam, drawDataModuleParam, businessModuleParam);
  }

  /**
   * Entry point for building the component; callers must set at least applicationModule before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory's create() captures the current value of the provider
   * fields passed to it. A field must be assigned before any line that passes it; moving a line
   * above its dependency would store null and break the first lookup that reaches it. For example,
   * scoreDataStoreFactoryProvider must follow provideScoreCacheProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BaseApplicationModule baseApplicationModuleParam,
      final ApplicationModule applicationModuleParam, final ScoreModule scoreModuleParam,
      final LyricModule lyricModuleParam, final DrawDataModule drawDataModuleParam,
      final BusinessModule businessModuleParam) {
    // DoubleCheck.provider wraps a delegate so that the first get() builds the value under a lock
    // and later calls return that same object.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // The module's thread-executor method receives the memoized JobExecutor, so the ThreadExecutor
    // used by the caches and all use cases is one object.
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(applicationModuleParam, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Likewise the PostExecutionThread is built over the single UIThread and is shared by
    // GetScoreInfo, GetLyricInfo and GetDrawData.
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModuleParam, uIThreadProvider));
    this.serializerProvider = DoubleCheck.provider(Serializer_Factory.create());
    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());
    this.scoreCacheImplProvider = ScoreCacheImpl_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider);
    this.provideScoreCacheProvider = DoubleCheck.provider(ScoreModule_ProvideScoreCacheFactory.create(scoreModuleParam, scoreCacheImplProvider));
    this.scoreDataStoreFactoryProvider = DoubleCheck.provider(ScoreDataStoreFactory_Factory.create(provideScoreCacheProvider));
    this.scoreDataRepositoryProvider = DoubleCheck.provider(ScoreDataRepository_Factory.create(scoreDataStoreFactoryProvider));
    this.provideScoreRepositoryProvider = DoubleCheck.provider(ScoreModule_ProvideScoreRepositoryFactory.create(scoreModuleParam, scoreDataRepositoryProvider));
    // The lyric and draw chains follow the same steps as the score chain: cache implementation,
    // module-bound cache interface, data store factory, concrete repository, module-bound
    // repository interface. Here every step is memoized, including the cache implementation.
    this.lyricCacheImplProvider = DoubleCheck.provider(LyricCacheImpl_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider));
    this.provideLyricCacheProvider = DoubleCheck.provider(LyricModule_ProvideLyricCacheFactory.create(lyricModuleParam, lyricCacheImplProvider));
    this.lyricDataStoreFactoryProvider = DoubleCheck.provider(LyricDataStoreFactory_Factory.create(provideLyricCacheProvider));
    this.lyricDataRepositoryProvider = DoubleCheck.provider(LyricDataRepository_Factory.create(lyricDataStoreFactoryProvider));
    this.provideLyricRepositoryProvider = DoubleCheck.provider(LyricModule_ProvideLyricRepositoryFactory.create(lyricModuleParam, lyricDataRepositoryProvider));
    this.drawDataCacheImplProvider = DoubleCheck.provider(DrawDataCacheImpl_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider));
    this.provideDrawCacheProvider = DoubleCheck.provider(DrawDataModule_ProvideDrawCacheFactory.create(drawDataModuleParam, drawDataCacheImplProvider));
    this.drawDataStoreFactoryProvider = DoubleCheck.provider(DrawDataStoreFactory_Factory.create(provideDrawCacheProvider));
    this.drawDataRepositoryProvider = DoubleCheck.provider(DrawDataRepository_Factory.create(drawDataStoreFactoryProvider));
    this.provideDrawRepositoryProvider = DoubleCheck.provider(DrawDataModule_ProvideDrawRepositoryFactory.create(drawDataModuleParam, drawDataRepositoryProvider));
    this.playerManagerProvider = DoubleCheck.provider(PlayerManager_Factory.create());
    this.providePlayerManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvidePlayerManagerFactory.create(baseApplicationModuleParam, playerManagerProvider));
    this.tVDisplayManagerFactoryProvider = DoubleCheck.provider(TVDisplayManagerFactory_Factory.create(provideApplicationContextProvider));
    // Each use case takes a repository plus the two threading objects; the same pattern repeats
    // for GetLyricInfo and GetDrawData.
    this.getScoreInfoProvider = GetScoreInfo_Factory.create(provideScoreRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // ScorePresenter, ScoreGamePresenter and ImitationPresenter take the same two inputs, a score
    // use case and the player.
    this.scorePresenterProvider = ScorePresenter_Factory.create(getScoreInfoProvider, providePlayerManagerProvider);
    this.scoreManagerProvider = ScoreManager_Factory.create(tVDisplayManagerFactoryProvider, scorePresenterProvider);
    this.scoreGamePresenterProvider = ScoreGamePresenter_Factory.create(getScoreInfoProvider, providePlayerManagerProvider);
    this.scoreGameManagerProvider = ScoreGameManager_Factory.create(tVDisplayManagerFactoryProvider, scoreGamePresenterProvider);
    this.imitationPresenterProvider = ImitationPresenter_Factory.create(getScoreInfoProvider, providePlayerManagerProvider);
    this.imitationManagerProvider = ImitationManager_Factory.create(tVDisplayManagerFactoryProvider, imitationPresenterProvider);
    this.getLyricInfoProvider = GetLyricInfo_Factory.create(provideLyricRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.lyricPresenterProvider = LyricPresenter_Factory.create(getLyricInfoProvider, providePlayerManagerProvider);
    this.lyricsManagerProvider = LyricsManager_Factory.create(tVDisplayManagerFactoryProvider, lyricPresenterProvider);
    // LyricsManager and TransLyricsManager are built from the same presenter provider. Because
    // that provider is not memoized, each receives its own LyricPresenter.
    this.transLyricsManagerProvider = TransLyricsManager_Factory.create(tVDisplayManagerFactoryProvider, lyricPresenterProvider);
    // The marquee presenter factory is made inline with no field and no inputs. The marquee
    // manager and the common presenter each use a separate factory and so get separate presenters.
    this.marqueeManagerProvider = MarqueeManager_Factory.create(tVDisplayManagerFactoryProvider, MarqueePresenter_Factory.create());
    this.getDrawDataProvider = GetDrawData_Factory.create(provideDrawRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // The DanMu, PhotoMV, CommonList, SongList, SideBar and Pag presenters take only GetDrawData.
    // Each receives its own use-case instance over the shared draw repository.
    this.danMuPresenterProvider = DanMuPresenter_Factory.create(getDrawDataProvider);
    this.danMuManagerProvider = DanMuManager_Factory.create(tVDisplayManagerFactoryProvider, danMuPresenterProvider);
    this.photoMVPresenterProvider = PhotoMVPresenter_Factory.create(getDrawDataProvider);
    this.photoMVManagerProvider = PhotoMVManager_Factory.create(tVDisplayManagerFactoryProvider, photoMVPresenterProvider);
    // CommonPresenter pulls in presenters of several layers. lyricPresenterProvider fills two
    // argument slots, and since it is unmemoized each slot resolves to a separate LyricPresenter,
    // distinct from those held by the lyric managers.
    this.commonPresenterProvider = CommonPresenter_Factory.create(getDrawDataProvider, providePlayerManagerProvider, lyricPresenterProvider, MarqueePresenter_Factory.create(), scorePresenterProvider, lyricPresenterProvider, photoMVPresenterProvider);
    this.commonListPresenterProvider = CommonListPresenter_Factory.create(getDrawDataProvider);
    // The only manager built from two presenters, the common presenter and the list presenter,
    // both driven by GetDrawData.
    this.commonLayersManagerProvider = CommonLayersManager_Factory.create(tVDisplayManagerFactoryProvider, commonPresenterProvider, commonListPresenterProvider);
    this.songListPresenterProvider = SongListPresenter_Factory.create(getDrawDataProvider);
    this.songListManagerProvider = SongListManager_Factory.create(tVDisplayManagerFactoryProvider, songListPresenterProvider);
    this.sideBarPresenterProvider = SideBarPresenter_Factory.create(getDrawDataProvider);
    this.sideBarManagerProvider = SideBarManager_Factory.create(tVDisplayManagerFactoryProvider, sideBarPresenterProvider);
    // As with marquee, the inform presenter comes from an inline factory with no field and no
    // dependencies.
    this.informManagerProvider = InformManager_Factory.create(tVDisplayManagerFactoryProvider, InformPresenter_Factory.create());
    this.pagPresenterProvider = PagPresenter_Factory.create(getDrawDataProvider);
    this.pAGManagerProvider = PAGManager_Factory.create(tVDisplayManagerFactoryProvider, pagPresenterProvider);
    // BusinessManagerImpl receives the context, the display-manager factory, the player and one
    // provider for each of the thirteen layer managers, 16 arguments in all. Because the manager
    // providers are unmemoized, any manager it obtains from them is newly built.
    this.businessManagerImplProvider = BusinessManagerImpl_Factory.create(provideApplicationContextProvider, tVDisplayManagerFactoryProvider, scoreManagerProvider, scoreGameManagerProvider, imitationManagerProvider, lyricsManagerProvider, transLyricsManagerProvider, providePlayerManagerProvider, marqueeManagerProvider, danMuManagerProvider, photoMVManagerProvider, commonLayersManagerProvider, songListManagerProvider, sideBarManagerProvider, informManagerProvider, pAGManagerProvider);
    // Two bindings of one interface come from one implementation provider and are told apart by
    // the module method. Each is memoized on its own, so repeated lookups under one key return the
    // same object.
    this.provideBusinessManagerProvider = DoubleCheck.provider(BusinessModule_ProvideBusinessManagerFactory.create(businessModuleParam, businessManagerImplProvider));
    this.provideBusinessManagerThirdDisplayProvider = DoubleCheck.provider(BusinessModule_ProvideBusinessManagerThirdDisplayFactory.create(businessModuleParam, businessManagerImplProvider));
  }

  /**
   * Returns the memoized context. Each getter below reads its matching provider field, so the
   * first call builds that object and any dependencies not yet built.
   */
  @Override
  public Context getApplicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Returns the memoized score repository interface, which wraps the one ScoreDataRepository and
   * its data store factory.
   */
  @Override
  public IScoreRepository getScoreRepository() {
    return provideScoreRepositoryProvider.get();
  }

  /**
   * Returns the memoized ScoreCache, the same one the score data store factory receives.
   */
  @Override
  public ScoreCache getScoreCache() {
    return provideScoreCacheProvider.get();
  }

  /**
   * Returns the shared player registration object that the presenters also receive.
   */
  @Override
  public IPlayerRegister getPlayer() {
    return providePlayerManagerProvider.get();
  }

  @Override
  public ILyricRepository getLyricRepository() {
    return provideLyricRepositoryProvider.get();
  }

  @Override
  public LyricCache getLyricCache() {
    return provideLyricCacheProvider.get();
  }

  @Override
  public IDrawRepository getDrawRepository() {
    return provideDrawRepositoryProvider.get();
  }

  @Override
  public DrawDataCache getDrawDataCache() {
    return provideDrawCacheProvider.get();
  }

  /**
   * Builds a new map on every call, but the values come from memoized providers, so two calls
   * return maps holding the same two business managers.
   */
  @Override
  public Map<String, BusinessManager> getBusinessManagerMap() {
    // Capacity 2 matches the two keys put below.
    MapBuilder<String, BusinessManager> mapBuilder = MapBuilder.newMapBuilder(2);
    // The key strings are the only link between callers and the two bindings; looking up any other
    // key yields null under the Map contract.
    mapBuilder.put("DISPLAY_TV", provideBusinessManagerProvider.get());
    mapBuilder.put("DISPLAY_THIRD", provideBusinessManagerThirdDisplayProvider.get());
    return mapBuilder.build();
  }

  /**
   * Collects module instances. Only ApplicationModule is mandatory; the others fall back to
   * no-argument instances in build().
   */
  public static final class Builder {
    public BaseApplicationModule baseApplicationModule;

    public ApplicationModule applicationModule;

    public ScoreModule scoreModule;

    public LyricModule lyricModule;

    public DrawDataModule drawDataModule;

    public BusinessModule businessModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull, which throws NullPointerException, and
     * returns the builder for chaining. Setting the same module twice keeps the last value.
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      Preconditions.checkNotNull(baseApplicationModule);
      this.baseApplicationModule = baseApplicationModule;
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder scoreModule(ScoreModule scoreModule) {
      Preconditions.checkNotNull(scoreModule);
      this.scoreModule = scoreModule;
      return this;
    }

    public Builder lyricModule(LyricModule lyricModule) {
      Preconditions.checkNotNull(lyricModule);
      this.lyricModule = lyricModule;
      return this;
    }

    public Builder drawDataModule(DrawDataModule drawDataModule) {
      Preconditions.checkNotNull(drawDataModule);
      this.drawDataModule = drawDataModule;
      return this;
    }

    public Builder businessModule(BusinessModule businessModule) {
      Preconditions.checkNotNull(businessModule);
      this.businessModule = businessModule;
      return this;
    }

    /**
     * Defaults are written back into the builder's fields. Calling build() twice therefore gives
     * two components with separate singletons that share the same module instances.
     */
    public BaseApplicationComponent build() {
      if (baseApplicationModule == null) {
        this.baseApplicationModule = new BaseApplicationModule();
      }
      // Throws IllegalStateException when applicationModule was never set, because it supplies the
      // Context and threading bindings and has no default here.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (scoreModule == null) {
        this.scoreModule = new ScoreModule();
      }
      if (lyricModule == null) {
        this.lyricModule = new LyricModule();
      }
      if (drawDataModule == null) {
        this.drawDataModule = new DrawDataModule();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      // Arguments follow the constructor's parameter order, which initialize also uses.
      return new DaggerBaseApplicationComponent(baseApplicationModule, applicationModule, scoreModule, lyricModule, drawDataModule, businessModule);
    }
  }
}
