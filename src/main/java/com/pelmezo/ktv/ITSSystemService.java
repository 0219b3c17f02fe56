/*
 * Binder IPC contract for a system service: config values and settings, state and status queries,
 * display mode, reboot, starting and stopping adb, event notification, callbacks and disk
 * information. Stub is the service-side base. It attaches itself under DESCRIPTOR, so asInterface
 * called in the same process returns the object directly. A binder from another process is wrapped
 * in a new Proxy2. Each Proxy2 method writes the interface token and its arguments into a pooled
 * Parcel, sends them with a fixed transaction code, reads back any remote exception and then the
 * result, and recycles both Parcels. When transact returns false and Proxy2.defaultImpl is set,
 * the call goes to defaultImpl instead.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITSSystemService extends IInterface {

    String getConfigValue(String optionName) throws RemoteException;

    /**
     * The proxy sends the int, string, float and callback binder in that order; a null callback is
     * sent as a null binder.
     */
    void notifyEvent(int event, String msg, float param, ITsCallback tsCallback) throws RemoteException;

    /**
     * Sent as key, value, attributes; no result is read beyond a possible remote exception.
     */
    void applySetting(String key, int value, int attributes) throws RemoteException;

    int getState() throws RemoteException;

    int queryStatus(String str) throws RemoteException;

    int getDisplayMode() throws RemoteException;

    int reboot() throws RemoteException;

    int setDisplayMode(int mode) throws RemoteException;

    int startAdb() throws RemoteException;

    int stopAdb() throws RemoteException;

    /**
     * Returns the int the service writes back; getConfigValue reads a string under a separate
     * transaction code.
     */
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
         * Written as the interface token at the start of every call and used as the key for the
         * local lookup in asInterface, so it must equal the descriptor the service checks.
         */
        private static final String DESCRIPTOR = "com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface";

        /**
         * The service side: a binder in the caller's process is handed out as itself by
         * asInterface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns it and callers in the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder handed to clients.
            return this;
        }

        /**
         * Client-side implementation: turns each interface call into a transact on the remote
         * binder.
         */
        public static class Proxy2 implements ITSSystemService {
            /**
             * Static, so one fallback is shared by every proxy; it stays null unless some code
             * assigns it, and only then are failed transactions forwarded.
             */
            public static ITSSystemService defaultImpl;
            /**
             * The binder received by asInterface; every transaction goes through it.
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
            public int queryStatus(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, before any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    // Example: queryStatus("x") writes the token and "x", then sends code 10. If
                    // transact returns false and a default is set, the result comes from
                    // defaultImpl.queryStatus("x"); otherwise a remote exception is rethrown here
                    // and the int is read.
                    if (!this.remote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryStatus(str);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // The finally block returns both Parcels to the pool on every path, including
                    // the early defaultImpl return and any exception.
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int getDisplayMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // No arguments follow the token; the service replies with the mode as an int.
                    if (!this.remote.transact(51, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDisplayMode();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int reboot() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same pattern with code 11 and no arguments; the int the service replies with
                    // is returned as is.
                    if (!this.remote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().reboot();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int setDisplayMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The single int argument follows the token; the transaction code differs from
                    // getDisplayMode so the service can tell the calls apart.
                    data.writeInt(mode);
                    if (!this.remote.transact(50, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setDisplayMode(mode);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int startAdb() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // startAdb and stopAdb differ only in their transaction codes, 15 and 16, and
                    // neither sends an argument.
                    if (!this.remote.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startAdb();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int stopAdb() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().stopAdb();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 12; the int reply is returned without interpretation.
                    if (!this.remote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void notifyEvent(int event, String msg, float param, ITsCallback tsCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(event);
                    data.writeString(msg);
                    data.writeFloat(param);
                    // asBinder turns the callback into a binder the service can call back through;
                    // null stays null.
                    data.writeStrongBinder(tsCallback != null ? tsCallback.asBinder() : null);
                    // For void methods the test is inverted: the reply is checked for an exception
                    // when transact succeeded or there is no default, and the call goes to
                    // defaultImpl only when both fail.
                    if (this.remote.transact(39, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().notifyEvent(event, msg, param, tsCallback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void applySetting(String key, int value, int attributes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(value);
                    data.writeInt(attributes);
                    // Arguments are written in the same order as the interface declares them: key,
                    // value, attributes.
                    if (this.remote.transact(36, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().applySetting(key, value, attributes);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public int setConfigValue(String name, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // name is written before value; the service has to read them in that order.
                    data.writeString(name);
                    data.writeString(value);
                    if (!this.remote.transact(54, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setConfigValue(name, value);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public String getConfigValue(String optionName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(optionName);
                    if (!this.remote.transact(55, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConfigValue(optionName);
                    }
                    reply.readException();
                    // The reply carries a string rather than an int, unlike most other calls.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void addCallback(ITsCallback tsCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only the callback binder follows the token; no value is read back.
                    data.writeStrongBinder(tsCallback != null ? tsCallback.asBinder() : null);
                    if (this.remote.transact(60, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().addCallback(tsCallback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setInputEventCallback(ITsCallback tsCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Uses code 61, separate from addCallback's 60, so the service can tell the
                    // two registrations apart.
                    data.writeStrongBinder(tsCallback != null ? tsCallback.asBinder() : null);
                    if (this.remote.transact(61, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setInputEventCallback(tsCallback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDiskInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(62, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDiskInfo();
                    }
                    reply.readException();
                    // The JSON text is returned without parsing; callers interpret the structure
                    // described on the interface.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getVoldState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(63, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVoldState();
                    }
                    reply.readException();
                    // The int reply is returned as is; how to read it is described on the
                    // interface method.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * A null binder gives null rather than a proxy.
         */
        public static ITSSystemService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object that does not implement this interface is wrapped too; each remote
            // lookup builds a new Proxy2.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ITSSystemService)) ? new Proxy2(binder) : (ITSSystemService) queryLocalInterface;
        }

        public static ITSSystemService getDefaultImpl() {
            // Reads the static fallback from Proxy2, which is null until something assigns it.
            return Proxy2.defaultImpl;
        }
    }
}
