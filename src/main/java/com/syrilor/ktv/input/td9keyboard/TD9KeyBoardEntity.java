/*
 * Parcelable holder for a string list and an int array, written as a length-prefixed block so that
 * a reader can stop early and still end up after the block. writeToParcel records the block's byte
 * length, counting the length int itself. readFromParcel reads the fields in the same order,
 * returns once the bytes consumed reach that length, and finally seeks to the block's end.
 */
package com.syrilor.ktv.input.td9keyboard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TD9KeyBoardEntity implements Parcelable {

    public List<String> stringList;
    public int[] intArray;


    public static final Parcelable.Creator<TD9KeyBoardEntity> CREATOR = new Creator<TD9KeyBoardEntity>() {
        @Override
        public TD9KeyBoardEntity createFromParcel(Parcel source) {
            TD9KeyBoardEntity entity = new TD9KeyBoardEntity();
            entity.readFromParcel(source);
            return entity;
        }

        @Override
        public TD9KeyBoardEntity[] newArray(int size) {
            return new TD9KeyBoardEntity[size];
        }
    };

    // The payload is prefixed with its byte length, so reading stops at the
    // end of the written data and then skips past it.
    public final void readFromParcel(Parcel parcel) {
        final int position = parcel.dataPosition();
        final int length = parcel.readInt();
        // A negative length returns before the try block, leaving both fields null and the parcel
        // just after the length int.
        if (length < 0) {
            return;
        }
        try {
            stringList = parcel.createStringArrayList();
            if ((parcel.dataPosition() - position) >= length) {
                return;
            }

            intArray = parcel.createIntArray();
            if ((parcel.dataPosition() - position) >= length) {
                return;
            }
        } finally {
            // This also runs on an early return or an exception, so a block of length 40 that
            // starts at position 100 leaves the parcel at 140.
            parcel.setDataPosition(position + length);
        }
    }


    // Writes a placeholder length, the fields, then patches in the real length.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int startPosition = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeStringList(stringList);
        parcel.writeIntArray(intArray);
        final int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        // The length is measured from before the length int, the same start position that
        // readFromParcel subtracts from.
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
