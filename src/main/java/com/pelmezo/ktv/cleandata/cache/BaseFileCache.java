/*
 * Base for file-backed caches that map a URL or name to a file, write content in the background
 * and read it back as a typed entity. Subclasses supply the directory, the URL-to-file mapping and
 * the directory name, and the entity type comes from the subclass's generic argument. Writes and
 * full eviction are handed to the ThreadExecutor as CacheWriter and CacheEvictor tasks. Reads are
 * lazy Observables that do their file work on whichever thread subscribes. Freshness rests on one
 * timestamp in preferences, which queued writes refresh and isExpired checks.
 */
package com.pelmezo.ktv.cleandata.cache;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import android.content.Context;
import android.os.Environment;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * {@link BaseFileCache} is implementation which will be used to write and read entity objects
 * from file.
 */
public abstract class BaseFileCache<T> {
  public static final String DEFAULT_THUNDER_PATH = "thunder/filecache";
  /**
   * Read once when the class loads, from Android's external storage directory.
   */
  public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
  /**
   * The preferences file and key that hold the last-update timestamp are both constants, so every
   * cache built on this class reads and writes the same entry.
   */
  public static final String SETTINGS_FILE_NAME = "com.pelmezo.ktv.thundertv.SETTINGS";
  public static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update";
  /**
   * Ten minutes in milliseconds: 10 * 60 * 1000 = 600,000.
   */
  public static final long EXPIRATION_TIME = 10*60*1000;

  public final Context context;
  public final File cacheDir;
  public final Serializer serializer;
  public final FileManager fileManager;
  public final ThreadExecutor threadExecutor;

  /** Constructor of the class {@link BaseFileCache}. */
  public BaseFileCache(Context context, Serializer serializer, FileManager fileManager,
                ThreadExecutor executor) {
    // All four collaborators are required, and a null in any of them stops construction with
    // IllegalArgumentException.
    if (context == null || serializer == null || fileManager == null || executor == null) {
      throw new IllegalArgumentException("Invalid null parameter");
    }
    // Keeps the application context rather than the context object passed in.
    this.context = context.getApplicationContext();
    // Calls the abstract getCacheDir() while the superclass constructor runs, before subclass
    // fields are assigned, so an override must not depend on subclass instance state.
    this.cacheDir = new File(this.getCacheDir());
    this.serializer = serializer;
    this.fileManager = fileManager;
    this.threadExecutor = executor;
  }

  public abstract String getCacheDir();

  public abstract File buildFile(String url);

  public abstract String getCacheDirName();

  /**
   * Maps the URL to its file through the subclass's buildFile, then asks FileManager whether that
   * file exists.
   */
  public boolean isCached(String fileUrl) {
    File file = this.buildFile(fileUrl);
    return this.fileManager.exists(file);
  }

  private void executeAsynchronously(Runnable runnable) {
    this.threadExecutor.execute(runnable);
  }

  /**
   * Only queues a CacheEvictor on the executor, so files may still be present when this returns.
   */
  public void evictAll() {
    this.executeAsynchronously(new CacheEvictor(this.fileManager, this.cacheDir));
  }

  /**
   * Nothing is read until subscription. Exceptions from reading or parsing reach the observer
   * through onError.
   */
  public Observable<T> get(final String fileUrl) {
    return Observable.create(new ObservableOnSubscribe<T>() {
      @Override
      public void subscribe( @NonNull ObservableEmitter<T> emitter) throws Exception {
        File userEntityFile = BaseFileCache.this.buildFile(fileUrl);
        String fileContent = BaseFileCache.this.fileManager.readRawFileContent(userEntityFile);
        T draiEntity = BaseFileCache.this.serializer.deserialize(fileContent, getEntityClass());

        // A null entity is reported as a plain Exception, so a subscriber gets either one item
        // followed by completion, or an error.
        if (draiEntity != null) {
          emitter.onNext(draiEntity);
          emitter.onComplete();
        } else {
          emitter.onError(new Exception());
        }
      }
    });
  }

  /**
   * 获取解密后的缓存文件内容
   */
  public Observable<T> getWithDecrypt(final String fileUrl) {
    return Observable.create(new ObservableOnSubscribe<T>() {
      @Override
      public void subscribe( @NonNull ObservableEmitter<T> emitter) throws Exception {
        File userEntityFile = BaseFileCache.this.buildFile(fileUrl);
        // Reads raw bytes, decrypts them with TDCryptHelper and decodes the result as GB18030 text
        // before parsing.
        byte[] decryContent = fileManager.readRawFileContentBytes(userEntityFile);
        TDCryptHelper cryptHelper = new TDCryptHelper();
        byte[] decryResult = cryptHelper.decryptFullBytes(decryContent);
        String jsonStr = new String(decryResult, "GB18030");
        T draiEntity = BaseFileCache.this.serializer.deserialize(jsonStr, getEntityClass());
        if (draiEntity != null) {
          emitter.onNext(draiEntity);
          emitter.onComplete();
        } else {
          emitter.onError(new Exception());
        }
      }
    });
  }

