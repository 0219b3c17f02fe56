/*
 * Parcelable pair of a numeric id and a byte array, using the same size-prefixed layout as
 * ByteData and PYDataEntity.
 */
package com.syrilor.ktv.input.pinyin;

import android.os.Parcel;
import android.os.Parcelable;

public class PYStrData implements Parcelable {

    public int strId;
    public byte[] strBytes;

    /**
     * Reads strId and then strBytes, stopping early once the consumed bytes reach the stored size
     * and leaving later fields unset. A negative size returns without reading or seeking. The
     * finally block moves to startPos + size, so any extra fields in a longer record are skipped.
     */
    public final void readFromParcel(Parcel in) {
        int startPos = in.dataPosition();
        int size = in.readInt();
        if (size < 0) {
            return;
        }
        try {
            strId = in.readInt();
            if (in.dataPosition() - startPos >= size) {
                return;
            }
            strBytes = in.createByteArray();
            if (in.dataPosition() - startPos >= size) {
                return;
            }
        } finally {
            in.setDataPosition(startPos + size);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = dest.dataPosition();
        // Written as 0 here and replaced by the full length. For an empty strBytes that is 4
        // (size) + 4 (id) + 4 (array length) = 12.
        dest.writeInt(0);
        dest.writeInt(strId);
        dest.writeByteArray(strBytes);
        int endPos = dest.dataPosition();
        dest.setDataPosition(startPos);
        dest.writeInt(endPos - startPos);
        dest.setDataPosition(endPos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an empty instance and fills it through readFromParcel.
     */
    public static final Creator<PYStrData> CREATOR = new Creator<PYStrData>() {
        @Override
        public PYStrData createFromParcel(Parcel source) {
            PYStrData data = new PYStrData();
            data.readFromParcel(source);
            return data;
        }

        @Override
        public PYStrData[] newArray(int size) {
            return new PYStrData[size];
        }
    };
}
