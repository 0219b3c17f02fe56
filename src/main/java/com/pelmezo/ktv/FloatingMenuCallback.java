/*
 * Defines a Binder interface of eleven calls that can be served in one process and called from
 * another. Stub receives each transaction, checks the interface token, decodes the arguments,
 * calls the abstract method and writes any result; Proxy2 does the reverse, packing arguments and
 * sending them with the matching code. Both sides must agree on the numeric codes and the token
 * string, and the codes do not follow declaration order (getMode is 6, onReset is 5). Booleans
 * travel as int 1 or 0.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FloatingMenuCallback extends IInterface {
    /**
     * Transaction code 1; true is sent as 1, and the receiver treats any nonzero int as true.
     */
    void setVisible(boolean visible) throws RemoteException;

    /**
     * Transaction code 2, with no arguments and no result.
     */
    void onOpen() throws RemoteException;

    /**
     * Transaction code 3, with no arguments and no result.
     */
    void onTap() throws RemoteException;

    /**
     * Transaction code 4, with no arguments and no result.
     */
    void onRefresh() throws RemoteException;

    /**
     * Transaction code 6; the result is the int written after the no-exception marker.
     */
    int getMode() throws RemoteException;

    /**
     * Transaction code 5, with no arguments and no result.
     */
    void onReset() throws RemoteException;

    /**
     * Transaction code 7; the int is passed through unchanged.
     */
    void setPosition(int position) throws RemoteException;

    /**
     * Transaction code 8; the flag is sent as 1 or 0.
     */
    void setLocked(boolean locked) throws RemoteException;

    /**
     * Transaction code 9, with no arguments and no result.
     */
    void onClose() throws RemoteException;

    /**
     * Transaction code 10; the reply carries 1 or 0.
     */
    boolean isShowing() throws RemoteException;

    /**
     * Transaction code 11; the flag is sent as 1 or 0.
     */
    void setEnabled(boolean enabled) throws RemoteException;

    /**
     * Server-side base: a subclass implements the eleven methods, and onTransact routes each
     * incoming code to one of them.
     */
    public static abstract class Stub extends Binder implements FloatingMenuCallback {
        /**
         * Proxy2 writes this token before every call and onTransact checks it with
         * enforceInterface, so it must be identical in both processes or calls are rejected.
         */
        private static final String DESCRIPTOR = "com.pelmezo.biz_game.IFloatingMenuCallback";

        public Stub() {
            // Registers this object as the local implementation for DESCRIPTOR, so
            // queryLocalInterface on this binder returns it and asInterface can skip marshalling
            // within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null stays null, a binder whose local interface matches is returned as is, and any other
         * binder, such as one from another process, is wrapped in a new Proxy2.
         */
        public static FloatingMenuCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof FloatingMenuCallback)) {
                return new Proxy2(obj);
            }
            return (FloatingMenuCallback) queryLocalInterface;
        }

        /**
         * The fallback Proxy2 uses when transact reports that a code was not handled.
         */
        public static FloatingMenuCallback getDefaultImpl() {
            return Stub.Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION is answered with the descriptor alone, without an
            // interface check.
            if (code != INTERFACE_TRANSACTION) {
                // Each case checks the token first, reads arguments in the order Proxy2 wrote
                // them, and writes the no-exception marker before any result, because Proxy2 calls
                // readException before reading a value.
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        // Any nonzero int counts as true, matching the 1 or 0 the proxy sends.
                        setVisible(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onOpen();
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        onTap();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        onRefresh();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        onReset();
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        // The marker must precede the value, matching Proxy2.getMode, which calls
                        // readException before readInt.
                        int mode = getMode();
                        reply.writeNoException();
                        reply.writeInt(mode);
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        setPosition(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        setLocked(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        onClose();
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface(DESCRIPTOR);
                        boolean isShowing = isShowing();
                        reply.writeNoException();
                        // The boolean result goes out as 1 or 0.
                        reply.writeInt(isShowing ? 1 : 0);
                        return true;
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        setEnabled(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 11 fall through to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only for INTERFACE_TRANSACTION: the reply is the token string itself.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Client side: turns each method call into a Parcel sent through the remote binder with
         * that method's code.
         */
        public static class Proxy2 implements FloatingMenuCallback {
            /**
             * Optional static fallback; when set, it runs any call whose transact returns false.
             */
            public static FloatingMenuCallback defaultImpl;
            /**
             * Binder of the serving side; asBinder returns it so the proxy can be passed on as a
             * binder.
             */
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setVisible(boolean visible) throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Token first, then arguments, since onTransact checks the token before
                    // reading anything.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(visible ? 1 : 0);
                    // transact returns false when the far side did not handle the code; only then,
                    // and only with a fallback set, the call runs locally; otherwise readException
                    // rethrows any exception the far side wrote into the reply.
                    if (!this.remote.transact(1, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setVisible(visible);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onOpen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(2, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onOpen();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onTap() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(3, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onTap();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRefresh() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(4, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onRefresh();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Uses code 6; case 5 in onTransact is onReset, so the two must not be
                    // swapped.
                    if (!this.remote.transact(6, data, reply, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getMode();
                    }
                    reply.readException();
                    // Read after readException, in the order the stub writes them.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onReset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 5 matches case 5 in onTransact.
                    if (!this.remote.transact(5, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onReset();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPosition(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    // Code 7; the position was written right after the token.
                    if (!this.remote.transact(7, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setPosition(position);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onClose() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(9, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onClose();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLocked(boolean locked) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(locked ? 1 : 0);
                    // Code 8; the stub reads the int as a boolean.
                    if (!this.remote.transact(8, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setLocked(locked);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isShowing() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean showing = false;
                    if (!this.remote.transact(10, data, reply, 0) && getDefaultImpl() != null) {
                        // The fallback's result is returned without reading the reply.
                        return getDefaultImpl().isShowing();
                    }
                    reply.readException();
                    // Any nonzero int counts as true, so 1 gives true and 0 gives false.
                    if (reply.readInt() != 0) {
                        showing = true;
                    }
                    return showing;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    // Code 11, the highest code the stub handles.
                    if (!this.remote.transact(11, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setEnabled(enabled);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
