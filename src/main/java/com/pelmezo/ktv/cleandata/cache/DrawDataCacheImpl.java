/*
 * Caches draw resources under the drawCache directory, on top of UrlFileCache with String
 * entities, and hands UrlFileCache a SaferKeyGenerator that turns URLs into names. get resolves a
 * StoreSource's path to an absolute file path on a new thread. The key generator tries the URL's
 * last path segment, then an MD5 digest of its path, then a random name.
 */
package com.pelmezo.ktv.cleandata.cache;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.annotations.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * {@link DrawDataCacheImpl} is implementation which will be used to write and read infomations
 * from file.
 */
@Singleton
public class DrawDataCacheImpl extends UrlFileCache<String> implements DrawDataCache {

	public final String CACHE_NAME = "drawCache";

	@Inject
	public DrawDataCacheImpl(Context context, Serializer serializer, FileManager fileManager,
							 ThreadExecutor executor) {
		super(context, serializer, fileManager, executor, new SaferKeyGenerator());
	}

	@Override
	public Observable<StoreSource> get(StoreSource storeSource) {
		// The StoreSource is changed in place: a path starting with / is kept, and any other path
		// is replaced by the absolute path of buildFile(path).
		return Observable.just(storeSource).subscribeOn(Schedulers.newThread())
				.map(new Function<StoreSource, StoreSource>() {
					@Override
					public StoreSource apply(@NonNull StoreSource storeSource) throws Exception {
						String path = storeSource.path;
						if (!path.startsWith("/")) {
							storeSource.path = buildFile(path).getAbsolutePath();
						}
						return storeSource;
					}
				});
	}


	@Override
	public String getCacheDirName() {
		return CACHE_NAME;
	}

	public static class SaferKeyGenerator implements ISafeKeyGenerator<String>{

		public SaferKeyGenerator() {
		}

		private String randomKey() {
			// Produces dummy_ plus six letters from a to z, because nextInt(26) gives offsets 0 to
			// 25 from 'a'. Seeding with uptime means calls within the same millisecond give the
			// same key.
			StringBuilder keyBuilder = new StringBuilder("dummy_");
			Random key = new Random(SystemClock.uptimeMillis());
			int repeat = 6;
			while (repeat-- > 0) {
				keyBuilder.append((char) ((int) 'a' + key.nextInt((int) 'z' - (int) 'a' + 1)));
			}
			return keyBuilder.toString();
		}

		@Override
		public String generateSafeKey(String key) {
			if (key == null || key.length() == 0) {
				// key can't be null or zero length
				return randomKey();
			}

			// Choices run in this order: a random key for empty input or no last segment; the
			// segment itself when it has 32 or more characters or the path is empty; otherwise the
			// hex MD5 of the UTF-8 path. For example, path /songs/a.mp3 has the short segment
			// a.mp3 and so is hashed.
			Uri uri = Uri.parse(key);
			String trivialFileName = uri.getLastPathSegment();
			if (trivialFileName == null) {
				// the uri has no last path segment
				return randomKey();
			}

			if (trivialFileName.length() >= 32) {
				// trivialFileName maybe proper
				return trivialFileName;
			}

			String path = uri.getPath();
			if (path == null || path.length() <= 0) {
				// path can't be null or zero length
				return trivialFileName;
			}

			try {
				MessageDigest digest = MessageDigest.getInstance("MD5");
				digest.update(path.getBytes("utf-8"));
				return StringUtil.bytesToHexString(digest.digest());
			} catch (NoSuchAlgorithmException e) {
				return trivialFileName;
			} catch (UnsupportedEncodingException e) {
				return trivialFileName;
			}
		}
	}
}
