/*
 * Downloads the files that an online JSON message refers to into a per-command directory, then
 * rewrites the message's data so its source URLs point at the local files. parseOnlineInfo turns
 * the message into an OnlineJsonInfo. localizeResources checks the target directory and calls
 * downloadList. Its RxJava chain resolves each URL on an io thread to a local path or a download
 * task id and collects the results by name. When the chain completes, the collected map replaces
 * local, each source URL in data is replaced by its mapped path, and the rewritten data goes to
 * the callback.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.lib_common.cypresscloud.entity.emoji.OnlineJsonInfo;
import com.pelmezo.android.stb.tvutil.callback.DataCallback;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class OnlineResourceLoader{
    public static final String TAG = "eI";
    /**
     * Double-checked locking: because the field is volatile, an instance built inside the lock is
     * fully visible to threads that read it without locking.
     */
    public static volatile OnlineResourceLoader instance;

    public static OnlineResourceLoader getInstance() {
        if (instance == null) {
            synchronized (OnlineResourceLoader.class) {
                if (instance == null) {
                    return instance = new OnlineResourceLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for an empty message, a missing serializer or any parse exception; only the
     * empty case is logged.
     */
    public static OnlineJsonInfo parseOnlineInfo(String message){
        try {
            if(!TextUtils.isEmpty(message)) {
                JsonSerializer2 jsonProcessor = AppConfig.getInstance().getJsonSerializer();
                if (jsonProcessor != null) {
                    return jsonProcessor.fromJson(message, OnlineJsonInfo.class);
                }
            }else {
                AppLogger.error(TAG, "downloadResource message is null");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always returns false, even when downloads start. Results arrive asynchronously through
     * callback, which runs only if at least one entry was collected and data is non-null.
     */
    public boolean localizeResources(OnlineJsonInfo onlineJson, Callback5<String> callback) {
        try {
            AppLogger.info(TAG, "command is " + onlineJson.command);
            if(onlineJson.local != null) {
                // Only the values of local are used, as the URLs to fetch; the whole map is later
                // replaced by the download results.
                List<String> urlList = new ArrayList<>(onlineJson.local.values());
                String type = onlineJson.command;
                // A null or empty command falls back to the subdirectory "default", for example
                // emojiDir/default.
                if(TextUtils.isEmpty(type)){
                    type = "default";
                }
                String dir = StoragePaths3.emojiDir + File.separator + type;
                // Canonical paths reject a command such as "../x" that would resolve outside
                // emojiDir. An IOException from isInside is caught by the outer catch, and the
                // method returns false.
                if (!isInside(new File(String.valueOf(StoragePaths3.emojiDir)), new File(dir))) {
                    AppLogger.error(TAG, "invalid command directory: " + type);
                    return false;
                }
                downloadList(urlList, dir, new DataCallback<HashMap<String, String>>() {
                    @Override
                    public void onDataCallBack(HashMap<String, String> map) {
                        // An empty map means nothing was found or started, and callback is not
                        // called.
                        if (map.size() <= 0) {
                            return;
                        }
                        try {
                            // local is replaced by the map built in onNext, keyed by the name
                            // StringUtils3.getFileName gives for each emitted value.
                            onlineJson.local = map;

                            // If data is null while source is non-empty, the replace call throws
                            // and the catch below swallows it, so callback is skipped.
                            if(onlineJson.source != null) {
                                for (String source : onlineJson.source) {
                                    URL sor = new URL(source);
                                    // This key must match the one onNext stores, the file name,
                                    // or the source is skipped.
                                    String sorStr = StringUtils4.getPathFileName(sor.getPath());
                                    String locPath = map.get(sorStr);
                                    if ((locPath == null) || (locPath.equals(""))) {
                                        continue;
                                    }
                                    // 按原文替换, 不作为正则表达式
                                    onlineJson.data = onlineJson.data.replace(source, locPath);
                                }
                            }

                            if((onlineJson.data != null) && (callback != null)) {
                                callback.onResult(onlineJson.data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
            });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * separator suffix stops a sibling such as /emoji2 from matching the base /emoji.
     */
    private static boolean isInside(File base, File target) throws java.io.IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

    /**
     * Fire-and-forget: the chain runs on an io-scheduler thread and the Disposable is not kept.
     * callback receives the results map once, after every path has been processed. If the stream
     * errors, onComplete does not run and callback never fires.
     */
    public void downloadList(final List<String> paths, final String parentPath, final DataCallback<HashMap<String, String>> callback) {
        AppLogger.debug(TAG, "download list parentPath:" + parentPath);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Emits the URLs in list order. subscribeOn moves this loop and the map step onto
                // an io thread.
                for (int i = 0; i < paths.size(); i++) {
                    emitter.onNext(paths.get(i));
                }
                emitter.onComplete();
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(@NonNull String path) throws Exception {
                // Each URL becomes an existing local path, a download task id, or an empty string
                // for a rejected name or any exception. onNext drops the empty values.
                try {
                    TransferTaskFactory taskFactory = ProviderHolder.getInstance().getProvider();
                    String name = StringUtils3.getFileName(path);
                    // A name such as ".." would resolve to the parent of parentPath and is
                    // rejected here.
                    if (!isInside(new File(parentPath), new File(parentPath, name))) {
                        AppLogger.error(TAG, "invalid file name: " + name);
                        return "";
                    }
                    // An already downloaded file is reused without a new download, and its full
                    // path is emitted.
                    if(FileUtils3.isFileExists(parentPath + File.separator + name)){
                        return (parentPath + File.separator + name);
                    }
                    String taskId = taskFactory.download(path,
                            parentPath,
                            name,
                            null, true, 0,
                            null,
                            null);

                    // For a new download, the task id from download is emitted, not the file path.
                    return taskId;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return "";
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            // Collects results across onNext calls. RxJava delivers an observer's callbacks
            // serially, so no locking is used.
            public HashMap<String, String> results = new HashMap<>();
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(String path) {
                if(!TextUtils.isEmpty(path)) {
                    String name = StringUtils3.getFileName(path);
                    // The key is the file name, as the callers key local ("smile.png" and
                    // "smile.mp3" stay apart). A name starting with a dot (en == 0) is dropped.
                    int en = name.indexOf(".");
                    if (en > 0) {
                        String rst = name;
                        results.put(rst, path);
                    } else if (en < 0) {
                        // A name with no dot, such as "readme", is kept as is. A later duplicate
                        // name overwrites the earlier path.
                        results.put(name, path);
                    }
                    AppLogger.info(TAG, "onNext path : " + path);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so callback is not invoked and any
                // partial results are discarded.
                AppLogger.info(TAG, "onError " + e.toString());
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                if(callback != null) {
                    callback.onDataCallBack(results);
                }
            }
        });
    }
}
