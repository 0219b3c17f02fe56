package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Player events from the player service to the app: what (1/6 prepared, 9 running, 2 completed, 8 stopped, 100 error with extra and level), extra, level.
 */
public interface PlayerCallback3 extends IInterface {
    void onNotify(int what, int extra, int level) throws RemoteException;

    abstract class Stub extends Binder implements PlayerCallback3 {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.PlayerCallback3";
        static final int TRANSACTION_onNotify = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static PlayerCallback3 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PlayerCallback3) {
                return (PlayerCallback3) iin;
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
                case TRANSACTION_onNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int what = data.readInt();
                    int extra = data.readInt();
                    int level = data.readInt();
                    this.onNotify(what, extra, level);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements PlayerCallback3 {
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
            public void onNotify(int what, int extra, int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    _data.writeInt(extra);
                    _data.writeInt(level);
                    mRemote.transact(Stub.TRANSACTION_onNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

