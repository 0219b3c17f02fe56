package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Handed to the TV OSD by the app so that the OSD learns when the app process dies (linkToDeath)
 * and can ask whether the room is in a party mode.
 */
public interface IKtvHolderProvider extends IInterface {
    boolean isPartyModel() throws RemoteException;

    abstract class Stub extends Binder implements IKtvHolderProvider {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.IKtvHolderProvider";
        static final int TRANSACTION_isPartyModel = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IKtvHolderProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IKtvHolderProvider) {
                return (IKtvHolderProvider) iin;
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
                case TRANSACTION_isPartyModel:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isPartyModel();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IKtvHolderProvider {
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
            public boolean isPartyModel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isPartyModel, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
