/*
 * Extracts every entry of a zip file into a target directory, creating folders as needed and
 * skipping any entry whose canonical path falls outside that directory; returns the directory, or
 * null after printing the stack trace of an IOException.
 */
package com.pelmezo.ktv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

	 public static File unzip(File zipFile, String descDir) {   
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            String szName;
            File descFile = new File(descDir);
            // A file occupying the target path is deleted so mkdirs can create the directory
            // there.
            if(!descFile.isDirectory()){
            	descFile.delete();
           	}
            if (!descFile.exists()) {
                descFile.mkdirs();
            }
//解压   
            while ((zipEntry = zis.getNextEntry()) != null){   
            	szName = zipEntry.getName();  
            	// Directory entry names end in a slash, which is trimmed before the folder is
            	// made.
            	if (zipEntry.isDirectory()) {
            	   //获取部件的文件夹名
            	   szName = szName.substring(0, szName.length() - 1);
            	   
            	   // Appending the separator in the check below keeps a sibling such as out2 from
            	   // passing as inside out.
            	   File folder = new File(descFile, szName);
            	   // skip entries that would land outside the target directory
            	   if (!folder.getCanonicalPath().startsWith(descFile.getCanonicalPath() + File.separator)) {
            	       continue;
            	   }
            	   folder.mkdirs();
            	}else{
            		File file = new File(descFile, szName);
            		// skip entries that would land outside the target directory
            		if (!file.getCanonicalPath().startsWith(descFile.getCanonicalPath() + File.separator)) {
            		    continue;
            		}
                	// Parent directories are created here, so a file's folder need not come from an
                	// earlier directory entry.
                	file.getParentFile().mkdirs();
                	file.createNewFile();
                    //获取文件的输出流
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                    // zis.read stops at the end of the current entry, so each output file gets
                    // only its own entry's bytes, copied in 1 KB chunks.
                    int len;
                    byte[] buffer = new byte[1024];
                    //读取（字节）字节到缓冲区
                    while ((len = zis.read(buffer)) != -1) {
                        //从缓冲区（0）位置写入（字节）字节
                        fos.write(buffer, 0, len);
                        fos.flush();
                   }
                   fos.close();
                    }
            	}
               
            }//end while   
            zis.close();
            return descFile;
    	} catch (IOException e) {
        	e.printStackTrace();
    	}
        return null;
	}


}
