/*
 * Parcelable holder for one byte array, written as a size-prefixed record so a reader can always
 * jump to the record's end.
 */
package com.syrilor.ktv.input.pinyin;

import android.os.Parcel;
import android.os.Parcelable;

public class ByteData implements Parcelable {

    public byte[] payload;

    /**
     * A negative size returns at once, with the position just past that int. Otherwise the finally
     * block moves to startPos + size, even after the early return, so any trailing bytes are
     * skipped.
     */
    public final void readFromParcel(Parcel in) {
        int startPos = in.dataPosition();
        int size = in.readInt();
        if (size < 0) {
            return;
        }
        try {
            payload = in.createByteArray();

            int readSize = in.dataPosition() - startPos;
            if (readSize >= size) {
                return;
            }
        } finally {
            in.setDataPosition(startPos + size);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = dest.dataPosition();
        // Placeholder for the size, overwritten once the end position is known.
        dest.writeInt(0);
        dest.writeByteArray(payload);
        int endPos = dest.dataPosition();
        dest.setDataPosition(startPos);
        // The size counts its own 4 bytes: a 3-byte payload adds a 4-byte length and 4 padded
        // bytes, so 12 is stored.
        dest.writeInt(endPos - startPos);
        dest.setDataPosition(endPos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ByteData> CREATOR = new Creator<ByteData>() {
        @Override
        public ByteData createFromParcel(Parcel source) {
            ByteData data = new ByteData();
            data.readFromParcel(source);
            return data;
        }

        @Override
        public ByteData[] newArray(int size) {
            return new ByteData[size];
        }
    };
}
