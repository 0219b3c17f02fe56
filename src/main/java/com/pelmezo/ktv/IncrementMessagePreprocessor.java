/*
 * Rewrites an increment message so its resources point at local files, working on a shared IO
 * executor and answering through LocalizeCallback. start reads the source URL array and hands it
 * to collectResources, which for the photopag, giftpag and blesspag commands calls localizeUrl on
 * each URL over up to maxRetries rounds. localizeUrl tries a predefined local resource before the
 * remote URL and records each success in a map keyed by remote URL. When every source is mapped,
 * the map is stored into the info and the serialized info goes to onSuccess.
 */
package com.pelmezo.ktv;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * TV增量消息组装处理类 Increment datapack prepare task
 * <p>
 * 读取命令中的资源完成TV增量消息包的组装
 */
public class IncrementMessagePreprocessor {
    private static final String TAG = "IncrementMsgPreprocessor";
    public final static String baseUrl = StoragePaths2.giftCachePath;
    public final static TaskExecutor executor = ExecutorProvider.getIoExecutor();
    /**
     * Counts rounds in collectResources and is never reset, so repeated start calls on one
     * instance share the same maxRetries budget.
     */
    public int retryCount = 0;
    public int maxRetries = 3;
    public KeyedStringBuilder httpClient;

    public IncrementMessageJsonInfo info;
    /**
     * Predefined resources keyed by local file name (the URL's md5 plus an optional extension),
     * consulted before any remote download.
     */
    public final Map<String, String> localUrls;
    public final LocalizeCallback callback;

    static {
        HashUtils.md5("http://thirdwx.qlogo.cn/mmopen");
        String fallbackCache = baseUrl + "/fallbacks/1";
    }

    public IncrementMessagePreprocessor(@NonNull IncrementMessageJsonInfo info, @NonNull LocalizeCallback callback) {
        this.httpClient = new TextProvider();
        this.info = info;
        this.localUrls = info.getLocal();

        this.callback = callback;
    }

    public static IncrementMessagePreprocessor create(IncrementMessageJsonInfo info, @NonNull LocalizeCallback callback) {
        return new IncrementMessagePreprocessor(info, callback);
    }

    public void start() {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                String[] resourceArr = info.getSource();
                info.getLocal();

                Map<String, String> resourceResults = new HashMap<>();

                // With no sources there is nothing to localize, so the unchanged info is
                // serialized and reported as success.
                if (resourceArr == null || resourceArr.length == 0) {
                    AppLogger.error(TAG, "source array is empty, there may be something wrong with the server");
                    callback.onSuccess(IncrementMessages.toJson(info));
                    return;
                }

                collectResources(resourceArr, resourceResults);

                // Success needs one map entry per array element; duplicate or blank URLs keep the
                // count below the length, e.g. two copies of one URL give size 1 against length 2.
                if (resourceResults.size() == resourceArr.length) {
                    AppLogger.debug(TAG, "all resource localized, composing msg ...");

                    //全部资源本地化成功后, 组装修改后的增量包, 取得完整可用增量数据包字符串
                    info.setTerminalLocal(resourceResults);
                    String localMsg = IncrementMessages.toJson(info);

                    AppLogger.debug(TAG, "onPrepared localMsg = " + localMsg);

                    callback.onSuccess(localMsg);
                } else {
                    // Only these commands report failure; for any other command collectResources
                    // adds nothing, so with a non-empty source array neither callback runs.
                    if (info.getCommand().equals("photopag")
                            || info.getCommand().equals("giftpag")
                            || info.getCommand().equals("blesspag")) {
                        callback.onError("increment data download error!");
                    }
                }
            }
        });
    }


    /**
     * 仅对 photopag/giftpag/blesspag 命令本地化资源,
     * 直到全部资源本地化成功或超过最大重试次数
     */
    public final void collectResources(String[] remoteUrls, Map<String, String> resultResources) {
        String command = info.getCommand();

        AppLogger.info(TAG, "  command " + command);
        if ("photopag".equals(command) ||
                "giftpag".equals(command) || "blesspag".equals(command)) {
            // Each round retries every non-blank URL, including ones already localized, until all
            // are mapped or retryCount reaches maxRetries; e.g. two URLs where one always fails
            // run three rounds and leave retryCount at 3.
            while (!(resultResources.size() == remoteUrls.length || retryCount >= maxRetries)) {
                for (String url : remoteUrls) {
                    if (StringUtils4.hasText(url)) {
                        localizeUrl(url, resultResources);
                    }
                }
                AppLogger.info(TAG, "resultResources size is " + resultResources.size());
                retryCount++;
            }
        }
    }

    /**
     * <pre>
     * 该方法尝试读取命令中指定的远程图片资源文件, 如果本地能够读取, 则转入预先存放的本地图片;
     * 不能读取时, 尝试远程下载, 在下载来的情况保存远程下载图片URI;
     * 如果远侧无法读取, 返回null(该资源本地化失败)
     * 远程下载, 有成功和失败二种可能, 远程下载成功后, 保存下载成功的文件地址
     * 如果远程下载, 无法正常下载URI, 则资源本地化失败
     * </pre>
     */
    public final String localizeUrl(String remoteUrl, Map<String, String> resultResources) {
        AppLogger.debug(TAG, "localize  remoteUrl " + remoteUrl);
        //计算文件md5, 本地检查
        String md5 = HashUtils.md5(remoteUrl);

        // The file name is the URL's md5, with .mp3 or .wav appended when that text appears
        // anywhere in the URL, checked in that order; e.g. a URL containing ".mp3" gives md5 +
        // ".mp3".
        String localResourceName = md5;

        /** 从URL字符串中判断音频文件类型 */
        if(remoteUrl.contains(".mp3")){
            localResourceName = md5 +".mp3";
        }else if(remoteUrl.contains(".wav")){
            localResourceName = md5 +".wav";
        }

        //优先从已经加载的资源列表中查找
        String localized = resultResources == null ? null : resultResources.get(localResourceName);
        if (StringUtils4.hasText(localized)) return localized;

        //本地内置
        String localUrl = null;

        if (localUrls != null && localUrls.size() > 0) {
            localUrl = localUrls.get(localResourceName);
        }
        AppLogger.debug(TAG, "local url = " + localUrl);
        //local predefined resource pack
        if (StringUtils4.hasText(localUrl)) {
            // The predefined local URL is fetched into baseUrl under the same file name; a blank
            // result falls through to the remote download.
            localized = DownloadUtil2.download(baseUrl, localUrl, localResourceName, 3000L, 3000L);
            if (StringUtils4.hasText(localized)) {
                AppLogger.debug(TAG, "load from local url OK: " + localized);

                if (resultResources != null) resultResources.put(remoteUrl, localized);

                return localized;
            }
        }

        //download from remote server
        AppLogger.debug(TAG, "try remote download");
        localized = DownloadUtil2.download(baseUrl, remoteUrl, localResourceName, 3000L, 3000L);
        if (StringUtils4.hasText(localized)) {
            AppLogger.debug(TAG, "load from remote url OK: " + localized);

            if (resultResources != null) resultResources.put(remoteUrl, localized);

            return localized;
        }

        // Both attempts failed, so nothing is recorded and collectResources tries this URL again
        // in its next round.
        return null;
    }

    public interface LocalizeCallback {
        void onSuccess(String processedMsg);

        void onError(String msg);
    }
}
