package com.pelmezo.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.syrilor.ktv.BaseApplication;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The input-dictionary step of the start: the dictionary data is copied from the assets onto the
 * sdcard and unpacked, and its folder's MD5 is kept; a folder that no longer matches that MD5 is
 * unpacked again from the archive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class PyDictInitializeItemTest {

    @Test
    public void theDictionaryDataIsCopiedUnpackedAndCheckedAgainstItsMd5() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        PyDictInitializeItem item = new PyDictInitializeItem(5, app);
        String sdcard = Environment.getExternalStorageDirectory() + "/";

        item.copyAssets();

        File archive = new File(sdcard + "data.zip");
        File dictDir = new File(StoragePaths3.searchBarDir);
        assertTrue(archive.isFile());
        assertTrue(new File(StoragePaths3.handwriteDir + "PC_HSDic.dat").isFile());
        assertTrue(dictDir.isDirectory());
        String md5 = Md5Util.md5OfDirectory(dictDir);
        assertEquals(md5, KvStore.getInstance().getPreferences().getString("SP_PY_DICT_DATA_MD5", ""));

        // Intact data needs no archive.
        assertTrue(archive.delete());
        assertTrue(item.checkDictData(sdcard));

        // Changed data is unpacked again, which needs the archive.
        FileOutputStream out = new FileOutputStream(new File(dictDir, "changed"));
        out.write(1);
        out.close();
        assertFalse(item.checkDictData(sdcard));
        item.copyAssets();
        String newMd5 = KvStore.getInstance().getPreferences().getString("SP_PY_DICT_DATA_MD5", "");
        assertNotEquals(md5, newMd5);
        assertEquals(Md5Util.md5OfDirectory(dictDir), newMd5);
    }
}
