/*
 * Chain step for the score resource that runs on a background thread. It reloads the file list,
 * then unzips each listed URL containing "score", from its storage path into <root dir>/score.
 * Finally it reports success to the callback.
 */
package com.pelmezo.ktv;

import java.util.List;

public class ScoreUpdateTask extends ChainedTask {
    public final String tag = ScoreUpdateTask.class.getSimpleName();

    public ScoreUpdateTask(ChainedTask nextTask) {
        // The task is keyed by ResourceType.SCORE_RES.
        super(nextTask, ResourceType.SCORE_RES.getKey());
    }

    @Override
    public void handleTask(final ResultCallback2 callback) {
        super.handleTask(callback);
        BackgroundTaskRunner.execute(new Runnable() {
            @Override
            public void run() {

                FileListLoader.getInstance().loadPage();
                for (BgVideoGroup group : FileListLoader.getInstance().getFiles()) {
                    List<String> url = group.getUrls();
                    if (url != null && url.size() > 0) {
                        for (int i = 0; i < url.size(); i++) {
                            // The match is a plain substring test on the whole URL, so "score"
                            // anywhere in it qualifies.
                            if (url.get(i).contains("score")) {
                                String pagth = MediaPaths.getInstance().getRootDir() + "/" + "score";
                                if (FileUtils3.unzip(SongStorageManager.getInstance().getPathFor(url.get(i), pagth), pagth)) {
                                    AppLogger.error(tag,"评分更新成功！");
                                }

                            }
                        }
                    }

                }
                // The task always reports true with "ok", even when nothing was unzipped or no URL
                // matched.
                callback.onResult(true, "ok");

            }
        });

    }
}
