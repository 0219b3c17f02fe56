/*
 * Turns lyric and translation requests into command objects and sends them through
 * AppSettingsManager, acting as a process-wide singleton. Start methods fill a LyricData or
 * LyricSource command. Stop methods first cancel any pending task under this object's lock and
 * then send the stop command. Translation lyrics are located through the current ServerManager
 * server: in NAS mode as an HTTP URL built from the server IP, and in disk mode as a .txt file
 * under the disk path that must exist.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class LyricManager {
    public static LyricManager instance;
    /**
     * Both task fields are only cancelled and cleared in this class, by stopLyric and
     * stopTranslate respectively.
     */
    public LyricTask lyricTask; // 歌词任务
    public LyricTask translateTask; // 歌词切换翻译歌词的任务

    /**
     * Created lazily once under the class lock; later calls return the same instance without
     * locking.
     */
    public static LyricManager getInstance() {
        if (instance == null) {
            synchronized (LyricManager.class) {
                if (instance == null) {
                    instance = new LyricManager();
                }
            }
        }
        return instance;
    }


    /**
     * 设置歌词/背景图是否可见
     *
     * @param isShow
     */
    public void setLyricVisible(boolean isShow) {
        AppSettingsManager.getInstance().send(new BooleanCommand("LYRIC_SET_VISIBLE", isShow));
    }

    /**
     * 清除歌词
     */
    public void clearLyric() {
        AppSettingsManager.getInstance().clearLyric();
    }

    /**
     * 清除翻译歌词
     */
    public void clearTranslate() {
        AppSettingsManager.getInstance().clearTranslate();
    }

    /**
     * 播放歌词（歌词为文件byte数组）,当需要设置演唱者的时候自动加上"演唱者:"前缀
     *
     * @param mediaName 歌名
     * @param singer    演唱者
     * @param lyricArray   歌词文件内容（GB18030编码）
     */
    public void startLyricBytes(String uuid, String mediaName, String singer, byte[] lyricArray) {
        String singerStr = singer;
        // A null or empty singer is passed through unchanged; otherwise it gets the fixed escaped
        // label prefix.
        if (!TextUtils.isEmpty(singer)) {
            singerStr = "\u6f14\u5531\u8005:" + singer;
        }
        LyricData command = new LyricData("LYRIC_START");
        command.mediaName = mediaName;
        command.singer = singerStr;
        //GBK转UTF-8
        String lyric = null;
        // A null array sends an empty lyric string rather than null; if GB18030 is unsupported,
        // the exception is printed and no command is sent.
        try {
            if (null != lyricArray) {
                lyric = new String(lyricArray, "GB18030");
            }else {
                lyric = "";
            }
            command.lyricString = lyric;
            AppSettingsManager.getInstance().send(command);
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void startLyricBytesWithExtra(String uuid, String mediaName, String singer, byte[] lyricArray, String extra) {
        startLyricBytes(uuid, mediaName, singer, lyricArray);
    }

    /**
     * 播放歌词,当需要设置演唱者的时候自动加上"演唱者:"前缀
     *
     * @param mediaName 歌名
     * @param singer    演唱者
     * @param lyricString   歌词内容
     */
    public void startLyricText(String uuid, String mediaName, String singer, String lyricString) {
        // Unlike startLyricBytes, lyricString is sent exactly as given, including null.
        String singerStr = singer;
        if (!TextUtils.isEmpty(singer)) {
            singerStr = "\u6f14\u5531\u8005:" + singer;
        }

        LyricData command = new LyricData("LYRIC_START");
        command.mediaName = mediaName;
        command.singer = singerStr;
        command.lyricString = lyricString;
        AppSettingsManager.getInstance().send(command);
    }

    /**
     * 停止播放歌词
     */
    public void stopLyric() {
        // The task is cancelled and cleared under this object's lock, while the stop command is
        // sent outside it and even when no task existed.
        synchronized (this) {
            if (null != lyricTask) {
                lyricTask.cancel();
                lyricTask = null;
            }
        }

        BaseCommandInfo command = new BaseCommandInfo("LYRIC_STOP");
        AppSettingsManager.getInstance().send(command);
    }

    /**
     * 设置翻译是否可见
     *
     * @param isShow 是否显示
     */
    public void setTranslateVisible(boolean isShow) {
        BooleanCommand booleanCommand = new BooleanCommand("TRANSLATE_SET_VISIBLE", isShow);
        AppSettingsManager.getInstance().send(booleanCommand);
    }

    /**
     * 获取翻译文件路径
     *
     * @param lyricName 翻译歌词名
     * @return 地址
     */
    public final String getTranslateLyricPath(String lyricName) {
        // Results differ by case: no server gives an empty string; NAS mode gives the URL, or null
        // when the server IP is empty; disk mode gives D/TranslateLyric/abc.txt for disk path D
        // and name abc only if that file exists, else null.
        String pathName = "";
        ServerInfo tvServer = ServerManager.getInstance().getServer();
        if (tvServer != null) {
            if (tvServer.isNasMode()) {// NAS 模式
                BaseLogger.d("getTransLyricPath is nas mode");
                pathName = getTranslateLyricUrl(lyricName);
            } else { // 磁盘模式
                BaseLogger.d("getTransLyricPath is disk mode");
                pathName = tvServer.getDiskPath() + "/TranslateLyric/" + lyricName + ".txt";
                File file = new File(pathName);
                return file.exists() ? tvServer.getDiskPath() + "/TranslateLyric/" + lyricName + ".txt" : null;
            }
        }
        return pathName;
    }

    /**
     * 获取访问翻译服务器的路径
     *
     * @param lyricName 翻译歌词名
     * @return 地址
     */
    public String getTranslateLyricUrl(String lyricName) {
        return buildTranslateUrl(lyricName, "TranslateLyricData", ".txt");
    }

    /**
     * 停止翻译歌词
     */
    public void stopTranslate() {
        synchronized (this) {
            if (null != translateTask) {
                translateTask.cancel();
                translateTask = null;
            }
        }

        // After the stop command, releaseTranslate is also called on AppSettingsManager, which
        // stopLyric has no counterpart for.
        BaseCommandInfo command = new BaseCommandInfo("TRANSLATE_STOP");
        AppSettingsManager.getInstance().send(command);
        AppSettingsManager.getInstance().releaseTranslate();
    }

    /**
     * 切换歌词到翻译歌词
     *
     * @param translateName 翻译歌词名
     */
    public void startTranslate(String translateName) {
        // A null name is ignored, and a null or empty resolved path also sends nothing, so a sent
        // TRANSLATE_START carries exactly one path.
        if (null == translateName) {
            return;
        }
        LyricSource command = new LyricSource("TRANSLATE_START");
        ArrayList<String> arrayList = new ArrayList<>();
        String translateUrl = getTranslateLyricPath(translateName);
        if (!TextUtils.isEmpty(translateUrl)) {
            arrayList.add(translateUrl);
            command.urls = arrayList;
            AppSettingsManager.getInstance().send(command);
        }
    }

    /**
     * 生成url地址
     *
     * @param name        文件名
     * @param prefixName  url前缀名
     * @param suffix      后缀名
     * @return 地址
     */
    public final String buildTranslateUrl(String name, String prefixName, String suffix) {
        ServerInfo server = ServerManager.getInstance().getServer();
        if (null == server || TextUtils.isEmpty(server.getIp())) {
            BaseLogger.debug("server ip:" + (server == null ? null : server.getIp()) + " is invalid!");
            return null;
        }
        return "http://" + server.getIp() + "/" + prefixName + "/" + name + suffix;
    }

    public abstract class LyricTask {
        public void cancel() {
            throw null;
        }
    }
}
