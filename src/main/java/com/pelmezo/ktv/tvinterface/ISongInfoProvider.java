package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Handed to the TV OSD by the player: the song that plays and the ones that wait.
 */
public interface ISongInfoProvider extends IInterface {
    ParcelableMediaInfo getPlayingMediaInfo() throws RemoteException;

    ParcelableMediaInfo getStandByMedia(int index) throws RemoteException;

    abstract class Stub extends Binder implements ISongInfoProvider {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ISongInfoProvider";
        static final int TRANSACTION_getPlayingMediaInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getStandByMedia = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISongInfoProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISongInfoProvider) {
                return (ISongInfoProvider) iin;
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
                case TRANSACTION_getPlayingMediaInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ParcelableMediaInfo _result = this.getPlayingMediaInfo();
                    reply.writeNoException();
                    if (_result != null) { reply.writeInt(1); _result.writeToParcel(reply, 0); } else { reply.writeInt(0); };
                    return true;
                }
                case TRANSACTION_getStandByMedia: {
                    data.enforceInterface(DESCRIPTOR);
                    int index = data.readInt();
                    ParcelableMediaInfo _result = this.getStandByMedia(index);
                    reply.writeNoException();
                    if (_result != null) { reply.writeInt(1); _result.writeToParcel(reply, 0); } else { reply.writeInt(0); };
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements ISongInfoProvider {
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
            public ParcelableMediaInfo getPlayingMediaInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableMediaInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayingMediaInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? ParcelableMediaInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public ParcelableMediaInfo getStandByMedia(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableMediaInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_getStandByMedia, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? ParcelableMediaInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
