/*
 * Holds a version string and a list of Disk entries, with toString for logging.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class DiskConfig {

    public String version;
    public List<Disk> disk;

    public void setVersion(String version) {
        this.version = version;
    }
    
    public List<Disk> getDisk() {
        // Lazily creates an empty list, so callers never get null and items they add stay in this
        // object.
        if (disk == null) {
            disk = new ArrayList<>();
        }
        return disk;
    }
    
    public void setDisk(List<Disk> disk) {
        this.disk = disk;
    }

    @Override
    public String toString() {
        return "DiskConfig{" +
            "version='" + version + '\'' +
            ", disk=" + disk +
            '}';
    }
}
