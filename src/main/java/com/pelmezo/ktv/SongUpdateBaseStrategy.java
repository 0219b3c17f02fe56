/*
 * Base for update strategies that fetch a file from a remote URL. run passes the songUrl field to
 * the subclass's doUpdate, so songUrl must be set before run is called. requestUpdateFile logs the
 * local and remote file names, downloads the file into a directory and gives the saved path to
 * AutoUpdateDBManager.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;

public abstract class SongUpdateBaseStrategy extends UpdateStrategy {
    public String songUrl;

    @Override
    public void run(ResultCallback callback) {
        doUpdate(songUrl, callback);
    }

    /**
     * 远程升级请求
     *
     * @param songUrl    线上文件地址
     * @param dirPath    保存目录
     * @param resultCall 处理回调
     */
    public void requestUpdateFile(String songUrl, String dirPath,
                                  ResultCallback resultCall) {
        // An empty URL, a failed download and a finished insert each report through resultCall
        // exactly once, and only a successful insertFile yields true.
        if (!StringUtils2.isEmpty(songUrl)) {
            String localFileName = UpdateFileHelper.findLocalFile(dirPath);
            // 本地文件名(不带后缀)
            StringBuilder log = new StringBuilder();
            log.append("requestUpdateFile: ").append("本地文件名: ");

            String localFileNoSuffixName = "";
            if (!TextUtils.isEmpty(localFileName)) {
                // Strips the directory and extension, for logging only. For example,
                // "/dir/songs_v2.db" becomes "songs_v2"; a name with no '.' is kept whole.
                int localNameStart = localFileName.lastIndexOf("/") + 1;
                int localNameEnd = localFileName.lastIndexOf(".");
                localFileNoSuffixName = localFileName.substring(localNameStart,
                        localNameEnd >= localNameStart ? localNameEnd : localFileName.length());
            }
            log.append(localFileNoSuffixName);
            // 线上文件名(不带后缀)
            log.append(" -- ").append("线上文件名: ");
            // The same stripping is applied to the URL. For a URL whose only '.' is in the host,
            // the last '.' lies before the name start, so the whole name is kept instead of taking
            // a negative-length substring.
            int songUrlNameStart = songUrl.lastIndexOf("/") + 1;
            int songUrlNameEnd = songUrl.lastIndexOf(".");
            String songUrlNoSuffixName = songUrl.substring(songUrlNameStart,
                    songUrlNameEnd >= songUrlNameStart ? songUrlNameEnd : songUrl.length());
            log.append(songUrlNoSuffixName);
            AppLogger.warn("AutoUpdate_SongUpdateBaseStrategy", log.toString());
            // 进行文件下载 开始下载文件到本地
            String local = UpdateFileHelper.downloadFile(songUrl, dirPath);
            // 进行更新操作
            if (!TextUtils.isEmpty(local)) {
                boolean insertRes = AutoUpdateDBManager.getInstance().insertFile(local);
                resultCall.onResult(insertRes);
            } else {
                // 文件下载失败
                AppLogger.warn("AutoUpdate_SongUpdateBaseStrategy", "requestUpdateFile errorCall: " +
                        "文件下载失败不做更新");
                resultCall.onResult(false);
            }
        } else {
            // 线上升级信息为空
            AppLogger.warn("AutoUpdate_SongUpdateBaseStrategy", "parseResultData: 接口返回数据为空");
            resultCall.onResult(false);
        }
    }

    /**
     * Subclasses decide how to update from songUrl; requestUpdateFile is the shared
     * download-and-insert path they can call.
     */
    public abstract void doUpdate(String songUrl, ResultCallback resultCall);

    @Override
    public void release() {

    }
}
