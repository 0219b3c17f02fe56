package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of the TV OSD service (TVOSDService): initialises the OSD resources and hands out the OSD (ITVOSD).
 */
public interface ITVService extends IInterface {
    ITVOSD createTVOSD() throws RemoteException;

    boolean init(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ITVService {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ITVService";
        static final int TRANSACTION_createTVOSD = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_init = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITVService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ITVService) {
                return (ITVService) iin;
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
                case TRANSACTION_createTVOSD: {
                    data.enforceInterface(DESCRIPTOR);
                    ITVOSD _result = this.createTVOSD();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_init: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = (0 != data.readInt()) ? android.os.Bundle.CREATOR.createFromParcel(data) : null;
                    boolean _result = this.init(bundle);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements ITVService {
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
            public ITVOSD createTVOSD() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ITVOSD _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_createTVOSD, _data, _reply, 0);
                    _reply.readException();
                    _result = ITVOSD.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean init(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) { _data.writeInt(1); bundle.writeToParcel(_data, 0); } else { _data.writeInt(0); };
                    mRemote.transact(Stub.TRANSACTION_init, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
