package com.pelmezo.ktv;

import android.os.RemoteException;

import com.syrilor.ktv.input.pinyin.ByteData;
import com.syrilor.ktv.input.pinyin.PYDataEntity;
import com.syrilor.ktv.input.pinyin.PYStrData;

import java.util.List;

/**
 * The pinyin input service as PinYinInput calls it: the letters typed so far, the phrases they
 * give, and the text chosen from them.
 */
public interface ThunderInput {

    PYStrData getTempString(byte[] tempStr) throws RemoteException;

    PYDataEntity getPinyinData(byte[] pyStr, List<ByteData> pyData, int[] offset) throws RemoteException;

    PYDataEntity getDeleteData(List<ByteData> pyData, int[] offset) throws RemoteException;

    PYStrData getFinalString(byte[] finalStr) throws RemoteException;

    void clearData() throws RemoteException;

    void setDictPath(byte[] dictPath) throws RemoteException;

    void startEngine() throws RemoteException;
}
