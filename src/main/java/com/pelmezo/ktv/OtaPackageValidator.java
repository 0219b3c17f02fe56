/*
 * Checks that an OTA update zip targets this device. It streams the zip entries until it reaches
 * system/build.prop, loads that entry as Properties and compares ro.product.model with
 * Build.MODEL. isValid, and the isReady method of the FileOperations object built by
 * createValidator, both route to validatePackage; that object's writeFile always returns false.
 */
package com.pelmezo.ktv;

import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件校验相关方法
 */
public class OtaPackageValidator {
    /**
     * The entry name must match exactly, so a zip that stores this path with a leading slash or in
     * different case is treated as having no build.prop.
     */
    public static String BUILD_PROP_PATH = "system/build.prop";
    public static String MODEL_PROPERTY_KEY = "ro.product.model";

    /**
     * 验证OTA升级包文件是否合法
     */
    public static boolean isValid(String filePath){
        return validatePackage(filePath);
    };

    /*********** OTA升级包校验 ********************/
    public static boolean validatePackage(String filePath){
        boolean isVersionMatched = false;
        Properties properties = new Properties();
        // try-with-resources closes the zip stream and the file stream on every exit, including
        // the early return inside the loop.
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(filePath))) {
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (BUILD_PROP_PATH.equals(zipEntry.getName())) {
                    // Properties.load reads only the current entry, because ZipInputStream signals
                    // end of stream at the entry boundary.
                    properties.load(zipInputStream);
                    String targetModelName = properties.getProperty(MODEL_PROPERTY_KEY);
                    String currentModelName = Build.MODEL;
                    // Build.MODEL is the receiver, so a build.prop without the key gives a null
                    // target and a false result rather than an exception.
                    isVersionMatched = currentModelName.equals(targetModelName);

                    if (isVersionMatched) AppLogger.debug("FileValidators", "OTA升级包的设备型号与当前设备型号一致("+targetModelName+")");
                    else AppLogger.error("FileValidators", "OTA升级包的设备型号("+targetModelName+")与当前设备型号("+currentModelName+")不一致");
                    // Returns at the first matching entry; later entries are never read.
                    return isVersionMatched;
                }
            }
            AppLogger.error("FileValidators", "OTA升级包中不包含build.prop文件！");
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppLogger.error("FileValidators", "检查OTA升级包合法性失败：出现异常");
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            AppLogger.error("FileValidators", "检查OTA升级包合法性失败：出现异常");
            return false;
        }
    }

    public static FileOperations createValidator() {
        return new FileOperations() {
            @Override
            public boolean writeFile(File file, String filePath) {
                return false;
            }
            @Override
            public boolean isReady(String filePath) {
                return isValid(filePath);
            }
        };
    }

}
