package com.pelmezo.ktv.cleandata.cache;

import io.reactivex.Observable;


/**
 * {@link LyricCache} is implementation which will be used to write and read infomations
 * from file.
 */
public interface LyricCache{


	public void evictAll();

	public Observable<String> get(String fileUrl);

	/**
	 * Decrypts the stored bytes before parsing, whereas get() parses the stored text directly.
	 */
	public Observable<String> getWithDecrypt(String fileUrl);

	public boolean isCached(String fileUrl);

	/**
	 * fileName is the cache key, and jsonString is the content to store.
	 */
	public void put(String jsonString, String fileName);

	public void put(byte[] bytes, String fileName);

	public boolean isExpired();

}
