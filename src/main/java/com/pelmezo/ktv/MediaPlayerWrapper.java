/*
 * Wraps a player and drives its preparation. initialize either hands the source straight to the
 * player, or first checks candidate URLs over HTTP and prepares with the first one reporting a
 * positive length. For file-list-only sources, a play URL and a media URL are checked at once, and
 * preparation waits for both. reset, stop and initialize each bump urlVersion, so results of an
 * older check are dropped. Player callbacks feed the shared mediaPlayer's state and notify
 * methods, and reset and the surface setters hold the mediaPlayer lock.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;
import com.pelmezo.ktv.thunderstream.MediaUrl;

import io.reactivex.annotations.NonNull;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class MediaPlayerWrapper extends AbstractThunderPlayer {

	public String TAG = MediaPlayerWrapper.class.getSimpleName();

	public MediaPlayerWrapper(ThunderMediaPlayer player) {
		super(player);
	}

	@Override
	public String getName() {
		return TAG;
	}


	/**
	 * Bumping the version first makes any URL check still running from initialize discard its
	 * result instead of preparing after the reset.
	 */
	@Override
	public void reset() {
		synchronized (urlVersion) {
			urlVersion.incrementAndGet();
		}
		synchronized (mediaPlayer) {
			iThunderPlayer.stop();
			mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateIdle());
		}
	}

	@Override
	public void setSecondSurface(Surface surface, SurfaceHolder surfaceHolder) {
		synchronized (mediaPlayer) {
			Logger.info("setSecondSurface preparing");
			iThunderPlayer.setSecondSurface(surface, surfaceHolder);
		}
	}

	@Override
	public void setSurface(Surface surface) {
		synchronized (mediaPlayer) {
			iThunderPlayer.setSurface(surface);
		}
	}

	/**
	 * Version of the current initialize. Each reset, stop and initialize increments it, and a
	 * check result compares the value it captured. If initialize captures 5 and a stop raises it
	 * to 6, the late result sees 5 != 6 and is ignored.
	 */
	public final AtomicLong urlVersion = new AtomicLong(0);

	@Override
	public void stop() {
		synchronized (urlVersion) {
			urlVersion.incrementAndGet();
			this.mediaPlayer.getMediaPlayStateStarted().stop();
		}
	}

	@Override
	public void initialize() {
		final long version = this.urlVersion.incrementAndGet();
		final DownloadItem mediaSource = iThunderPlayer.mediaSource;
		if (mediaSource.needsMediaUrl()) {
			Logger.debug("check urls start");

			// count holds how many checks have found a URL. The player is prepared once count
			// reaches expected, which is 1 with only the URL list and is set to 2 below when the
			// file list is checked too.
			final AtomicInteger count = new AtomicInteger(0);
			final AtomicInteger expected = new AtomicInteger(1);

			final Observer observer = new Observer<KeyValuePair<String, Long>>() {
				private boolean done = false;

				@Override
				public void onSubscribe(@NonNull Disposable d) {

				}

				@Override
				public void onNext(@NonNull KeyValuePair<String, Long> stringLongKeyValuePair) {
					synchronized (urlVersion) {
						// The test runs under the version lock, and reset and stop increment under
						// the same lock, so neither can slip between this test and the prepare
						// call.
						if (version != urlVersion.get()) {
							return;
						}
						count.incrementAndGet();
						if (count.get() >= expected.get()) {
							attachPlayerListeners();
							iThunderPlayer.setDataSource(mediaSource);
							iThunderPlayer.prepareAsync();
							setServerIpFromUrl(mediaSource);
						}
					}
				}

				@Override
				public void onError(@NonNull Throwable e) {
					e.printStackTrace();
					if (version != urlVersion.get()) {
						return;
					}
					// done lets only the first error of this initialize reach notifyError, though
					// both check chains can fail.
					if (!done) {
						done = true;
						mediaPlayer.notifyError(-32202, -102);
					}
				}

				@Override
				public void onComplete() {
				}
			};

			// The file list is checked for the play URL. expected is raised before subscribing, so
			// the media URL result alone cannot trigger preparation.
			if (mediaSource.isFileListOnly()) {
				expected.set(2);
				checkUrlLengths(mediaSource.getFileList())
						.subscribe(new Observer<KeyValuePair<String, Long>>() {
							private boolean found = false;
							private Disposable disposable;

							@Override
							public void onSubscribe(@NonNull Disposable d) {
								this.disposable = d;
							}

							@Override
							public void onNext(@NonNull KeyValuePair<String, Long> stringLongKeyValuePair) {
								String url = stringLongKeyValuePair.getKey();
								long value = stringLongKeyValuePair.getValue();
								Logger.debug("url:" + stringLongKeyValuePair.getKey() + ", length " + value);
								// Only a positive length counts. Zero or negative results are
								// skipped and the next URL's result is awaited.
								if (value > 0) {
									try {
										found = true;
										mediaSource.setPlayUrl(url);
										// Disposing before forwarding stops the remaining length
										// checks of this list once one URL is chosen.
										disposable.dispose();
										observer.onNext(stringLongKeyValuePair);
									} catch (Exception e) {
										e.printStackTrace();
										observer.onError(e);
									}
								}
							}

							@Override
							public void onError(@NonNull Throwable e) {
								observer.onError(e);
							}

							@Override
							public void onComplete() {
								// Reached when the list ended without a positive length, including
								// an empty list, which completes at once.
								if (!found) {
									observer.onError(new Throwable("Cannot find available BG Video Url"));
								}
							}
						});
			}

			// The URL list is checked for the media URL in every case. When the file list is
			// checked too, both run at the same time on the io scheduler.
			checkUrlLengths(mediaSource.getUrlList())
					.subscribe(new Observer<KeyValuePair<String, Long>>() {
						private boolean found = false;
						private Disposable disposable;

						@Override
						public void onSubscribe(@NonNull Disposable d) {
							this.disposable = d;
						}

						@Override
						public void onNext(@NonNull KeyValuePair<String, Long> stringLongKeyValuePair) {
							String url = stringLongKeyValuePair.getKey();
							long value = stringLongKeyValuePair.getValue();
							Logger.debug("url:" + stringLongKeyValuePair.getKey() + ", length " + value);
							if (value > 0) {
								try {
									found = true;
									mediaSource.setMediaUrl(url);
									disposable.dispose();
									observer.onNext(stringLongKeyValuePair);
								} catch (Exception e) {
									e.printStackTrace();
									observer.onError(e);
								}
							}
						}

						@Override
						public void onError(@NonNull Throwable e) {
							observer.onError(e);
						}

						@Override
						public void onComplete() {
							if (!found) {
								observer.onError(new Throwable("Cannot find available Media Url"));
							}
						}
					});
			// Both checks run on the io scheduler, so this logs before their results arrive.
			Logger.debug("check urls end");
		} else {
			Logger.debug("check urls  start-------false-------");
			attachPlayerListeners();
			// A media URL without a source is refreshed before it is handed to the player.
			if (mediaSource.getMediaUrl().getSource() == null) {
				Logger.info("############### reInit url" + mediaSource.getMediaUrl().getUrl());
				mediaSource.refreshMediaUrl();
			}
			iThunderPlayer.setDataSource(mediaSource);
			iThunderPlayer.prepareAsync();
		}
	}


	/**
	 * Called before setDataSource in both initialize paths. Errors stop the mediaPlayer and are
	 * reported with the player's what code, and returning true marks them handled.
	 */
	public void attachPlayerListeners() {
		iThunderPlayer.setOnPreparedListener(new EventListener2() {
			@Override
			public void onEvent(MediaPlayerBase player) {
				// A preparation stopped or reset meanwhile is told to no one.
				synchronized (mediaPlayer) {
					if (mediaPlayer.iThunderPlayer == MediaPlayerWrapper.this) {
						mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStatePrepared());
					}
				}
			}
		});

		iThunderPlayer.setOnCompletionListener(new ResultCallback() {
			@Override
			public void onResult(MediaPlayerBase player) {
				mediaPlayer.setCurMediaPlayState(mediaPlayer.getMediaPlayStateCompleted());
			}
		});
		iThunderPlayer.setOnErrorListener(new ItemFilter() {
			@Override
			public boolean accept(MediaPlayerBase player, int what, int extra) {
				mediaPlayer.stop();
				mediaPlayer.notifyError(-32202, what);

				return true;
			}
		});

		iThunderPlayer.setOnSeekCompleteListener(new ResultListener() {
			@Override
			public void onResult(MediaPlayerBase player) {
				mediaPlayer.notifySeekComplete();
			}
		});

		iThunderPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener() {

			@Override
			public void onBufferingUpdate(MediaPlayerBase player, int percent) {
				mediaPlayer.notifyBufferUpdate(percent);

			}
		});

		iThunderPlayer.setOnInfoListener(new InfoListener() {
			@Override
			public void onInfo(MediaPlayerBase player, int what, int extra) {
				// 3: the player reports that it is running
				if (what == 3) {
					mediaPlayer.notifyRunning();
				}
				mediaPlayer.notifyOnInfo(what, extra);
			}
		});
	}


	public final void setServerIpFromUrl(DownloadItem mediaSource){
		if(mediaSource == null ){
			return ;
		}
		MediaUrl url = mediaSource.isFileListOnly() ? mediaSource.getPlayUrl() : mediaSource.getMediaUrl();
		if (url == null || TextUtils.isEmpty(url.getUrl())) {
			return;
		}
		if( url.getUrl().startsWith("/")){
			return ;
		}
		try{
			URL urlFull = new URL(url.getUrl());

			mediaPlayer.setCurrentSourceServerIp(urlFull.getHost());
			Logger.debug(TAG, "url.getHost() is "+ urlFull.getHost());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public HTTPDownloadHelper downloadHelper = new HTTPDownloadHelper(2, 1);

	/**
	 * Runs the upstream on the io scheduler and maps each emitted URL through the creator, merging
	 * length results as they arrive, so their order need not follow the list.
	 */
	public final Observable<KeyValuePair<String,Long>> fetchFirstAvailableUrl(
			ObservableOnSubscribe<String> upsteam,
			Function<String, ObservableSource<KeyValuePair<String,Long>>> craetor){
		return Observable.create(upsteam)
				.subscribeOn(Schedulers.io())
				.flatMap(craetor);
	}

	public final Observable<KeyValuePair<String,Long>> retryUrlFetch(
			final HashMap<String, Boolean> checked,
			final int max,
			final ObservableOnSubscribe<String> upsteam,
			final Function<String, ObservableSource<KeyValuePair<String,Long>>> craetor){
		// On error, if fewer URLs are marked checked than max, a new chain is subscribed with this
		// same fallback, and the upstream skips checked URLs. With 3 URLs and an error while only
		// the first has been mapped, size 1 < 3, so the retry emits the other two.
		Function<Throwable, ObservableSource<? extends KeyValuePair<String,Long>>> fallback = new Function<Throwable, ObservableSource<? extends KeyValuePair<String,Long>>>() {
			@Override
			public ObservableSource<? extends KeyValuePair<String,Long>> apply(@NonNull Throwable throwable) {
				// retry while some urls have not been checked yet
				if(checked.size() < max) {
					return fetchFirstAvailableUrl(upsteam, craetor)
							.onErrorResumeNext(this);
				}
				// Once max URLs have been checked, the error reaches the subscriber.
				return Observable.error(throwable);
			}
		};

		return fetchFirstAvailableUrl(upsteam, craetor).onErrorResumeNext(fallback);
	}

	/**
	 * Emits URL and length pairs for the given URLs. The checked map is shared by the upstream and
	 * the creator across retries, so each URL is requested once per call. An empty list completes
	 * without emitting.
	 */
	public final Observable<KeyValuePair<String,Long>> checkUrlLengths(final ArrayList<String> urls){
		final HashMap<String, Boolean> checked = new HashMap<>();
		ObservableOnSubscribe<String> upsteam = new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(@NonNull ObservableEmitter<String> emitter) {
				for(String url: urls) {
					if(checked.get(url)==null) {
						emitter.onNext(url);
					}
				}
				emitter.onComplete();
			}
		};

		Function<String, ObservableSource<KeyValuePair<String,Long>>> craetor = new Function<String, ObservableSource<KeyValuePair<String,Long>>>() {
			@Override
			public ObservableSource<KeyValuePair<String,Long>> apply(@NonNull String url) {
				// Marked before the request, so a retry chain skips this URL even if its request
				// failed.
				checked.put(url, true);
				return downloadHelper.getFileLength(url);
			}
		};

		return retryUrlFetch(checked, urls.size(), upsteam, craetor);
	}


}
