/*
 * Binder stub for a one-method callback interface. A remote caller sends transaction 1 carrying an
 * int and a string, and the stub unmarshals them into onResult, which subclasses implement. The
 * descriptor string must be identical on both sides of the call.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITsCallback extends IInterface {
    abstract class Stub extends Binder implements ITsCallback {
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Transaction 1 maps to onResult, and its read order, an int then a string, must
            // mirror the order the sender wrote them.
            switch (code) {
                case 1:
                    data.enforceInterface("com.pelmezo.ktv.tssystemservice_pangolin.ITSCallback");
                    onResult(data.readInt(), data.readString());
                    // If onResult throws, this line is skipped and the exception propagates out of
                    // onTransact.
                    reply.writeNoException();
                    return true;
                // Answers descriptor queries so a caller can check which interface this binder
                // implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.pelmezo.ktv.tssystemservice_pangolin.ITSCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface hand back this object directly
            // to callers in the same process.
            attachInterface(this, "com.pelmezo.ktv.tssystemservice_pangolin.ITSCallback");
        }
    }

    void onResult(int code, String message) throws RemoteException;
}
