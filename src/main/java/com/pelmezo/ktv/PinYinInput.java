/*
 * Forwards pinyin input calls to a ThunderInput binder set through setService, using a single
 * process-wide instance. Each call is skipped with a logged error when no service is set. When the
 * remote call throws RemoteException, it is logged and the int methods return 0. Results come back
 * through the caller's arrays: returned string bytes are copied into the given buffer, and
 * returned rows and offsets replace the given ones in place, while the int return carries the id
 * reported by the remote side.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;

import com.syrilor.ktv.input.pinyin.ByteData;
import com.syrilor.ktv.input.pinyin.PYDataEntity;
import com.syrilor.ktv.input.pinyin.PYStrData;

import java.util.ArrayList;
import java.util.List;

public class PinYinInput {

    /**
     * Stays null until setService is called; until then every method logs and does nothing.
     */
    public ThunderInput service;

    public static PinYinInput getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setService(ThunderInput service) {
        this.service = service;
    }

    public static final class SingletonHolder {
        public static final PinYinInput INSTANCE = new PinYinInput();
        public static PinYinInput getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Fills tempStr from index 0 with the returned bytes, so tempStr must be at least as long as
     * the reply. Bytes past the reply's length keep their old contents.
     */
    public int getTempString(byte[] tempStr) {
        if (service != null) {
            try {
                PYStrData strData = service.getTempString(tempStr);
                int length = strData.strBytes.length;
                for (int i = 0; i < length; i++) {
                    tempStr[i] = strData.strBytes[i];
                }
                return strData.strId;
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "GetPYTempStr", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "GetPYTempStr mIThunderInput is null");
        }
        return 0;
    }

    public int getPinyinData(byte[] pyStr, byte[][] pyData, int[] offset) {
        if (service != null) {
            int length = pyData.length;
            // Each row is wrapped as a ByteData so the array can cross the binder as a list.
            List<ByteData> byteDataList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                ByteData byteData = new ByteData();
                byteData.payload = pyData[i];
                byteDataList.add(byteData);
            }
            try {
                PYDataEntity entity = service.getPinyinData(pyStr, byteDataList, offset);

                List<byte[]> stringLists = new ArrayList<>();
                List<ByteData> list = entity.byteDataList;
                int size = list.size();
                // Returned rows replace pyData's row references instead of being copied into the
                // old rows. The reply must hold no more rows than pyData has.
                for (int i = 0; i < size; i++) {
                    ByteData byteData = list.get(i);
                    pyData[i] = byteData.payload;
                }

                int length1 = offset.length;
                // Copies offset.length entries, so the reply's offsets must have at least that
                // many.
                for (int i = 0; i < length1; i++) {
                    offset[i] = entity.offsets[i];
                }
                return entity.groupId;
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "GetPYData", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "GetPYData mIThunderInput is null");
        }
        return 0;
    }

    /**
     * Works like getPinyinData but sends no pinyin string, and returns the remote side's group id
     * after writing back rows and offsets the same way.
     */
    public int getDeleteData(byte[][] pyData, int[] offset) {
        if (service != null) {
            int length = pyData.length;
            List<ByteData> byteDataList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                ByteData byteData = new ByteData();
                byteData.payload = pyData[i];
                byteDataList.add(byteData);
            }
            try {
                PYDataEntity entity = service.getDeleteData(byteDataList, offset);

                List<byte[]> stringLists = new ArrayList<>();
                List<ByteData> list = entity.byteDataList;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ByteData byteData = list.get(i);
                    pyData[i] = byteData.payload;
                }

                int length1 = offset.length;
                for (int i = 0; i < length1; i++) {
                    offset[i] = entity.offsets[i];
                }
                return entity.groupId;
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "GetPYDeleteData", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "GetPYDeleteData mIThunderInput is null");
        }
        return 0;
    }

    /**
     * Same copy-in rule as getTempString: finalStr must fit the returned bytes.
     */
    public int getFinalString(byte[] finalStr) {
        if (service != null) {
            try {
                PYStrData strData = service.getFinalString(finalStr);
                int length = strData.strBytes.length;
                for (int i = 0; i < length; i++) {
                    finalStr[i] = strData.strBytes[i];
                }
                return strData.strId;
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "GetPYFinalString", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "GetPYFinalString mIThunderInput is null");
        }
        return 0;
    }

    public void clearData() {
        if (service != null) {
            try {
                service.clearData();
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "ClearPYData", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "ClearPYData mIThunderInput is null");
        }
    }

    public void setDictPath(byte[] dictPath) {
        if (service != null) {
            try {
                service.setDictPath(dictPath);
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "SetPYDictPath", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "SetPYDictPath mIThunderInput is null");
        }
    }

    public void startEngine() {
        if (service != null) {
            try {
                service.startEngine();
            } catch (RemoteException e) {
                Logger3.errorWithThrowable("ThunderPinYinInput", "MainPy", e);
            }
        } else {
            Logger3.error("ThunderPinYinInput", "MainPy mIThunderInput is null");
        }
    }

}
