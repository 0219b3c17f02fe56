/*
 * Prepares an on-device wake-word model and a private key. initialize first makes sure the model
 * files under the cache directory match expectedModelChecksums, re-extracting the bundled
 * model.zip otherwise. It then hands that directory to native init, sets initialized, and loads
 * the key. For the key, two asset blobs go through nativeGetKeyData, a PEM entry is pulled from
 * the returned zip bytes, and BouncyCastle parses it into privateKey. detectWakeUp refuses to run
 * until initialize has set initialized.
 */
package com.pelmezo.miaimedia.jni;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelmezo.ktv.AssetUtils;
import com.pelmezo.ktv.CodedException;
import com.pelmezo.ktv.DebugLog;
import com.pelmezo.ktv.FileUtils3;
import com.pelmezo.ktv.ZipUtils;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.util.io.pem.PemReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class XiaomiMind {

    /**
     * Created lazily by getInstance with a check, a lock on the class, and a second check.
     */
    public static XiaomiMind instance = null;

    /**
     * Set only after native init returns for a non-empty modelPath, and never reset.
     */
    public boolean initialized = false;

    /**
     * Assigned by prepareModel and by isModelCached to the cache directory path plus "/model".
     */
    public String modelPath = null;

    public PrivateKey privateKey = null;

    public static XiaomiMind getInstance() {
        if(instance == null) {
            synchronized (XiaomiMind.class) {
                if(instance == null) {
                    instance = new XiaomiMind();
                }
            }
        }
        return instance;
    }

    public native static void init(String modelPath);

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    /**
     * Order matters: prepareModel fills modelPath before native init can use it. Key loading runs
     * even when no model path was set.
     */
    public synchronized void initialize(Context context) {
        prepareModel(context);
        if (!TextUtils.isEmpty(modelPath)) {
            init(modelPath);
            initialized = true;
        }
        readDefaultKey(context);
    }

    public final void readDefaultKey(Context context) {

        byte[] keyData1 = AssetUtils.readAsset(context, "keys/mi/mikey0.zip");

        byte[] keyData2 = AssetUtils.readAsset(context, "keys/mi/mikey2.zip");

        // Both assets are required; if either is missing, privateKey keeps its previous value,
        // which is null on a first run.
        if (keyData1 == null || keyData2 == null) {
            DebugLog.error("XiaomiMind", "readDefaultKey: readDefaultKey error!");
            return;
        }

            byte[] keyData = getInstance().getDefaultKeyData(keyData1, keyData2);
            if (keyData == null) {
                DebugLog.error("XiaomiMind", "readDefaultKey: error! getDefaultKeyData is null");
                return;
            }
        // Registers the provider so that setProvider("BC") below resolves. Security.addProvider
        // does nothing if a provider with that name is already installed.
        Security.addProvider(new BouncyCastleProvider());

        InputStream is = new ByteArrayInputStream(keyData);

        PEMParser pemParser = new PEMParser(new PemReader(new InputStreamReader(is)));
        try {
            // The PEM must hold a key pair. Any other object fails the cast and is caught, leaving
            // privateKey unchanged.
            PEMKeyPair keypair = (PEMKeyPair) pemParser.readObject();
            JcaPEMKeyConverter converter = new JcaPEMKeyConverter();

            converter.setProvider("BC");
            KeyPair kp = converter.getKeyPair(keypair);

            privateKey = kp.getPrivate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closing is kept outside the parse try, so the parser is closed even after a parse
        // failure.
        try {
            pemParser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native static boolean isWakeUp(byte[] byteBuffer);

    /**
     * Shares the instance lock with initialize, so detection cannot run while initialization is in
     * progress. It throws code -2 if initialize never set the flag.
     */
    public synchronized boolean detectWakeUp(byte[] byteArray) throws CodedException {
        if (!initialized) {
            throw new CodedException(-2, "XiaoMi Mind has not init!Please init first!!");
        }

        return isWakeUp(byteArray);
    }

    /**
     * Returns true only if every listed file exists and its hex MD5 matches the expected value,
     * ignoring case. It also resets modelPath as a side effect.
     */
    public final boolean isModelCached(Context context) {
        modelPath = context.getCacheDir().getPath() + "/model";

        for(Map.Entry<String, String> me : expectedModelChecksums.entrySet()) {
            File f = new File(modelPath + me.getKey());

            String md5 = md5Of(f);

            // A missing file short-circuits on exists(), so the null that md5Of returns for it is
            // never compared.
            if(!f.exists() || !md5.equalsIgnoreCase(me.getValue())) {
                return false;
            }
        }

        return true;
    }

    /**
     * On a cache miss it deletes the old model directory, copies model.zip into the cache
     * directory, unzips it there and deletes the zip. The checksums are looked up under
     * cacheDir/model, so the archive's entries must lie under model/ for the next check to pass.
     * Returns null for a null context.
     */
    public String prepareModel(Context context) {
        if(context == null) {
            DebugLog.error("XiaomiMind", "copyAssetsToCache Error! context is null!");
            return null;
        }
        boolean isModelCached;
        String path = context.getCacheDir().getPath();
        modelPath = path + "/model";
        isModelCached = isModelCached(context);
        if (!isModelCached) {
            long startTime = System.currentTimeMillis();
            FileUtils3.deleteRecursive(modelPath);
            AssetUtils.copyAsset(context, "model.zip", path + "/model.zip");
            ZipUtils.unzip(new File(path + "/model.zip"), path);
            FileUtils3.deleteRecursive(path + "/model.zip");
            DebugLog.info("XiaomiMind", " copy and unzip model startTime time   " + (System.currentTimeMillis() - startTime));
        } else {
            DebugLog.info("XiaomiMind", " model cache is exact ,use cache file");
        }

        return modelPath;
    }

    // model file path relative to modelPath -> expected MD5
    public Map<String, String> expectedModelChecksums = new HashMap<String, String>() {
        {
            put("/conf/mfcc.conf", "977e7bba94794c5cdf9398d35d77a4f8");
            put("/conf/online_cmvn.conf", "505902d4fef41ea2f8f4964baec79084");
            put("/conf/online_decoding.conf", "17a8b0225db464c757334a03fa3e4ea1");
            put("/conf/pre_config.conf", "0f513ff8777c4f6500576885c289dbd7");
            put("/graph/HCLG.fst", "8a6f7fcad4f5ff79ecdc6a56a7d5038e");
            put("/graph/phones.txt", "d3e1654b850c29a0b9fc7631fb453193");
            put("/graph/words.txt", "7d585ea168ee7dd864bbee74e389eb88");
            put("/final.mdl", "a1f1354d4b5d8c8c457e9ceda7e4c512");
            put("/global_cmvn.stats", "12e17b7df93a67c7be60bc51e4d5aa22");
        }
    };

    /**
     * Reads in 1024-byte chunks and returns 32 uppercase hex characters. It returns null on any
     * exception, such as a file that cannot be opened.
     */
    public final String md5Of(File file) {
        String value = null;
        FileInputStream in;
        byte[] buf = new byte[1024];
        try {
            in = new FileInputStream(file);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            int len = 0;

            while((len = in.read(buf)) > 0) {
                md5.update(buf, 0, len);
            }

            in.close();

            value = toHexString(md5.digest());

            return value;

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("XiaomiMind", "checkFile exception >>> " + e.getMessage());
        }
        return null;
    }

    public static final char[] hexDigits = new char[] { '0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Each byte becomes two characters, high nibble first. The 0xf0 mask drops sign extension, so
     * (byte)0xAF yields "AF" rather than an index error, and 0x3C yields "3C".
     */
    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(hexDigits[(b[i] & 0xf0) >>> 4]);
            sb.append(hexDigits[b[i] & 0xf]);
        }
        return sb.toString();
    }

    public static native byte[] nativeGetKeyData(byte[] keyData1, byte[] keyData2);

    /**
     * Returns null if either input is null or the native call returns null. Otherwise it returns
     * the bytes of the named PEM entry from the zip that native code produced.
     */
    public byte[] getDefaultKeyData(byte[] keyData1, byte[] keyData2) {
        if (keyData1 == null || keyData2 == null) {
            DebugLog.error("XiaomiMind", "getDefaultKeyData keyData1 or keyData2 is null");
            return null;
        }

        byte[] data = nativeGetKeyData(keyData1, keyData2);
        if (data == null) {
            DebugLog.error("XiaomiMind", "getDefaultKeyData: data == null");
            return null;
        }

        return extractZipEntryBytes(data, "secp256k1-privatekey.pem");
    }

    /**
     * Scans every entry and returns the bytes of the last non-empty entry whose name matches
     * exactly, or null when none does. Both streams are closed before returning. An exception
     * keeps whatever data was completed before it, which is often null.
     */
    public byte[] extractZipEntry(InputStream inputStream, String entryName) {
        if (inputStream == null) {
            return null;
        }

        byte[] data = null;
        ZipInputStream zipInput = new ZipInputStream(inputStream);
        try {
            ZipEntry zipEntry = null;
            while((zipEntry = zipInput.getNextEntry()) != null) {
                if(zipEntry.isDirectory()) {
                    continue;
                }

                if(zipEntry.getName().equals(entryName)){
                    // ZipEntry.getSize returns -1 when the local header carries no size, so such
                    // streamed entries are skipped along with empty ones.
                    if(zipEntry.getSize() <= 0) {
                        continue;
                    }

                    // Copies the entry's bytes in 100-byte reads until read returns -1 at the end
                    // of this entry.
                    byte[] buffer = new byte[100];
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    int len = 0;
                    while((len = zipInput.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, len);
                    }

                    data = outputStream.toByteArray();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            zipInput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return data;
    }
    /**
     * Wraps the byte array so the stream-based extractor can be reused for in-memory zips.
     */
    public byte[] extractZipEntryBytes(byte[] data, String entryName) {
        InputStream is = new ByteArrayInputStream(data);
        return extractZipEntry(is, entryName);
    }
}
