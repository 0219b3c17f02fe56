package com.pelmezo.ktv;

/**
 * The disk partitions the system service knows, by label.
 */
public interface PartLabelProvider {

    String[] getLabels();

    /**
     * The mount point of the partition with this label, or null.
     */
    String getPartPath(String label);

    DiskPartInfo getPart(String label);
}
