package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface. Each method has a fixed transaction code shared by Stub.onTransact and Proxy2.
 * Codes follow neither declaration order nor name, e.g. getMode is 6 and onReset is 5. Keep both
 * sides in step when changing one.
 */
public interface FloatingMenuCallback extends IInterface {
    void setVisible(boolean z) throws RemoteException;

    void onOpen() throws RemoteException;

    void onTap() throws RemoteException;

    void onRefresh() throws RemoteException;

    int getMode() throws RemoteException;

    void onReset() throws RemoteException;

    void setPosition(int i) throws RemoteException;

    void setLocked(boolean z) throws RemoteException;

    void onClose() throws RemoteException;

    boolean isShowing() throws RemoteException;

    void setEnabled(boolean z) throws RemoteException;

    public static abstract class Stub extends Binder implements FloatingMenuCallback {
        /**
         * The proxy writes this string as the interface token and the stub checks it with
         * enforceInterface. Both processes must use exactly the same string, even though it
         * differs from this Java type's name.
         */
        private static final String DESCRIPTOR = "com.pelmezo.biz_game.IFloatingMenuCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder in the same process that already implements this
         * interface is returned directly, with no parceling. Anything else is wrapped in a Proxy2.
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
         * Fallback used by every Proxy2 when the remote side reports that it did not handle a
         * transaction.
         */
        public static FloatingMenuCallback getDefaultImpl() {
            return Stub.Proxy2.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // 1598968902 equals IBinder.INTERFACE_TRANSACTION. It is answered with the descriptor
            // alone, without an interface check.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Booleans travel as ints, and any nonzero value reads as true.
                        setVisible(parcel.readInt() != 0);
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        onOpen();
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        onTap();
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        onRefresh();
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        onReset();
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The reply layout is the exception header, then the int. Proxy2.getMode
                        // reads them in the same order.
                        int mode = getMode();
                        parcel2.writeNoException();
                        parcel2.writeInt(mode);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        setPosition(parcel.readInt());
                        parcel2.writeNoException();
                        return true;
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        setLocked(parcel.readInt() != 0);
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        parcel.enforceInterface(DESCRIPTOR);
                        onClose();
                        parcel2.writeNoException();
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isShowing = isShowing();
                        parcel2.writeNoException();
                        parcel2.writeInt(isShowing ? 1 : 0);
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        setEnabled(parcel.readInt() != 0);
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder's own handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            }
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Client side of the interface. Every call writes the token and arguments, transacts
         * synchronously with flags 0, and then reads the exception header from the reply.
         */
        public static class Proxy2 implements FloatingMenuCallback {
            /**
             * Static, so one fallback serves all proxies. While it is null, an unhandled
             * transaction still goes on to readException.
             */
            public static FloatingMenuCallback defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setVisible(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    // transact returns false when the remote did not handle the code. Only then,
                    // and only if a default implementation is set, does the call go there instead.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setVisible(z);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    // Both parcels are recycled even when readException throws. They must not be
                    // touched after this.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onOpen() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(2, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onOpen();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onTap() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(3, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onTap();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onRefresh() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(4, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onRefresh();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getMode() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(6, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().getMode();
                    }
                    obtain2.readException();
                    // The int is read only after readException, so a remote exception is rethrown
                    // here instead of being read as a mode.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onReset() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(5, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onReset();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setPosition(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(7, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setPosition(i);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onClose() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(9, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().onClose();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setLocked(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    if (!this.remote.transact(8, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setLocked(z);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean isShowing() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    boolean z = false;
                    if (!this.remote.transact(10, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().isShowing();
                    }
                    obtain2.readException();
                    // Nonzero means showing, matching the stub's 1/0 encoding.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setEnabled(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(z ? 1 : 0);
                    if (!this.remote.transact(11, obtain, obtain2, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().setEnabled(z);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
