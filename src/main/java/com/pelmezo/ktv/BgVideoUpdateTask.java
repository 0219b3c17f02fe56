/*
 * Unpacks background-video resources as one step in a chain of tasks. handleTask first passes the
 * callback to the base class, then continues on a background thread. There it loads the file list
 * and picks each group's paths that contain "bgvideo". It resolves each one to a local archive,
 * unzips it into a single bgvideo folder under the media root, and then answers the callback.
 */
package com.pelmezo.ktv;

import java.util.List;

public class BgVideoUpdateTask extends ChainedTask {

    public final String tag=BgVideoUpdateTask.class.getSimpleName();

    public BgVideoUpdateTask(ChainedTask nextTask) {
        // Links this step to the next task in the chain and tags it with the LYS_RES resource type
        // value.
        super(nextTask, ResourceType.LYS_RES.getValue());
    }

    @Override
    public void handleTask(ResultCallback2 resultCallback) {
        super.handleTask(resultCallback);
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                Logger3.debug(tag,"流水影资源更新 start");
                FileListLoader.getInstance().loadPage();
                List<BgVideoGroup> files = FileListLoader.getInstance().getFiles();
                String lrcDir = MediaPaths.getInstance().getRootDir() + "/bgvideo";

                for (BgVideoGroup bgVideoGroup : files) {
                    List<String> paths = bgVideoGroup.getPaths();
                    if (paths!=null && paths.size()>0){
                        for (int i=0;i<paths.size();i++){
                            if (paths.get(i).contains("bgvideo")){//把多个流水影里面的资源全部解压到一个目录
                                // Every matching archive is unpacked into the same lrcDir,
                                // whichever group it came from.
                                String unzipPath = SongStorageManager.getInstance().getPathFor(paths.get(i), lrcDir);
                                boolean success = DbUtils.unzip(unzipPath, lrcDir);
                                if (success){
                                    Logger3.error(tag,"流水影更新成功！");
                                }
                            }
                        }
                    }
                }
                // Called once the loop finishes; the unzip results do not change the reported
                // value, so this always sends true with "ok".
                resultCallback.onResult(true, "ok");
            }
        });
    }
}
