/*
 * Binder interface with one call that returns an IThirdAppService across processes. Stub is the
 * receiving side: it unpacks each incoming transaction and calls the implementation. Proxy is the
 * calling side: it packs the request, sends it through the remote binder and turns the reply back
 * into an IThirdAppService. Both sides must use the same descriptor and transaction code.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CommonService extends IInterface {

    public static abstract class Stub extends Binder implements CommonService {
        /**
         * The proxy writes this interface token on each call and the stub checks it; a mismatch
         * makes enforceInterface throw.
         */
        private static final String DESCRIPTOR = "com.pelmezo.biz_game.CommonServiceProvider";
        static final int TRANSACTION_getCommonServiceProvider = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an CommonService interface,
         * generating a proxy if needed.
         */
        public static CommonService asInterface(IBinder obj) {
            // In the same process queryLocalInterface returns the Stub itself, so calls skip
            // marshalling; otherwise a Proxy wraps the binder.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof CommonService))) {
                return ((CommonService) iin);
            }
            return new Proxy(obj);
        }

        public static CommonService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the standard descriptor query with this interface's token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getCommonServiceProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    IThirdAppService _result = this.getCommonServiceProvider();
                    reply.writeNoException();
                    // A null result is written as a null binder.
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements CommonService {
            public static CommonService sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote_) {
                remote = remote_;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IThirdAppService getCommonServiceProvider() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IThirdAppService _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_getCommonServiceProvider, data, reply, 0);
                    // If the remote side did not handle the code and a default implementation is
                    // set, that implementation serves the call locally; the finally block still
                    // recycles both parcels.
                    if (!_status && (Stub.getDefaultImpl() != null)) {
                        return Stub.getDefaultImpl().getCommonServiceProvider();
                    }
                    // Rethrows any exception the remote implementation reported, before the result
                    // is read.
                    reply.readException();
                    _result = IThirdAppService.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }

    public IThirdAppService getCommonServiceProvider() throws RemoteException;
}