  public boolean isExpired() {
    long currentTime = System.currentTimeMillis();
    long lastUpdateTime = this.getLastCacheUpdateTimeMillis();

    // For example, a stored value of 1,000,000 and a current time of 1,700,000 give 700,000 >
    // 600,000, so the method returns true and also queues a full eviction.
    boolean expired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);

    if (expired) {
      this.evictAll();
    }

    return expired;
  }


  /** Cache key (the URL address) and content (serialized as Json) to file. */
  public void put(String jsonString, String fileName) {
    // Null content and files that already exist are skipped, so an existing entry is not
    // overwritten. The timestamp is refreshed as soon as the write is queued, before the write
    // finishes.
    if (jsonString != null) {
      File userEntityFile = this.buildFile(fileName);
      if (!isCached(userEntityFile)) {
        this.executeAsynchronously(
                new CacheWriter(this.fileManager, userEntityFile, jsonString));
        setLastCacheUpdateTimeMillis();
      }
    }
  }

  /** Cache key (the URL address) and raw content to file. */
  public void put(byte[] datas, String fileName) {
    if (datas != null) {
      File file = this.buildFile(fileName);
      if (!isCached(file)) {
        this.executeAsynchronously(new CacheWriter(this.fileManager, file, datas));
        setLastCacheUpdateTimeMillis();
      }
    }
  }

  public void put(String fileName) {
      File file = this.buildFile(fileName);
      // Writes nothing and only refreshes the timestamp when the file is present and non-empty.
      if (file.exists() && file.length() > 0) {
          setLastCacheUpdateTimeMillis();
      }
  }

  public boolean isCached(File file) {
    return this.fileManager.exists(file);
  }

  public Class<T> getEntityClass(){
    // Takes the first type argument of the runtime class's direct superclass, for example String
    // for DrawDataCacheImpl extending UrlFileCache<String>. If that superclass is not
    // parameterized, the cast throws ClassCastException.
    return (Class<T>)((ParameterizedType)(getClass().getGenericSuperclass())).getActualTypeArguments()[0];
  }

  public StringBuilder getDefaultFilePathBuilder() {
    StringBuilder sb = new StringBuilder();
    // Yields SDCARD_PATH/thunder/filecache and returns the builder so callers can append more
    // segments.
    sb.append(SDCARD_PATH).append(File.separator).append(DEFAULT_THUNDER_PATH);
    return sb;
  }

  public void setLastCacheUpdateTimeMillis() {
    long currentMillis = System.currentTimeMillis();
    this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME, SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
  }

  public String getLastCacheUpdateString() {
    return getCacheDirName() + "_" + SETTINGS_KEY_LAST_CACHE_UPDATE;
  }

  public long getLastCacheUpdateTimeMillis() {
    return this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME, SETTINGS_KEY_LAST_CACHE_UPDATE);
  }

  /**
   * Holds String or byte[] content in one Object field, and run picks the matching FileManager
   * write by runtime type.
   */
  public static class CacheWriter implements Runnable {
    public final Object fileContent;
    public final File fileToWrite;
    public final FileManager fileManager;

    public CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
      this.fileManager = fileManager;
      this.fileToWrite = fileToWrite;
      this.fileContent = fileContent;
    }

    public CacheWriter(FileManager fileManager, File fileToWrite, byte[] datas) {
      this.fileManager = fileManager;
      this.fileToWrite = fileToWrite;
      this.fileContent = datas;
    }

    @Override
    public void run() {
      if (this.fileContent instanceof String) {
        this.fileManager.writeToFile(fileToWrite, (String) this.fileContent);
      } else if (this.fileContent instanceof byte[]) {
        this.fileManager.writeToFile(fileToWrite, (byte[]) this.fileContent);
      }
    }
  }

  /** {@link Runnable} class for evicting all the cached files. */
  public static class CacheEvictor implements Runnable {
    public final FileManager fileManager;
    public final File cacheDir;

    public CacheEvictor(FileManager fileManager, File cacheDir) {
      this.fileManager = fileManager;
      this.cacheDir = cacheDir;
    }

    @Override
    public void run() {
      // evictAll passes the cache's own cacheDir here.
      this.fileManager.clearDirectory(this.cacheDir);
    }
  }
}
