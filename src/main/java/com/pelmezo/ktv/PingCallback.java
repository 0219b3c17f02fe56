/*
 * Binder interface with one call, onPing(long), that carries a timestamp across processes. Stub is
 * the receiving side: it registers under a descriptor string, and onTransact unpacks the long and
 * calls the implementation. Proxy is the sending side: it writes the descriptor token and the long
 * into a Parcel and makes a blocking transact on the remote binder. asInterface returns the local
 * object when the binder lives in the same process, and otherwise wraps it in a Proxy.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PingCallback extends IInterface {
    void onPing(long timestampMs) throws RemoteException;

    abstract class Stub extends Binder implements PingCallback {

        // Binder 描述符，用于标识接口
        private static final String DESCRIPTOR = "com.syrilor.ktv.lib_common.global.ping.PingAidlCallback";

        // 构造函数，绑定接口名
        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface hand back this object to
            // in-process callers, skipping parceling.
            attachInterface(this, DESCRIPTOR);
        }

        // 静态方法：从 Binder 获取 PingCallback 接口
        public static PingCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local != null && local instanceof PingCallback) {
                return (PingCallback) local;
            }
            return new Proxy(binder);
        }

        // 核心事务处理方法
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onPing:
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from DESCRIPTOR, so both ends must use the same string.
                    data.enforceInterface(DESCRIPTOR);
                    long value = data.readLong();
                    this.onPing(value);
                    // Writing the no-exception header lets the Proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;

                // Answers the framework's descriptor query so the remote end can learn which
                // interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // Proxy 内部类，代表远程对象调用
        public static class Proxy implements PingCallback {

            /**
             * Consulted only when transact returns false; it stays null unless code elsewhere
             * assigns it.
             */
            public static PingCallback defaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onPing(long timestamp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(timestamp);

                    //1：远程调用
                    boolean _status = remote.transact(TRANSACTION_onPing, data, reply, 0);
                    // A false status means the remote side did not handle the code. The call then
                    // goes to defaultImpl if one is set; otherwise it falls through to
                    // readException.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPing(timestamp);
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool on every exit path: normal return, the
                    // fallback return, or an exception.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Both onTransact's switch and the Proxy use this code, so the two must match.
         */
        static final int TRANSACTION_onPing = IBinder.FIRST_CALL_TRANSACTION;

        public static PingCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }
    }
}
