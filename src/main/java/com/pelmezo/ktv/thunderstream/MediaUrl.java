/*
 * Wraps a media URL string and picks the DataSource used to read it by its prefix. http or HTTP
 * gets an HTTP source, optionally a caching one; udp or UDP gets a UDP source; anything else gets
 * a file source, each inside DataSourceWrapper. The InputStream constructor keeps the default
 * source, which reads straight from the given stream.
 */
package com.pelmezo.ktv.thunderstream;

import com.pelmezo.android.stb.util.model.DownloadBean;
import com.pelmezo.ktv.CacheDataSource;
import com.pelmezo.ktv.CacheDownloadListener;
import com.pelmezo.ktv.DataSource;
import com.pelmezo.ktv.DataSourceWrapper;
import com.pelmezo.ktv.FileMediaSource;
import com.pelmezo.ktv.HttpDataSource;
import com.pelmezo.ktv.UdpMediaSource;

import java.io.IOException;
import java.io.InputStream;

public class MediaUrl {

	/**
	 * Stays UrlTypeNULL, with url null and the default source, when a constructor receives a null
	 * URL or null stream and returns early.
	 */
	public UrlType urlType = UrlType.UrlTypeNULL;
	public String  url;
	public InputStream inputStream = null;
	public MediaUrl(String mUrl){
		this(mUrl, false , null, null);
	}

	static public enum UrlType{
		UrlTypeFILE, UrlTypeHTTP, UrlTypeInputStream, UrlTypeUDP, UrlTypeNULL
	}
	// 默认数据源，直接从inputStream读取
	public DataSource source = new DataSource() {
		@Override
		public int open(String sourceUrl) {
			return 0;
		}

		@Override
		public int read(byte[] buffer, int off, int size) throws IOException {
			// Reports 0 bytes rather than -1 when no stream was given. With a stream, end of data
			// comes back as -1 from InputStream.read.
			if ( inputStream == null) return 0;

			return inputStream.read(buffer, off, size);
		}

		@Override
		public void close() {
		}

		@Override
		public long seek(long offset) throws IOException {
			return 0;
		}

		@Override
		public long getSize() {
			return 0;
		}

		@Override
		public String getUri() {
			return null;
		}

	};

	/**
	 * The source field's initializer has already run when this body starts, so each branch
	 * replaces the stream-reading default. A null URL returns early and keeps it.
	 */
	public MediaUrl(String mUrl, boolean cache, DownloadBean downloadBean, CacheDownloadListener cacheDownloadListener){
		if (mUrl == null){
			return ;
		}
		url = mUrl;
		if (mUrl.startsWith("HTTP") || mUrl.startsWith("http")){
			urlType = UrlType.UrlTypeHTTP;
			if (!cache){
				source = new DataSourceWrapper(new HttpDataSource());
			}else{
				source = new DataSourceWrapper(new CacheDataSource(downloadBean, cacheDownloadListener));
			}
		}else if (mUrl.startsWith("udp") || mUrl.startsWith("UDP")){
			urlType = UrlType.UrlTypeUDP;
			source = new DataSourceWrapper(new UdpMediaSource());
		}else{
			urlType = UrlType.UrlTypeFILE;
			source = new DataSourceWrapper(new FileMediaSource());
		}


	}

	public DataSource getSource() {
		return source;
	}

	public MediaUrl(String mUrl, int[] error){
		if (mUrl == null){
			return ;
		}
		url = mUrl;
		if (mUrl.startsWith("HTTP") || mUrl.startsWith("http")){
			urlType = UrlType.UrlTypeHTTP;
			// This constructor has no cache option, and only the HTTP branch passes the error
			// array to the wrapper.
			source = new DataSourceWrapper(new HttpDataSource(),error); 
		}else if (mUrl.startsWith("udp") || mUrl.startsWith("UDP")){
			urlType = UrlType.UrlTypeUDP;
			source = new DataSourceWrapper(new UdpMediaSource()); 
		}else{
			urlType = UrlType.UrlTypeFILE;
			source = new DataSourceWrapper(new FileMediaSource());
		}
	}

	public MediaUrl(String mUrl, InputStream mInputStream){

		if (mUrl == null || mInputStream == null){
			return ;
		}

		url = mUrl;
		inputStream = mInputStream;
		urlType = UrlType.UrlTypeInputStream;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The path part of the URL (the whole string for a plain file path).
	 */
	public String getPath() {
		return url == null ? null : android.net.Uri.parse(url).getPath();
	}

	public void clearSource(){
		source = null;
	}

	public String toString(){
		return " type: " + urlType + "; url: " + url;
	}

}
