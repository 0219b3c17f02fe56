/*
 * Plain public-field holder for one file: bytes, File, ParamsMap info, name, path.
 */
package com.pelmezo.ktv;

import java.io.File;

// 操作文件时使用的参数列表
public final class FileRecord {
  public byte[] data;
  public File file;
  public ParamsMap info;
  public String name;
  public String path;
}
