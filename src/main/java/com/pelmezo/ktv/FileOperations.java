/*
 * Contract for writing a file under a name and checking whether a disk type source is ready.
 */
package com.pelmezo.ktv;

import java.io.File;

public interface FileOperations {
    boolean writeFile(File file, String fileName);

    boolean isReady(String DiskTypeSrc);

}
