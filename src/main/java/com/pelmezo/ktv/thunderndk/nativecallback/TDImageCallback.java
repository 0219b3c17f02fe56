/*
 * Turns byte input into Android Bitmaps. One path decodes the bytes as a GBK URL string, fetches
 * that URL over HTTP and decodes the response stream. The other decodes an in-memory byte array
 * directly. Both return null when the input can't be turned into a URL or decoded.
 */
package com.pelmezo.ktv.thunderndk.nativecallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class TDImageCallback {
	public static native void native_init();
	
	/**
	 * Each failure step (charset, malformed URL, I/O) prints its stack trace and ends in null, so
	 * the caller only ever sees a Bitmap or null.
	 */
	public static Bitmap getImageBuffer(byte[]mediaName) {
		Bitmap bitmap = null;
		String strUrl = null;

		try {
			// trim() removes every char up to U+0020, so NUL padding from a fixed-size buffer is
			// stripped along with spaces.
			strUrl = new String(mediaName, "GBK").trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (strUrl == null) {
			return null;
		}

		URL url = null;
		try {
			url = new URL(strUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		if (url == null) {
			return null;
		}

		HttpURLConnection connect = null;
		try {
			connect = (HttpURLConnection) url.openConnection();
			InputStream inputStream = connect.getInputStream();
			if (inputStream != null) {
				bitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (connect != null)
				connect.disconnect();
		}

		return bitmap;
	}
	
	/*获取大数据的本地图片*/
	public static Bitmap getImageBufferFromImage(byte[] data) {   
		if (data == null) {   
			return null;   
		}   
		Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);   
		return image;
	}
}
