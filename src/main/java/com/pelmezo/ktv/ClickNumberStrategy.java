/*
 * Keeps the in-memory song click-count map up to date as one update strategy. isSupported skips
 * the run when the stored update date is today, and run asks the music service for the click
 * file's address. If the online file name matches the local file, the local copy is parsed.
 * Otherwise the new file is downloaded and parsed. A request error, a code other than 1, an empty
 * address or a failed download all fall back to the last local file. Every branch that completes
 * stores the parsed map through AppConfig3.setClickNumMap and ends with callback.onResult(true),
 * so this strategy never reports false.
 */
package com.pelmezo.ktv;

import java.io.InputStreamReader;
import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.network.response.SongClickNumResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class ClickNumberStrategy extends UpdateStrategy {

    @Override
    public String getName() {
        return ResUtils.getString(com.syrilor.musicservice.R.string.musicservice_update_song_click_num);
    }

    @Override
    public boolean isSupported() {
        // 同一天如果已经执行了完整流程，则不再执行点击量获取更新
        String lastSongClickDate = AppConfig3.getInstance().getClickNumInfo().getUpdate_date();
        // The stored date is compared in "yyyy-MM-dd" form, so any completed run earlier on the
        // same calendar day blocks another.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        boolean sameDayWithSystem = DateUtils.isToday(lastSongClickDate, sdf);
        if (sameDayWithSystem) {
            AppLogger.warn("AutoUpdate_ClickNumberStrategy", "condition: 今天已经执行了完整的更新流程,不在进行更新");
        }
        return !sameDayWithSystem;
    }

    @Override
    public void run(final ResultCallback callback) {
        //歌曲点击量更新策略
        requestClicksFile(callback);
    }

    @Override
    public void release() {

    }

    /**
     * 获取歌曲点击量文件
     */
    public void requestClicksFile(final ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("op", "getallmusicfile");
        params.put("depot", "0");
        params.put("musictype", "8");
        params.put("linkzip", "1");
        params.put("mtype", "0");

        // The local file is looked up before the request so that both callbacks can fall back to
        // it. If it is null or empty, the fallback only reports success and leaves the stored map
        // as it was.
        final String localPath = UpdateFileHelper.findLocalFile(StoragePaths.updateDir + File.separator + "click");

        KtvApiClient.getInstance().fetchSongClickNum(ServerUrls.musicServiceUrl, params, new Callback<SongClickNumResponse>() {
            @Override
            public void onError(String error) {
                AppLogger.warn("AutoUpdate_ClickNumberStrategy", "requestClicksFile: 点击量文件接口请求失败,解析上一次下载成功的点击量文件");
                applyClickFile(localPath, callback);
            }

            @Override
            public void onSuccess(SongClickNumResponse response) {
                int code = response.getCode();
                String msg = response.getMsg();
                // Only code 1 counts as success; the result then holds the address of the online
                // file.
                if (code == 1) {
                    String path = response.getResult();
                    AppLogger.debug("AutoUpdate_ClickNumberStrategy", "requestClicksFile result :" + path);
                    // 点击量文件下载地址, 如果之前下载过则不需要重新下载
                    dispatchFile(path, localPath, callback);
                } else {
                    AppLogger.warn("AutoUpdate_ClickNumberStrategy", "requestClicksFile:  接口返回信息出错 code: " + code + " -- " + "msg: " + msg + ", 解析上一次下载成功的点击量文件");
                    applyClickFile(localPath, callback);
                }
            }
        });
    }

    /**
     * 下载线上点击量文件
     */
    public final void dispatchFile(String path, String localPath, final ResultCallback callback) {
        // An empty address cannot be downloaded, so the previous local file is used instead.
        if (StringUtils4.isEmpty(path)) {
            AppLogger.warn("AutoUpdate_ClickNumberStrategy", "requestClicksFile: 接口返回数据为空: " + path + ", 解析上一次下载成功的点击量文件");
            applyClickFile(localPath, callback);
        } else {
            if (!TextUtils.isEmpty(localPath)) {
                // 原文件包含路径和文件后缀
                String localFileName = localPath.substring(localPath.lastIndexOf("/") + 1, localPath.lastIndexOf("."));
                String onlineFileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                AppLogger.warn("AutoUpdate_ClickNumberStrategy", "requestClicksFile: 本地文件名: " + localFileName + " -- 线上文件名: " + onlineFileName);
                // 如果文件名没有变化，则不需要下载文件
                if (TextUtils.equals(localFileName, onlineFileName)) {
                    AppLogger.warn("AutoUpdate_ClickNumberStrategy", "requestClicksFile: 文件没有变化，直接解析本地文件");
                    AppConfig3.getInstance().setClickNumMap(parseClickFile(localPath));
                    callback.onResult(true);
                    return;
                }
            }
            // 下载线上文件
            String downloadedPath = UpdateFileHelper.downloadFile(path, StoragePaths.updateDir + File.separator + "click");
            // 成功的情况
            if (!TextUtils.isEmpty(downloadedPath)) {
                // On success the freshly downloaded file is parsed, not the older local one.
                AppLogger.debug("AutoUpdate_ClickNumberStrategy", "requestClicksFile successCall: 解析刚刚下载的点击量文件: " + downloadedPath);
                // 解析点击量文件
                AppConfig3.getInstance().setClickNumMap(parseClickFile(downloadedPath));
                callback.onResult(true);
            } else {
                applyClickFile(localPath, callback);
            }
        }
    }

    /**
     * 上一次下载成功的点击量文件
     */
    public final void applyClickFile(String localPath, final ResultCallback callback) {
        // With no local file, the map is left unchanged, yet true is still reported below.
        if (!TextUtils.isEmpty(localPath)) {
            // 解析点击量文件
            AppConfig3.getInstance().setClickNumMap(parseClickFile(localPath));
        }
        callback.onResult(true);
    }

    /**
     * 解析点击量文件
     */
    public final HashMap<String, String> parseClickFile(String path) {
        // Each line is read as UTF-8 in "key|value" form. For example, "1001| 52 " becomes key
        // "1001" and value "52" after trimming. If an exception occurs, reading stops and whatever
        // was parsed so far is returned, which may be an empty map.
        AppLogger.warn("AutoUpdate_ClickNumberStrategy", "parseClickFile: 开始解析点击量文件");
        long t = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        FileInputStream fis = null;
        InputStreamReader isr = null;
        LineNumberReader inStream = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis, "UTF-8");
            inStream = new LineNumberReader(isr);
            String textLine;
            while ((textLine = inStream.readLine()) != null) {
                // 点击量文件中出现空行的话，直接跳过
                if (StringUtils4.isBlank(textLine)) {
                    AppLogger.error("AutoUpdate_ClickNumberStrategy", "parseClickFile: skip empty line!");
                    continue;
                }
                // A limit of -1 keeps trailing empty fields, so "1001|" yields ["1001", ""]. That
                // line, and lines like "a|b|c" that have three parts, are both rejected by the
                // check below.
                String[] lineSplit = textLine.split("\\|", -1);
                if (lineSplit.length != 2 || TextUtils.isEmpty(lineSplit[0]) || TextUtils.isEmpty(lineSplit[1])) {
                    AppLogger.error("AutoUpdate_ClickNumberStrategy", "parseClickFile: parse line error, line number is: " + inStream.getLineNumber());
                    continue;
                }
                // If a key repeats, the value from its last line wins.
                map.put(lineSplit[0].trim(), lineSplit[1].trim());
            }
        } catch (Exception e) {
            AppLogger.error("AutoUpdate_ClickNumberStrategy", "parseClickFile: read file error or parse line error!");
            e.printStackTrace();
        } finally {
            // All three readers are closed in finally, whether parsing finished or failed.
            FileUtils3.closeQuietly(fis);
            FileUtils3.closeQuietly(inStream);
            FileUtils3.closeQuietly(isr);
        }
        AppLogger.warn("AutoUpdate_ClickNumberStrategy", "parseClickFile: map size: " + map.size());
        AppLogger.warn("AutoUpdate_ClickNumberStrategy", "parseClickFile: used:" + (System.currentTimeMillis() - t));
        return map;
    }
}
