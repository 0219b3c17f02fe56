/*
 * Defines an Android Binder interface of eight calls, with the stub and proxy that carry them
 * between processes. A caller gets an IThirdAppService from asInterface. Inside the same process
 * it is the local Stub itself. Otherwise it is a Proxy2, which writes the interface token and
 * arguments into a Parcel and calls transact with a fixed code. On the receiving side,
 * Stub.onTransact checks the token, reads the arguments in the same order and dispatches to the
 * abstract methods, then writes an empty exception header. Both sides must agree on codes and
 * argument order. A static default implementation can take calls that the remote side does not
 * handle.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IThirdAppService extends IInterface {
    void muteVol(boolean mute, boolean flag) throws RemoteException;

    void addVol(boolean flag) throws RemoteException;

    void subVol(boolean flag) throws RemoteException;

    void back() throws RemoteException;

    void quit(String value) throws RemoteException;

    void clearThirdAppCrl() throws RemoteException;

    void showFloatingBall(boolean show, String text1, String text2, int value) throws RemoteException;

    /**
     * The callback travels as a binder, so a receiver in another process gets a reference to it
     * rather than the object.
     */
    void setFloatingMenuCallback(FloatingMenuCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IThirdAppService {
        /**
         * Interface token written by every proxy call and checked by enforceInterface in
         * onTransact; if the two processes use different strings, enforceInterface throws
         * SecurityException.
         */
        public static final String DESCRIPTOR = "com.pelmezo.biz_game.IThirdAppService";

        /**
         * Codes do not follow declaration order: muteVol is 3 while addVol and subVol are 1 and 2.
         * Proxy2 hardcodes the same numbers, so changing one side alone sends calls to the wrong
         * method.
         */
        public static final int TRANSACTION_muteVol = 3;

        public static final int TRANSACTION_addVol = 1;

        public static final int TRANSACTION_subVol = 2;

        public static final int TRANSACTION_back = 4;

        public static final int TRANSACTION_quit = 5;

        public static final int TRANSACTION_clearThirdAppCrl = 6;

        public static final int TRANSACTION_showFloatingBall = 7;

        public static final int TRANSACTION_setFloatingMenuCallback = 8;

        /**
         * Returns null for a null binder. If queryLocalInterface finds an IThirdAppService under
         * the descriptor, that object is used directly with no parceling; otherwise a new Proxy2
         * wraps the binder.
         */
        public static IThirdAppService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.pelmezo.biz_game.IThirdAppService");
                return local != null && local instanceof IThirdAppService ? (IThirdAppService)local : new Proxy2(binder);
            }
        }

        public static IThirdAppService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IThirdAppService impl) {
            if (Proxy2.defaultImpl == null && impl != null) {
                Proxy2.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in the same
            // process returns it, which is what lets asInterface skip the proxy.
            this.attachInterface(this, "com.pelmezo.biz_game.IThirdAppService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                // flag starts false on every transaction and only one case runs, so resetting it
                // to defaultFlag in cases 2 and 3 just assigns false again.
                boolean defaultFlag = false;
                boolean flag = false;
                switch (code) {
                    case 1:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        if (data.readInt() != 0) {
                            flag = true;
                        }

                        this.addVol(flag);
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        flag = defaultFlag;
                        if (data.readInt() != 0) {
                            flag = true;
                        }

                        this.subVol(flag);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        // For muteVol the first int is mute and the second is flag, matching the
                        // write order in Proxy2.muteVol.
                        boolean mute = data.readInt() != 0;
                        flag = defaultFlag;
                        if (data.readInt() != 0) {
                            flag = true;
                        }

                        this.muteVol(mute, flag);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        this.back();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        // A null string written by the proxy is read back as null and passed on
                        // unchanged.
                        this.quit(data.readString());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        this.clearThirdAppCrl();
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        // Read order is show, text1, text2, value; swapping any read here would
                        // shift every later one.
                        boolean show = data.readInt() != 0;
                        String text1 = data.readString();
                        String text2 = data.readString();
                        int value = data.readInt();
                        this.showFloatingBall(show, text1, text2, value);
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface("com.pelmezo.biz_game.IThirdAppService");
                        // The incoming strong binder is wrapped by
                        // FloatingMenuCallback.Stub.asInterface, so the implementation receives a
                        // FloatingMenuCallback instead of a raw IBinder.
                        this.setFloatingMenuCallback(com.pelmezo.ktv.FloatingMenuCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the standard interface query with the descriptor, so a peer can check
                // which interface this binder implements.
                reply.writeString("com.pelmezo.biz_game.IThirdAppService");
                return true;
            }
        }

        /**
         * Used for binders in another process. Each method marshals its arguments and sends a
         * synchronous transaction with flags 0, then rethrows any exception the remote side wrote
         * into the reply.
         */
        public static class Proxy2 implements IThirdAppService {
            public IBinder remote;

            /**
             * Fallback for calls whose transact returns false. It is shared by all Proxy2
             * instances and is set through Stub.setDefaultImpl.
             */
            public static IThirdAppService defaultImpl;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void muteVol(boolean mute, boolean flag) throws RemoteException {
                // Both parcels come from the Parcel pool. They are recycled in finally, including
                // on the early return to the default implementation and when readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    data.writeInt(mute ? 1 : 0);
                    data.writeInt(flag ? 1 : 0);
                    // transact returns false when the remote side did not handle code 3. In that
                    // case the call is repeated on the default implementation if one is set;
                    // otherwise it falls through to readException.
                    boolean handled = this.remote.transact(3, data, reply, 0);
                    if (!handled && IThirdAppService.Stub.getDefaultImpl() != null) {
                        IThirdAppService.Stub.getDefaultImpl().muteVol(mute, flag);
                        return;
                    }

                    // Rethrows an exception the remote side recorded in the reply; after
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void addVol(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    data.writeInt(flag ? 1 : 0);
                    // Same pattern as muteVol, with code 1 and one boolean sent as 1 or 0.
                    boolean handled = this.remote.transact(1, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().addVol(flag);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void subVol(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    data.writeInt(flag ? 1 : 0);
                    // Code 2; the single boolean is sent as an int, which the stub treats as true
                    // when nonzero.
                    boolean handled = this.remote.transact(2, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().subVol(flag);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void back() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    // Code 4 carries only the interface token.
                    boolean handled = this.remote.transact(4, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().back();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void quit(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    // writeString accepts null, which the stub reads back as null.
                    data.writeString(value);
                    boolean handled = this.remote.transact(5, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().quit(value);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void clearThirdAppCrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    // Code 6 also carries only the token.
                    boolean handled = this.remote.transact(6, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearThirdAppCrl();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void showFloatingBall(boolean show, String text1, String text2, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    // Written as show, text1, text2, value, the order that Stub case 7 reads them.
                    data.writeInt(show ? 1 : 0);
                    data.writeString(text1);
                    data.writeString(text2);
                    data.writeInt(value);
                    boolean handled = this.remote.transact(7, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().showFloatingBall(show, text1, text2, value);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void setFloatingMenuCallback(FloatingMenuCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IThirdAppService");
                    IBinder callbackBinder;
                    // A null callback is sent as a null binder; otherwise its binder is sent so
                    // the receiver gets a reference it can call.
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    } else {
                        callbackBinder = null;
                    }

                    data.writeStrongBinder(callbackBinder);
                    boolean handled = this.remote.transact(8, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        // The fallback receives the original callback object, not its binder.
                        Stub.getDefaultImpl().setFloatingMenuCallback(callback);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
