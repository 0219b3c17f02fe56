/*
 * Mutable description of a disk: its id, label, size, repair state and partition list, with
 * setters, a partition getter that never returns null, and a readable string form.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

public class Disk {
    public String diskId;

    public String label;

    public long size;

    public int repairState;

    public List<DiskPartInfo> partitions;

    public String getDiskId() {
        return diskId;
    }

    public void setDiskId(String diskId) {
        this.diskId = diskId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setRepairState(int repairState) {
        this.repairState = repairState;
    }

    public void setPartitions(List<DiskPartInfo> partitions) {
        this.partitions = partitions;
    }

    public List<DiskPartInfo> getPartitions() {
        // When no list is set, this returns a fresh empty list so callers can iterate without a
        // null check. Items added to that list are not stored on the disk.
        return partitions == null ? new ArrayList<DiskPartInfo>() : partitions;
    }

    public int getRepairState() {
        return repairState;
    }

    @Override
    public String toString() {
        return "Disk{" +
                "id='" + diskId + '\'' +
                ", label='" + label + '\'' +
                ", size=" + size +
                ", repair=" + repairState +
                ", part=" + partitions +
                '}';
    }
}
