/*
 * Prepares the pinyin dictionary and handwriting data at startup. It copies two asset files to
 * external storage and unpacks the dictionary archive unless the stored MD5 still matches the
 * unpacked directory. It then starts the input-method engine, and starts the handwriting
 * recognizer when settings enable it. A failing step loops through onRetry, which reports progress
 * and waits, so initialize blocks until every step succeeds. The directory hash is stored under
 * SP_PY_DICT_DATA_MD5 so later starts can skip unzipping.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * 拼音字典初始化项
 */
public class PyDictInitializeItem extends InitializeItem {
    public final Context context;
    /**
     * lastRetryMessage and retryCount together count consecutive retries that share the same
     * message.
     */
    public String lastRetryMessage;
    public int retryCount;

    public PyDictInitializeItem(int id, Context context) {
        super(id);
        this.context = context;
        getInfo().setTitle(context.getResources().getString(com.pelmezo.lib_common.R.string.init_py_dict_title));
    }

    /**
     * source must end with a path separator, because data.zip is appended to it directly. The hash
     * is stored only after a successful unzip. A hashing error is printed, the previous stored
     * hash stays, and the unzip result is still returned.
     */
    public final boolean extractDictData(String source, File target) {
        boolean success = ZipUtil.unzip(source + "data.zip",
                StoragePaths3.searchBarDir);
        if (success) {
            try {
                String md5 = Md5Util.md5OfDirectory(target);
                KvStore.getInstance().putString("SP_PY_DICT_DATA_MD5", md5);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * Returns true without unzipping only when the directory exists, a hash is stored, and it
     * equals the directory's current MD5. A missing directory, no stored hash, a mismatch, or a
     * hashing or I/O error each leads to re-extraction, whose result is returned.
     */
    public final boolean checkDictData(String source) {
        boolean success = false;
        File dirData = new File(StoragePaths3.searchBarDir);
        if (dirData.exists() && dirData.isDirectory()) {
            try {
                String oldMd5 = KvStore.getInstance().getPreferences().getString("SP_PY_DICT_DATA_MD5", "");
                try {
                    //检查字典数据是否完整
                    if (!TextUtils.isEmpty(oldMd5)) {
                        String md5 = Md5Util.md5OfDirectory(dirData);
                        success = oldMd5.equals(md5);
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                //解压数据
                if (!success) {
                    success = extractDictData(source, dirData);
                }
            } catch (IOException e) {
                e.printStackTrace();
                success = extractDictData(source, dirData);
            }
        } else {
            success = extractDictData(source, dirData);
        }

        return success;
    }

    /**
     * A message that differs from the previous one restarts the count at zero. Once the count has
     * reached 10, each call also reports the timeout and a REBOOT action with code 100001, then
     * still increments, reports and waits, so the calling loop carries on. For example, the first
     * failure shows 1, the tenth shows 10, and the eleventh also sends the reboot result.
     */
    public final void onRetry(String message) {
        if (TextUtils.isEmpty(lastRetryMessage)) {
            lastRetryMessage = message;
        } else if (!lastRetryMessage.equals(message)) {
            lastRetryMessage = message;
            retryCount = 0;         //message不同，重置retryCount
        }

        if (retryCount >= 10) {
            String errorInfo = message + context.getResources().getString(com.pelmezo.lib_common.R.string.init_retry_time_out);
            reportProgress(3, errorInfo);
            reportResult(new ActionInfo(MessageType.REBOOT, "100001",
                    context.getResources().getString(com.pelmezo.lib_common.R.string.init_preload_resource_fail)));
        }
        retryCount++;
        String errorInfo = message + retryCount +
                context.getResources().getString(com.pelmezo.lib_common.R.string.init_retry_time);
        reportProgress(3, errorInfo);
        // Waits before returning to the caller's loop, so attempts are spaced out instead of
        // spinning.
        sleepFor(10000);
    }

    /**
     * Always returns true, because copyAssets returns only after all three steps have succeeded.
     * Failures therefore appear as blocking retries, not as a false result.
     */
    @Override
    public boolean initialize() {
        //从asset里copy到sd卡
        copyAssets();

        InputMethodManager.getInstance().getInputMethod().setDictPath(AppConstants.Paths.dictDir);
        String handwriteCharDicPath = StoragePaths3.handwriteDir + "PC_HSDic.dat";
        InputMethodManager.getInstance().getInputMethod().startEngine();
        InputMethodManager.getInstance().getInputManage().init(context.getApplicationContext());
        // lookupIndex runs whatever the handwriting setting is, and here its result is used only
        // for the log.
        Logger3.debug("PadPyDictInitializeItem", "initHandwirteDicDat  :TDLocal.native_init::"
                + HandwritingRecognizerManager.getInstance().getRecognizer().lookupIndex(handwriteCharDicPath));

        if (ServiceLocator.getSettingService().isHandwriteEnabled()) {
            HandwritingRecognizerManager.getInstance().init(context, AppConstants.Paths.dictDir, handwriteCharDicPath);
        }
        getStatus().setMessage(context.getResources().getString(com.pelmezo.lib_common.R.string.init_py_dict_success));
        getStatus().setSuccess(true);
        return true;
    }

    /**
     * data.zip is copied to the external storage root, and that same root is then passed to
     * checkDictData as the archive source. The two paths must therefore stay identical.
     */
    public final void copyAssets() {
        Logger3.info("PadPyDictInitializeItem", "copy assets data to sd");
        //将assets目录里的拼音资源文件复制到SD卡
        String data_sdcard = Environment.getExternalStorageDirectory().toString() + "/";
        while (!AssetCopier.saveInSdCard(context.getApplicationContext(), "data.zip",
                data_sdcard)) {
            onRetry(context.getResources().getString(com.pelmezo.lib_common.R.string.init_action_copy)
                    + "data.zip" + context.getResources().getString(com.pelmezo.lib_common.R.string.init_action_file_fail));
        }
        while (!AssetCopier.saveInSdCard(context.getApplicationContext(), "PC_HSDic.dat",
                StoragePaths3.handwriteDir)) {
            onRetry(context.getResources().getString(com.pelmezo.lib_common.R.string.init_action_copy)
                    + "PC_HSDic.dat" + context.getResources().getString(com.pelmezo.lib_common.R.string.init_action_file_fail));
        }
        // This runs after both copies, so the archive is already present before any unzip attempt.
        while (!checkDictData(data_sdcard)) {
            onRetry(context.getResources().getString(com.pelmezo.lib_common.R.string.init_action_unzip)
                    + "data.zip" + context.getResources().getString(com.pelmezo.lib_common.R.string.init_action_file_fail));
        }
    }
}
