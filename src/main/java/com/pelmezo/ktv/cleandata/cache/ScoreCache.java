package com.pelmezo.ktv.cleandata.cache;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import io.reactivex.Observable;

/**
 * {@link ScoreCache} is implementation which will be used to write and read infomations
 * from file.
 */
public interface ScoreCache{

	public void evictAll();

	/**
	 * fileUrl is the cache key, and the result is parsed from that key's file.
	 */
	public Observable<ScoreEntity> get(String fileUrl);

	public boolean isCached(String fileUrl);

	public void put(String jsonString, String fileName);

	public void put(byte[] bytes, String fileName);

	/**
	 * Reports whether the last recorded update is older than the cache's expiry window.
	 */
	public boolean isExpired();

}
