/*
 * Supplies a client id for the device and caches it in a static field after the first lookup. It
 * reads a hidden file on external storage. If the file is empty or new, it builds an id from the
 * Android id with an A_ prefix, or from a random UUID with a U_ prefix when there is no Android
 * id. It then writes the id back to the file so later runs reuse it.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.pelmezo.ktv.player.utils.DeviceUtils;

import java.io.File;
import java.io.IOException;

public class CidManager {

    public static final String CID_FILE_PATH = Environment.getExternalStorageDirectory()
            + File.separator
            + ".player"
            + File.separator
            + ".cid";

    public static String cachedCid;

    /**
     * 获取CID
     *
     * @return cid
     */
    public static String getCid(Context context) throws Exception {
        if (TextUtils.isEmpty(cachedCid)){
            // The check runs only while the cache is empty. Once cachedCid is set, any thread gets
            // the value without touching the file.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new Exception("getCid Cannot be executed on the main thread");
            }
            //1.读取文件
            File file = new File(CID_FILE_PATH);
            File fileP = file.getParentFile();
            if (!fileP.exists()) {
                //如果父目录不存在,则新建立一个父目录
                fileP.mkdirs();
            }
            if (!file.exists()) {
                try {
                    // A failed create is only printed, and the id is still generated and a write
                    // is still attempted below.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                //读取内容
                cachedCid = FileUtils3.readTextFile(file);
            }
            //2.生成Cid
            if (TextUtils.isEmpty(cachedCid)) {
                //如果文件读取后cid仍然为空
                //生成cid
                cachedCid = DeviceUtils.getAndroidId(context);
                if (TextUtils.isEmpty(cachedCid)) {
                    //无硬件信息，随机生成
                    cachedCid = DeviceUtils.getUUId();
                    cachedCid = "U_" + cachedCid;
                } else {
                    cachedCid = "A_" + cachedCid;
                }
                FileUtils3.writeText(file, cachedCid);
            }
        }

        return cachedCid;
    }
}
