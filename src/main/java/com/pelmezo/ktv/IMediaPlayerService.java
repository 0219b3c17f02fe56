package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The player service (PlayerRemoteService): makes the players the app plays on.
 */
public interface IMediaPlayerService extends IInterface {
    IRemotePlayer createPlayer(int playerId, PlayerCallback3 callback) throws RemoteException;

    abstract class Stub extends Binder implements IMediaPlayerService {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.IMediaPlayerService";
        static final int TRANSACTION_createPlayer = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMediaPlayerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMediaPlayerService) {
                return (IMediaPlayerService) iin;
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
                case TRANSACTION_createPlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    PlayerCallback3 callback = PlayerCallback3.Stub.asInterface(data.readStrongBinder());
                    IRemotePlayer _result = this.createPlayer(playerId, callback);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IMediaPlayerService {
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
            public IRemotePlayer createPlayer(int playerId, PlayerCallback3 callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IRemotePlayer _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_createPlayer, _data, _reply, 0);
                    _reply.readException();
                    _result = IRemotePlayer.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}

