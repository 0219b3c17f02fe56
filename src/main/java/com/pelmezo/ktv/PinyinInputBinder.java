/*
 * Exposes a Pinyin input-method service over Android Binder by forwarding each call to the native
 * TDInputMethodJNI library. Methods that take candidate data copy each ByteData payload into a
 * fresh buffer of at least 128 bytes and pass these buffers and the offsets array to native code.
 * They then wrap the buffers, the same offsets array and the native return value (as groupId) in a
 * PYDataEntity. The string methods return the caller's buffer alongside the native result id.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;

import com.syrilor.ktv.input.pinyin.ByteData;
import com.syrilor.ktv.input.pinyin.PYDataEntity;
import com.syrilor.ktv.input.pinyin.PYStrData;
import com.pelmezo.ktv.thunderndk.thunderapi.input.TDInputMethodJNI;

import java.util.ArrayList;
import java.util.List;

public class PinyinInputBinder extends IPinyinInputService.Stub {

    @Override
    public PYDataEntity getPYData(byte[] input, List<ByteData> data, int[] offsets)
            throws RemoteException {
        // Example: a 40-byte payload yields a 128-byte buffer with the first 40 bytes copied and
        // the rest zero, a 200-byte payload keeps all 200 bytes, and a null payload gives 128 zero
        // bytes; an empty list produces no buffers.
        byte[][] ext = new byte[data.size()][128];
        for (int i = 0; i < ext.length; i++) {
            ext[i] = toNativeBuffer(data.get(i).payload, ext[i].length);
        }
        PYDataEntity entity = new PYDataEntity();
        // Native code receives the buffer array and offsets by reference, so the entity built
        // afterwards reflects whatever it wrote into them.
        entity.groupId = TDInputMethodJNI.GetPYData(input, ext, offsets);
        fillEntity(offsets, ext, entity);
        return entity;
    }

    @Override
    public void setPreNotShowWordsOffset(int index, int count, int offset) {
        TDInputMethodJNI.PYSetPreNotShowWordsOffset(index, count, offset);
    }

    @Override
    public void setPYDictPath(byte[] path) {
        TDInputMethodJNI.SetPYDictPath(path);
    }

    @Override
    public void clearPYData() {
        TDInputMethodJNI.ClearPYData();
    }

    @Override
    public void setNextNotShowWordsOffset(int index, int offset) {
        TDInputMethodJNI.PYSetNextNotShowWordsOffset(index, offset);
    }

    @Override
    public void mainPy() {
        TDInputMethodJNI.MainPy();
    }

    @Override
    public void loadPYDict(int dictType) {
        TDInputMethodJNI.LoadPYDict(dictType);
    }

    @Override
    public PYStrData getPYTempStr(byte[] buffer) {
        PYStrData data = new PYStrData();
        data.strId = TDInputMethodJNI.GetPYTempStr(buffer);
        // The array passed to native code is itself returned, so the caller sees the bytes written
        // there.
        data.strBytes = buffer;
        return data;
    }

    @Override
    public PYDataEntity getPYDeleteData(List<ByteData> data, int[] offsets) {
        byte[][] ext = new byte[data.size()][128];
        for (int i = 0; i < ext.length; i++) {
            ext[i] = toNativeBuffer(data.get(i).payload, ext[i].length);
        }

        PYDataEntity entity = new PYDataEntity();
        entity.groupId = TDInputMethodJNI.GetPYDeleteData(ext, offsets);
        fillEntity(offsets, ext, entity);
        return entity;
    }

    // Copies the payload into a buffer of at least minLength bytes for the native call
    private static byte[] toNativeBuffer(byte[] payload, int minLength) {
        int length = payload == null ? minLength : Math.max(minLength, payload.length);
        byte[] buffer = new byte[length];
        if (payload != null) {
            System.arraycopy(payload, 0, buffer, 0, payload.length);
        }
        return buffer;
    }

    // Copies the buffers filled by the native call back into the entity
    public final void fillEntity(int[] offsets, byte[][] ext, PYDataEntity entity) {
        int size = ext.length;
        entity.byteDataList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ByteData data = new ByteData();
            data.payload = ext[i];
            entity.byteDataList.add(data);
        }
        entity.offsets = offsets;
    }

    @Override
    public PYStrData getPYFinalString(byte[] buffer) {
        PYStrData data = new PYStrData();
        data.strId = TDInputMethodJNI.GetPYFinalString(buffer);
        data.strBytes = buffer;
        return data;
    }

}
