/*
 * Defines a Binder interface for handwriting input, with a stub that receives calls in the serving
 * process and a proxy that sends them from a client. The proxy writes the interface token and the
 * arguments into a Parcel and calls transact with a transaction code. The stub's onTransact checks
 * the token, reads the arguments in the same order, calls the abstract method and writes back the
 * result. asInterface chooses between the local object and a proxy.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 手写输入 Binder 接口
 * {@link HandwriteInputStub} 未实现的方法需自行实现：{@link #getStrokeCount},{@link #recognize}
 */
public interface ThunderHandwriteInput extends IInterface {

    /**
     * 获取笔画个数
     *
     * @throws RemoteException Remote
     */
    int getStrokeCount(String str) throws RemoteException;

    /**
     * 根据轨迹返回候选词
     *
     * @throws RemoteException Remote
     */
    String recognize(char[] track, int count) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class HandwriteInputStub extends Binder implements ThunderHandwriteInput {

        /**
         * The interface token that both sides write and check; client and service must use the
         * same string.
         */
        private static final String DESCRIPTOR = "com.syrilor.ktv.input.handwriting.IThunderHandwriteInput";

        /**
         * Construct the stub and attach it to the interface.
         */
        public HandwriteInputStub() {
            // Registers this object under the token so that queryLocalInterface finds it within
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a ThunderHandwriteInput interface,
         * generating a proxy if needed.
         */
        public static ThunderHandwriteInput asInterface(IBinder obj) {
            // A null binder gives null. A binder in this process returns the stub itself, so calls
            // skip parceling; any other binder is wrapped in a new proxy.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin instanceof ThunderHandwriteInput))) {
                return ((ThunderHandwriteInput) iin);
            }
            return new HandwriteInputProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface-descriptor query with the token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getStrokeCount: {
                    // enforceInterface rejects a call whose token differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getStrokeCount(data.readString());
                    // writeNoException comes before the result, so the proxy's readException finds
                    // the success marker before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_recognize: {
                    data.enforceInterface(DESCRIPTOR);
                    // The char array and then the count are read in the same order the proxy
                    // writes them.
                    String _result = this.recognize(data.createCharArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static ThunderHandwriteInput getDefaultImpl() {
            return HandwriteInputProxy.defaultImpl;
        }

        public static class HandwriteInputProxy implements ThunderHandwriteInput {

            public IBinder remote;
            /**
             * This is null unless assigned. When set, it serves calls whose transact returns
             * false.
             */
            public static ThunderHandwriteInput defaultImpl;

            public HandwriteInputProxy(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getStrokeCount(String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(str);
                    // Flag 0 makes a blocking call that waits for the reply. If transact returns
                    // false and a default implementation is set, that implementation gets the same
                    // arguments.
                    boolean _status = remote.transact(TRANSACTION_getStrokeCount, _data, _reply, 0);
                    if (!_status && HandwriteInputStub.getDefaultImpl() != null) {
                        return HandwriteInputStub.getDefaultImpl().getStrokeCount(str);
                    }
                    // readException rethrows an exception reported by the service before the
                    // result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Both parcels are recycled on every path, including the early return to the
                    // default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String recognize(char[] track, int count) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeCharArray(track);
                    _data.writeInt(count);
                    boolean _status = remote.transact(TRANSACTION_recognize, _data, _reply, 0);
                    if (!_status && HandwriteInputStub.getDefaultImpl() != null) {
                        return HandwriteInputStub.getDefaultImpl().recognize(track, count);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * The codes must match between proxy and stub: recognize uses FIRST_CALL_TRANSACTION and
         * getStrokeCount uses the next value up.
         */
        static final int TRANSACTION_getStrokeCount = (FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_recognize = (FIRST_CALL_TRANSACTION);
    }
}
