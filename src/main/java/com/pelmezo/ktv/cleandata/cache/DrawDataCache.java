package com.pelmezo.ktv.cleandata.cache;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.File;
import io.reactivex.Observable;

/**
 * {@link DrawDataCache} is implementation which will be used to write and read infomations
 * from file.
 */
public interface DrawDataCache{


	public void evictAll();

	/**
	 * Returns the same StoreSource, with its path possibly rewritten to a cache file.
	 */
	public Observable<StoreSource> get(StoreSource storeSource);

	public boolean isCached(String fileUrl);

	public void put(String jsonString, String fileName);

	/**
	 * Takes only a cache key and stores no content.
	 */
	public void put(String localFileUrl);

	public void put(byte[] bytes, String fileName);

	public boolean isExpired();

	public File buildFile(String url);
}
