package com.pelmezo.ktv;

/**
 * Where the voice assistant's sounds and pictures are copied out of the assets.
 */
public class AssetPaths {
    public static final String mp3Path = StoragePaths2.xiaoaiPath + "/mp3";
    public static final String picPath = StoragePaths2.xiaoaiPath + "/pic";
}
