package com.pelmezo.ktv;

import androidx.annotation.NonNull;

/**
 * 资源抓取工厂。
 */
public class SourceFactory2 {
  public final ResourceStore storage;

  public SourceFactory2(@NonNull ResourceStore storage) {
    this.storage = storage;
  }

  public SourceDownloader createDefaultHandler() {
    return new StoreSourceDownloader(this.storage);
  }

  public SourceDownloader createForPath(String path) {
    // && binds tighter than ||: absolute paths, or paths present in an available store, use the
    // adapter; all others download.
    return (path.startsWith("/") || this.storage.isAvailable() && this.storage.exists(path)) ? new StoreSourceAdapter(this.storage) : this.createDefaultHandler();
  }
}
