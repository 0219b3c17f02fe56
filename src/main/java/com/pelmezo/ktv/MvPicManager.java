/*
 * Downloads MV picture archives named by the music service and unpacks them into the song picture
 * directory. fetchPicList hands the request to the IO executor; on success it passes the base
 * archive URL and then each increment URL, in list order, to downloadPic. downloadPic builds a
 * local zip path from the URL's file name and downloads the zip only when that file is absent.
 * unzipPic first copies bundled assets into the target directory and then extracts the zip there.
 * Errors are only logged; nothing is reported back to the caller.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.musicservice.entity.reponse.MusicServiceBaseResponse;
import com.syrilor.musicservice.entity.reponse.MvPicResponse;

import java.io.File;
import java.util.List;

public class MvPicManager {
    public static final class InstanceHolder {
        public static final MvPicManager instance = new MvPicManager();

        public static MvPicManager getInstance() {
            return MvPicManager.InstanceHolder.instance;
        }
    }

    public static MvPicManager getInstance() {
        return MvPicManager.InstanceHolder.getInstance();
    }

    public MvPicManager() {
    }

    public void fetchPicList() {
        // The request starts from the IO executor, so fetchPicList returns without waiting for the
        // network.
        ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                MusicServiceClient.getInstance().requestMvPic(new Callback<MusicServiceBaseResponse<MvPicResponse>>() {
                    @Override
                    public void onError(String errorMsg) {
                        Logger3.error("MusicServiceManager", errorMsg);
                    }

                    @Override
                    public void onSuccess(MusicServiceBaseResponse<MvPicResponse> musicServiceBaseResponse) {
                        MvPicResponse result = musicServiceBaseResponse.getResult();
                        // A null result ends the work without any log; the base archive is handled
                        // before any increment, so each increment is extracted after it into the
                        // same directory.
                        if (result != null) {
                            // 1解压缩基础版本的
                            downloadPic(result.getBaseUrl());
                            // 2解压缩增量版本的
                            List<MvPicResponse.IncrementVersion> incrementVersions = result.getIncrementVersionList();
                            if (!CollectionUtils.isEmpty(incrementVersions)) {
                                for (MvPicResponse.IncrementVersion incrementVersion : incrementVersions) {
                                    downloadPic(incrementVersion.getUrl());
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    public final void downloadPic(String mvPicUrl) {
        // Null or empty URLs, such as a missing increment URL, are skipped.
        if (TextUtils.isEmpty(mvPicUrl)) {
            return;
        }

        String mvPicName = StringUtils2.getFileName(mvPicUrl);
        // The directory string is joined directly with the name, so it must end with a separator;
        // a directory of /d/ and a name of a.zip give /d/a.zip.
        String mvPicPath = MediaPaths.getInstance().getMvPicDir() + mvPicName;

        File mvPicDir = new File(MediaPaths.getInstance().getMvPicDir());
        if (!mvPicDir.exists()) {
            // 创建文件夹
            DbUtils.ensureDirectory(MediaPaths.getInstance().getMvPicDir());
        }

        // 有MV图片压缩包,解压缩,否则下载下来,
        if (!DbUtils.isFileExists(mvPicPath)) {
            String finalPath = ProviderHolder.getInstance().getProvider().download(mvPicUrl
                    , MediaPaths.getInstance().getMvPicDir(), mvPicName, null, false, 1, null, null);
            // The returned path is checked on disk; if no file is there, the failure is logged and
            // nothing is unzipped.
            if (DbUtils.isFileExists(finalPath)) {
                unzipPic(finalPath);
            } else {
                Logger3.error("MusicServiceManager", "mv pic download fail url:" + mvPicUrl);
            }
        } else {
            // An archive already on disk is extracted again only when the song picture directory
            // is missing, so repeated calls with the same URL do not unpack it while that
            // directory exists.
            if (!DbUtils.isFileExists(MediaPaths.getInstance().getSongPicDir())) {
                unzipPic(mvPicPath);
            }
        }
    }

    public final void unzipPic(String zipPath) {
        // 每次解压前都复制一遍
        // The app's own pictures (the assets folder of the same name) go in first.
        DbUtils.copyAssets(new java.io.File(MediaPaths.getInstance().getSongPicDir()).getName(), MediaPaths.getInstance().getSongPicDir());
        CmdlineProxyClient.stopReportLog(MediaPaths.getInstance().getSongPicDir());

        // 解压MV图片
        boolean unzipResult = DbUtils.unzip(zipPath, MediaPaths.getInstance().getSongPicDir());
        Logger3.debug("MusicServiceManager", "mv pic unzip result:" + unzipResult);
    }

    /**
     * Holds nothing to free; calling it has no effect.
     */
    public void release() {

    }
}
