package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the system service. Each proxy method sends a fixed transaction code that
 * must match the service side. Changing a code or the argument order breaks the call silently.
 */
public interface ITSSystemService extends IInterface {

    String getConfigValue(String optionName) throws RemoteException;

    void notifyEvent(int event, String msg, float param, ITsCallback tsCallback) throws RemoteException;

    void applySetting(String key, int value, int attributes) throws RemoteException;

    int getState() throws RemoteException;

    int queryStatus(String str) throws RemoteException;

    int getDisplayMode() throws RemoteException;

    int reboot() throws RemoteException;

    int setDisplayMode(int mode) throws RemoteException;

    int startAdb() throws RemoteException;

    int stopAdb() throws RemoteException;

    int setConfigValue(String name, String value) throws RemoteException;

    /**
     * Registers the callback that receives the service's events (e.g. "hdmi_in_plug=1").
     */
    void addCallback(ITsCallback tsCallback) throws RemoteException;

    /**
     * Registers the callback that receives the remote-control input events.
     */
    void setInputEventCallback(ITsCallback tsCallback) throws RemoteException;

    /**
     * The disks and partitions as JSON: {"version", "disk": [{"id", "label", "size", "repair",
     * "part": [{"id", "label", "point", "free", "total", "state", "code"}]}]}.
     */
    String getDiskInfo() throws RemoteException;

    /**
     * 0 while the volume daemon runs; any other value is a failure state.
     */
    int getVoldState() throws RemoteException;

    abstract class Stub extends Binder implements ITSSystemService {
        /**
         * Written as the interface token of every request. It must equal the service's descriptor
         * exactly, or the service rejects the call.
         */
        private static final String DESCRIPTOR = "com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface";

        /**
         * The service side: a binder in the caller's process is handed out as itself by
         * asInterface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side proxy used when the binder lives in another process.
         */
        public static class Proxy2 implements ITSSystemService {
            /**
             * Fallback used only when transact returns false, meaning the remote did not handle
             * the code. It stays null unless something assigns it.
             */
            public static ITSSystemService defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinderVar) {
                this.remote = iBinderVar;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }


            @Override
            public int queryStatus(String str) throws RemoteException {
                // One parcel carries the request and one the reply. Both are recycled in finally,
                // even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    // False from transact means the code was not handled. If no default
                    // implementation is set, the reply is read anyway.
                    if (!this.remote.transact(10, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryStatus(str);
                    }
                    // The reply begins with the exception header, so readException must come
                    // before reading the result. It rethrows any exception raised remotely.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int getDisplayMode() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(51, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDisplayMode();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int reboot() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(11, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().reboot();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int setDisplayMode(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(50, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setDisplayMode(i);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int startAdb() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(15, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startAdb();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int stopAdb() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(16, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().stopAdb();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int getState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(12, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public void notifyEvent(int i, String str, float f, ITsCallback tsCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    obtain.writeFloat(f);
                    obtain.writeStrongBinder(tsCallback != null ? tsCallback.asBinder() : null);
                    // This is the same fallback rule as the other methods, with the condition
                    // inverted. The reply is checked unless an unhandled code can go to
                    // defaultImpl.
                    if (this.remote.transact(39, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().notifyEvent(i, str, f, tsCallback);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public void applySetting(String str, int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (this.remote.transact(36, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().applySetting(str, i, i2);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public int setConfigValue(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    if (!this.remote.transact(54, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setConfigValue(str, str2);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }


            @Override
            public String getConfigValue(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    if (!this.remote.transact(55, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConfigValue(str);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            @Override
            public void addCallback(ITsCallback tsCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStrongBinder(tsCallback != null ? tsCallback.asBinder() : null);
                    if (this.remote.transact(60, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().addCallback(tsCallback);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setInputEventCallback(ITsCallback tsCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStrongBinder(tsCallback != null ? tsCallback.asBinder() : null);
                    if (this.remote.transact(61, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setInputEventCallback(tsCallback);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getDiskInfo() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(62, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDiskInfo();
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getVoldState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(63, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVoldState();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. A binder in the same process returns its local object
         * directly, with no parceling. Any other binder is wrapped in Proxy2.
         */
        public static ITSSystemService asInterface(IBinder iBinderVar) {
            if (iBinderVar == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinderVar.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ITSSystemService)) ? new Proxy2(iBinderVar) : (ITSSystemService) queryLocalInterface;
        }

        /**
         * Returns null unless Proxy2.defaultImpl has been assigned.
         */
        public static ITSSystemService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }
}
