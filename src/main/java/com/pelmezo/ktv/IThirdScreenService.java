package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of the third-screen service: shows a presentation on the third display and hands its Surface to the casting client.
 */
public interface IThirdScreenService extends IInterface {
    void setDisplayId(int id) throws RemoteException;

    void controlPresentation(int control) throws RemoteException;

    void registerClient(IThirdScreenClient client) throws RemoteException;

    void updateScreenSize(int x, int y, int w, int h) throws RemoteException;

    abstract class Stub extends Binder implements IThirdScreenService {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.IThirdScreenService";
        static final int TRANSACTION_setDisplayId = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_controlPresentation = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_updateScreenSize = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IThirdScreenService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IThirdScreenService) {
                return (IThirdScreenService) iin;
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
                case TRANSACTION_setDisplayId: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    this.setDisplayId(id);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_controlPresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    int control = data.readInt();
                    this.controlPresentation(control);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerClient: {
                    data.enforceInterface(DESCRIPTOR);
                    IThirdScreenClient client = IThirdScreenClient.Stub.asInterface(data.readStrongBinder());
                    this.registerClient(client);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateScreenSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int x = data.readInt();
                    int y = data.readInt();
                    int w = data.readInt();
                    int h = data.readInt();
                    this.updateScreenSize(x, y, w, h);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IThirdScreenService {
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
            public void setDisplayId(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    mRemote.transact(Stub.TRANSACTION_setDisplayId, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void controlPresentation(int control) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(control);
                    mRemote.transact(Stub.TRANSACTION_controlPresentation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerClient(IThirdScreenClient client) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(client != null ? client.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerClient, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateScreenSize(int x, int y, int w, int h) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(w);
                    _data.writeInt(h);
                    mRemote.transact(Stub.TRANSACTION_updateScreenSize, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
