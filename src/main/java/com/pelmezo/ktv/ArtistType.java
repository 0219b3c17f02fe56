package com.pelmezo.ktv;

/**
 * A kind of singer that an album tab can list (LabelBean turns it into a tab).
 */
public class ArtistType {
    public int typeId;

    public int getTypeId() {
        return typeId;
    }
}
