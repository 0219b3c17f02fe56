package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public interface IThirdScreenClient extends IInterface {

    void setSurface(Surface surface) throws RemoteException;

    abstract class Stub extends Binder implements IThirdScreenClient {

        public static class Proxy2 implements IThirdScreenClient {
            /**
             * Fallback used when transact returns false.
             */
            public static IThirdScreenClient defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setSurface(Surface surface) throws RemoteException {
                // Layout: the interface token, then 1 plus the surface, or 0 for null, sent as
                // transaction code 2. The receiving side must read in this order.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenClient");
                    if (surface != null) {
                        _data.writeInt(1);
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    // A false transact with a default implementation set delegates the call and
                    // skips reading the reply.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setSurface(surface);
                        return;
                    }

                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public Stub() {
        }

        /**
         * A null binder gives null. A binder in the same process returns its local object
         * directly, and any other binder is wrapped in a proxy.
         */
        public static IThirdScreenClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.pelmezo.thirdscreen.IThirdScreenClient");
                if (iin != null && iin instanceof IThirdScreenClient) {
                    return (IThirdScreenClient) iin;
                } else {
                    return new Proxy2(obj);
                }
            }
        }

        public static IThirdScreenClient getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }
}
