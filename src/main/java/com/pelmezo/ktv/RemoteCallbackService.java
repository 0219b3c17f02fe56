/*
 * Binder IPC contract, in AIDL-generated form, for sending pings and registering PingCallback
 * listeners across processes. Stub is the service side: onTransact unpacks each call by
 * transaction code and forwards it to the four abstract methods. Proxy2 is the client side: each
 * method writes the interface token and arguments into a Parcel, calls transact with the matching
 * code and rethrows any exception the service reported. asInterface chooses between the local
 * object and a proxy. Both sides must agree on DESCRIPTOR, the transaction codes and the order in
 * which arguments are written and read.
 */
package com.pelmezo.ktv;

import android.os.IInterface;

/**
 * Ping 的 AIDL 接口
 */
public interface RemoteCallbackService extends IInterface {
    public abstract static class Stub extends android.os.Binder implements com.pelmezo.ktv.RemoteCallbackService {
        /**
         * Interface token written by every proxy call and checked by enforceInterface; a mismatch
         * between the two processes makes the call fail.
         */
        private static final java.lang.String DESCRIPTOR = "com.syrilor.ktv.lib_common.global.ping.PingAidlInterface";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.pelmezo.ktv.RemoteCallbackService interface,
         * generating a proxy if needed.
         */
        public static com.pelmezo.ktv.RemoteCallbackService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the service's own process this finds the Stub itself and calls skip marshalling;
            // for a binder from another process it finds nothing and a Proxy2 wraps it.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.pelmezo.ktv.RemoteCallbackService))) {
                return ((com.pelmezo.ktv.RemoteCallbackService) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String _arg0;
            switch (code) {
                // Framework query for the interface name; answering with DESCRIPTOR identifies
                // this contract.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendPing: {
                    // Reads in the order Proxy2.sendPing writes: string, int, int; reordering
                    // either side would mix up type and status.
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readString();
                    int _arg1;
                    _arg1 = data.readInt();
                    int _arg2;
                    _arg2 = data.readInt();
                    this.sendPing(_arg0, _arg1, _arg2);
                    // Marks success so the proxy's readException returns without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    com.pelmezo.ktv.PingCallback _arg02;
                    // The callback arrives as a binder and is wrapped by
                    // PingCallback.Stub.asInterface into a local object or a proxy that calls back
                    // into the sender.
                    _arg02 = com.pelmezo.ktv.PingCallback.Stub.asInterface(data.readStrongBinder());
                    this.addCallback(_arg02);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    com.pelmezo.ktv.PingCallback _arg02;
                    _arg02 = com.pelmezo.ktv.PingCallback.Stub.asInterface(data.readStrongBinder());
                    this.removeCallback(_arg02);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearPings: {
                    data.enforceInterface(DESCRIPTOR);
                    this.clearPings();
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed here go to Binder's default handling.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side: each method becomes one transact call on remote.
         */
        public static class Proxy2 implements com.pelmezo.ktv.RemoteCallbackService {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendPing(java.lang.String cmd, int type, int status) throws android.os.RemoteException {
                // Parcels come from a pool and are recycled in finally, so they go back even when
                // transact throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(cmd);
                    data.writeInt(type);
                    data.writeInt(status);
                    // Flag 0 makes a two-way call that waits for the reply; a false result means
                    // the code was not handled, and then a set defaultImpl takes the call locally
                    // instead.
                    boolean _status = remote.transact(Stub.TRANSACTION_sendPing, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendPing(cmd, type, status);
                        return;
                    }
                    // Rethrows an exception the service wrote into the reply; otherwise returns
                    // normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addCallback(com.pelmezo.ktv.PingCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder is sent so
                    // the service can call back into this process.
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_addCallback, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addCallback(callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeCallback(com.pelmezo.ktv.PingCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = remote.transact(Stub.TRANSACTION_removeCallback, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().removeCallback(callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearPings() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(Stub.TRANSACTION_clearPings, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearPings();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Null by default, in which case an unhandled transact falls through to readException.
             */
            public static com.pelmezo.ktv.RemoteCallbackService defaultImpl;
        }

        public static com.pelmezo.ktv.RemoteCallbackService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION and follow method order; Stub and Proxy2 share
         * these constants, so both sides must keep the same numbering.
         */
        static final int TRANSACTION_sendPing = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_addCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_removeCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_clearPings = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    }

    void sendPing(java.lang.String cmd, int type, int status) throws android.os.RemoteException;

    void addCallback(com.pelmezo.ktv.PingCallback callback) throws android.os.RemoteException;

    void removeCallback(com.pelmezo.ktv.PingCallback callback) throws android.os.RemoteException;

    void clearPings() throws android.os.RemoteException;
}
