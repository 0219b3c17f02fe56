/*
 * Fixes the app's storage locations under a hidden .ktv folder on external storage, computed once
 * when the class initializes. Public File constants form the .ktv/assets/thunder/osd chain. The
 * static block builds string paths, and the fields marked @AutoCreate are the ones handed to
 * FileUtils3 for directory creation.
 */
package com.pelmezo.ktv;

import android.os.Environment;

import com.syrilor.ktv.utils.annotations.AutoCreate;

import java.io.File;

public class StoragePaths2 {
  /**
   * Resolved once when the class loads; for example, /storage/emulated/0 gives
   * /storage/emulated/0/.ktv.
   */
  public static final File rootDir = new File(Environment.getExternalStorageDirectory(), ".ktv");

  public static final File assetsDir = new File(rootDir, "assets");

  public static final File thunderDir = new File(assetsDir, "thunder");

  public static final File osdDir = new File(thunderDir, "osd");

  /**
   * A static final field with no initializer, so the static block must assign it or compilation
   * fails.
   */
  @AutoCreate
  public static final String crashRecordPath;

  @AutoCreate
  public static final String skillPath;

  @AutoCreate
  public static final String skinCachePath;

  @AutoCreate
  public static final String xiaoaiPath;

  @AutoCreate
  public static final String giftCachePath;

  static {
    new File(rootDir, "log");
    new File(rootDir, "logcat");
    String configsPath = rootDir.getAbsolutePath() + "/configs";
    // This lies under the assets chain, .ktv/assets/thunder/osd/xiaoai, while the thunder paths
    // below sit directly in .ktv/thunder.
    xiaoaiPath = osdDir.getAbsolutePath() + "/xiaoai";
    String ftpPath = rootDir.getAbsolutePath() + "/thunder/ftp/";
    String anrLogPath = rootDir.getAbsolutePath() + "/thunder/anrlog";
    String logPath = rootDir.getAbsolutePath() + "/thunder/log";
    String crashLogPath = rootDir.getAbsolutePath() + "/thunder/crashLog";
    String checkLogPath = rootDir.getAbsolutePath() + "/thunder/checkLog";
    crashRecordPath = rootDir.getAbsolutePath() + "/thunder/crashRecord";
    String crashItemPath = rootDir.getAbsolutePath() + "/thunder/crashRecord/crashItem";
    String skinDownloadPath = rootDir.getAbsolutePath() + File.separator + "ThunderSkin" + File.separator + "download";
    // For example, a root of /storage/emulated/0/.ktv gives
    // /storage/emulated/0/.ktv/ThunderSkin/cache.
    skinCachePath = rootDir.getAbsolutePath() + File.separator + "ThunderSkin" + File.separator + "cache";
    String moduleCachePath = rootDir.getAbsolutePath() + File.separator + "cache" + File.separator + "module";
    giftCachePath = rootDir.getAbsolutePath() + File.separator + "cache" + File.separator + "gift";
    skillPath = rootDir.getAbsolutePath() + File.separator + "xiao_ai" + File.separator + "skill";
    // The directory creation call that follows must stay after all these assignments, so every
    // @AutoCreate field already holds its path.
    String singerVideoPath = rootDir.getAbsolutePath() + File.separator + "singer" + File.separator + "video";
    // creates the directories of the @AutoCreate fields
    FileUtils3.ensureAutoCreateDirs(StoragePaths2.class);
  }
}
