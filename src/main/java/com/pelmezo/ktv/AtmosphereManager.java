/*
 * Sends emoji effects and relays their JSON to a TV controller once the image and audio files are
 * local. sendEmoji builds a send_emoji OnlineJsonInfo that points at cached files when both exist,
 * or otherwise at remote URLs plus a file-name-to-URL map, and passes it to onFileDownloaded.
 * onFileDownloaded forwards the JSON over HttpClient and posts it to a background thread, where
 * handleOnlineJson localizes any listed files before sending the data field.
 */
package com.pelmezo.ktv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.WechatBaseBean;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiAudio;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiData;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiPicture;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiResource;
import com.syrilor.lib_common.cypresscloud.entity.emoji.OnlineJsonInfo;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtmosphereManager {
	/**
	 * Double-checked locking in getInstance relies on this field being volatile.
	 */
	public static volatile AtmosphereManager instance;
	/**
	 * Time of the last accepted sendEmoji call, shared by all instances; drives the 1000 ms
	 * debounce.
	 */
	public static long lastClickTime;

	public AtmosphereManager() {
		initHandler();
	}

	public static AtmosphereManager getInstance() {
		if (instance == null) {
			synchronized (AtmosphereManager.class) {
				if (instance == null) {
					instance = new AtmosphereManager();
				}
			}
		}
		return instance;
	}

	public static Handler workHandler;

	/**
	 * Starts a dedicated HandlerThread and replaces the static workHandler; messages with what 1
	 * and a String payload go to handleOnlineJson on that thread.
	 */
	public final void initHandler() {
		HandlerThread handlerThread = new HandlerThread("atmospere_handlerthread");
		handlerThread.start();
		workHandler = new Handler(handlerThread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1 && msg.obj != null && msg.obj instanceof String) {
					handleOnlineJson((String) msg.obj);
				}
			}
		};
	}

	public void sendEmoji(final EmojiInfo info) {
		long curTime = System.currentTimeMillis();
		AppLogger.info("AtmosphereUtil", "currentTime : " + curTime + " preClickTime : " + lastClickTime + " = "
				+ (curTime - lastClickTime));

		// A call within 1000 ms of the last accepted one is dropped, e.g. a tap at 1500 after one
		// at 1000; a null info also returns without updating the timestamp.
		if (curTime - lastClickTime < 1000) {
			return;
		}
		if (info == null) {
			return;
		}

		try {
			lastClickTime = System.currentTimeMillis();
			OnlineJsonInfo onlineJsonInfo = new OnlineJsonInfo();
			JsonSerializer2 jsonSerializer = AppConfig.getInstance().getJsonSerializer();
			onlineJsonInfo.command = "send_emoji";

			EmojiData emojiBody = new EmojiData();
			emojiBody.command = "send_emoji";
			EmojiResource emojiResource = new EmojiResource();

			EmojiAudio emojiAudio = new EmojiAudio();
			emojiAudio.delay_ms = info.getStart_time_ms();
			emojiAudio.file = info.audio;

			EmojiPicture emojiPicture = new EmojiPicture();
			emojiPicture.x = info.x;
			emojiPicture.y = info.y;
			emojiPicture.time = 2000;
			emojiPicture.pic = info.img;

			String emojiDir =
					StoragePaths3.emojiDir + File.separator + "send_emoji";
			String imgName = StringUtils4.getUrlFileName(info.img);
			imgName = emojiDir + File.separator + imgName;
			File imgFile = new File(imgName);

			String audioName = StringUtils4.getUrlFileName(info.audio);
			audioName = emojiDir + File.separator + audioName;
			File audioFile = new File(audioName);

			// Both files are already cached locally: send local paths directly
			if (imgFile.exists() && audioFile.exists()) {
				emojiAudio.file = audioName;
				emojiResource.audio = emojiAudio;
				emojiPicture.pic = imgName;
				emojiResource.picture = emojiPicture;
				emojiBody.resource = emojiResource;
				onlineJsonInfo.data = jsonSerializer != null ? jsonSerializer.toJsonText(emojiBody) : "";

				onFileDownloaded(
						jsonSerializer != null ? jsonSerializer.toJsonText(onlineJsonInfo) :
								"");
				return;
			}

			// When the files are not both cached, the remote URLs stay in the body, are listed as
			// sources, and each URL's file name is mapped to it so the loader can fetch them.
			emojiResource.audio = emojiAudio;
			emojiResource.picture = emojiPicture;
			emojiBody.resource = emojiResource;
			onlineJsonInfo.data = jsonSerializer != null ? jsonSerializer.toJsonText(emojiBody) : "";

			ArrayList<String> sources = new ArrayList<>();
			sources.add(info.img);
			sources.add(info.audio);
			onlineJsonInfo.source = sources;

			HashMap<String, String> localPath = new HashMap<>();
			// A malformed URL throws here, and the catch below abandons the whole send.
			localPath.put(StringUtils4.getPathFileName(new URL(info.img).getPath()),
					info.img);
			localPath.put(StringUtils4.getPathFileName(new URL(info.audio).getPath()),
					info.audio);

			onlineJsonInfo.local = localPath;

			onFileDownloaded(jsonSerializer != null ? jsonSerializer.toJsonText(onlineJsonInfo) : "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void onFileDownloaded(String messageInfo) {
		AppLogger.info("AtmosphereUtil", "file downloaded messageInfo : " + messageInfo);
		// Reparses the JSON and wraps its re-serialized form in a WechatBaseBean before sending it
		// through HttpClient.
		OnlineJsonInfo info = AppConfig.getInstance().getJsonSerializer().fromJson(messageInfo, OnlineJsonInfo.class);
		WechatBaseBean wechatBaseBean = new WechatBaseBean();
		wechatBaseBean.setData(JsonUtil.toJson(info));
		HttpClient.getInstance().send(JsonUtil.toJson(wechatBaseBean));

		// workHandler is set only by the constructor, so an AtmosphereManager must exist before
		// this static method runs; the raw string is then processed on the handler thread.
		Message message = workHandler.obtainMessage(1);
		message.obj = messageInfo;
		workHandler.sendMessage(message);
	}

	public void preloadEmojis(List<EmojiInfo> infos) {
		if (infos == null || infos.size() <= 0) {
			return;
		}
		try {
			// One map covers all the emojis, and a file name seen twice keeps the last URL; one
			// bad URL aborts the whole preload through the catch.
			HashMap<String, String> localPath = new HashMap<>();
			for (int i = 0; i < infos.size(); i++) {
				EmojiInfo info = infos.get(i);
				localPath.put(StringUtils4.getPathFileName(new URL(info.img).getPath()),
						info.img);
				localPath.put(StringUtils4.getPathFileName(new URL(info.audio).getPath()),
						info.audio);
			}

			OnlineJsonInfo onlineJsonInfo = new OnlineJsonInfo();
			onlineJsonInfo.command = "send_emoji";
			onlineJsonInfo.local = localPath;

			// With a null callback the files are only fetched; nothing is sent.
			OnlineResourceLoader.getInstance().localizeResources(onlineJsonInfo,
					null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void handleOnlineJson(String message) {
		OnlineJsonInfo info = OnlineResourceLoader.parseOnlineInfo(message);
		if (info == null) {
			AppLogger.error("AtmosphereUtil", "parseOnlineJson info failed! message:" +
					message);
			return;
		}

		// With no files to localize, the data is sent at once; an empty data field sends nothing.
		if (info.local == null || info.local.isEmpty()) {
			if (!TextUtils.isEmpty(info.data)) {
				ServiceLocator.getTvControllerService().sendCommandData(info.data);
			}
			return;
		}

		// Sends the data once localization reports back; the result string itself is not used.
		OnlineResourceLoader.getInstance().localizeResources(info, new Callback5<String>() {
			@Override
			public void onResult(String result) {
				if (!TextUtils.isEmpty(info.data)) {
					ServiceLocator.getTvControllerService().sendCommandData(info.data);
				}
			}
		});
	}
}
