/*
 * Chained task for the singer image resource type. Its Runnable loads the file list and scans
 * every path in each group. Each path containing "singer" is resolved through SongStorageManager
 * and unzipped into the singer directory. When all groups are done, the callback gets true and
 * "ok", whether or not any unzip succeeded.
 */
package com.pelmezo.ktv;

import java.util.List;

public class SingerHeadUpdateTask extends ChainedTask {
    public final String logTag = SingerHeadUpdateTask.class.getSimpleName();
    public SingerHeadUpdateTask(ChainedTask parent) {
        super(parent, ResourceType.SINGER_IMG_RES.getValue());
    }

    @Override
    public void handleTask(ResultCallback2 callback) {
        // The parent's handling runs before the update work is handed to BackgroundTaskRunner.
        super.handleTask(callback);
        BackgroundTaskRunner.execute(new Runnable(){
            @Override
            public void run() {
                Logger3.debug(logTag,"SingerHeadUpdateTask start");
                FileListLoader.getInstance().loadPage();
                List<BgVideoGroup> allBgVideoLists = FileListLoader.getInstance().getFiles();
                for (BgVideoGroup bgVideoGroup : allBgVideoLists) {
                    List<String> paths = bgVideoGroup.getPaths();
                    Logger3.debug(logTag,"start unzip ");
                    if (paths != null && paths.size()>0) {
                        for (int i=0;i<paths.size();i++) {
                            // A plain case-sensitive substring test, so "singer" anywhere in the
                            // path matches.
                            if (paths.get(i).contains("singer")) {
                                String singerDir = MediaPaths.getInstance().getSingerDir();
                                // Drops the last character of the singer directory, for example
                                // "/data/singer/" becomes "/data/singer"; an empty directory
                                // string would throw StringIndexOutOfBoundsException.
                                String hdPath = singerDir.substring(0,singerDir.length() - 1);
                                String path = SongStorageManager.getInstance().getPathFor(paths.get(i), hdPath);
                                Logger3.debug(logTag,"path:" + path);
                                Logger3.debug(logTag,"hdPath:" + hdPath);
                                // A failed unzip is not reported; the loop simply moves on to the
                                // next path.
                                if (DbUtils.unzip(path, hdPath)) {
                                    Logger3.debug(logTag,"头像更新成功！");
                                }
                            }
                        }
                    }
                }
                // Always reports true and "ok", whatever the unzip results were.
                callback.onResult(true,"ok");
            }
        });
    }
}
