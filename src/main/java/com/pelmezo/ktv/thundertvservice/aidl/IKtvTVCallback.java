package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the TV display service (KtvTVService) to the app: events of the drawn layers (animation ends, marquee loop, PAG state).
 */
public interface IKtvTVCallback extends IInterface {
    void onCommonDrawCallback(String type, String layer, long alpha, String text, String version) throws RemoteException;

    void onCommonDrawCallbackWithDisplay(String displayFlag, String type, String layer, long alpha, String text, String version) throws RemoteException;

    abstract class Stub extends Binder implements IKtvTVCallback {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback";
        static final int TRANSACTION_onCommonDrawCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onCommonDrawCallbackWithDisplay = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IKtvTVCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IKtvTVCallback) {
                return (IKtvTVCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onCommonDrawCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String type = data.readString();
                    String layer = data.readString();
                    long alpha = data.readLong();
                    String text = data.readString();
                    String version = data.readString();
                    this.onCommonDrawCallback(type, layer, alpha, text, version);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCommonDrawCallbackWithDisplay: {
                    data.enforceInterface(DESCRIPTOR);
                    String displayFlag = data.readString();
                    String type = data.readString();
                    String layer = data.readString();
                    long alpha = data.readLong();
                    String text = data.readString();
                    String version = data.readString();
                    this.onCommonDrawCallbackWithDisplay(displayFlag, type, layer, alpha, text, version);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IKtvTVCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onCommonDrawCallback(String type, String layer, long alpha, String text, String version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(layer);
                    _data.writeLong(alpha);
                    _data.writeString(text);
                    _data.writeString(version);
                    mRemote.transact(Stub.TRANSACTION_onCommonDrawCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCommonDrawCallbackWithDisplay(String displayFlag, String type, String layer, long alpha, String text, String version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(displayFlag);
                    _data.writeString(type);
                    _data.writeString(layer);
                    _data.writeLong(alpha);
                    _data.writeString(text);
                    _data.writeString(version);
                    mRemote.transact(Stub.TRANSACTION_onCommonDrawCallbackWithDisplay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
