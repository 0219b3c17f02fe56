/*
 * Defines a Binder interface for a remote TV player controller, with a server-side stub and a
 * client-side proxy that must agree on the descriptor token and the transaction numbers. A caller
 * gets an ITVController from asInterface. Across processes each proxy method writes the token and
 * its arguments into a Parcel, calls transact, and reads back an exception marker and any result.
 * On the receiving side onTransact checks the token, reads the arguments in the same order, calls
 * the concrete method and writes the reply. If transact reports a code as unhandled, the proxy
 * call goes to the shared static defaultImpl when one is set.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method throws RemoteException because, through the proxy, each call crosses a process
 * boundary.
 */
public interface ITVController extends IInterface {

    void setSource(String url) throws RemoteException;
    boolean isOn() throws RemoteException;
    void setPlaying(boolean playing) throws RemoteException;
    void pause() throws RemoteException;
    void resume() throws RemoteException;
    void stop() throws RemoteException;
    void next() throws RemoteException;
    void previous() throws RemoteException;
    long getDuration(String key) throws RemoteException;
    long getValueAt(int position) throws RemoteException;

    public abstract class TVControllerStub extends Binder implements ITVController {
        /**
         * The proxy writes this first into each request and enforceInterface checks it here, so
         * both sides must use this exact string.
         */
        private static final String DESCRIPTOR = "com.pelmezo.player.tv.ITVController";
        /** Construct the stub and attach it to the interface. */
        public TVControllerStub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so a
            // caller in the same process gets the object itself rather than a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ITVController
         * interface, generating a proxy if needed.
         */
        public static ITVController asInterface(IBinder obj) {
            // A null binder gives null. A binder whose local interface is an ITVController is
            // returned directly, with no marshalling. Any other binder is wrapped in a new proxy.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITVController))) {
                return ((ITVController) iin);
            }
            return new TVControllerProxy(obj);
        }

        /**
         * Runs on the receiving side for each incoming call. Each case reads arguments in the
         * order the matching proxy method wrote them, and writes writeNoException before any
         * result so that the proxy's readException and its read of the result line up.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
            switch (code) {
                // Answers the interface query with the descriptor and checks no token, since this
                // request carries none.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setSource: {
                    // Consumes the token the proxy wrote and throws if it does not match; this
                    // also moves the read position to the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    setSource(url);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isOn();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0, and the proxy
                    // reads any nonzero value as true.
                    reply.writeInt(((result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int means true, matching the 1 or 0 that the proxy writes.
                    setPlaying(data.readInt() != 0 );
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    resume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_previous: {
                    data.enforceInterface(DESCRIPTOR);
                    this.previous();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    long result = this.getDuration(key);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_getValueAt: {
                    data.enforceInterface(DESCRIPTOR);
                    int pos = data.readInt();
                    long result = this.getValueAt(pos);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
            }
            // Codes not matched above fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Returns the static fallback used by every proxy; it is null until some code assigns
         * TVControllerProxy.defaultImpl.
         */
        public static ITVController getDefaultImpl() {
            return TVControllerProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class TVControllerProxy implements ITVController {
            /**
             * Every call is sent through this binder, and asBinder hands it back.
             */
            public IBinder mRemote;

            public TVControllerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public void setSource(String url) throws RemoteException {
                // Both Parcels come from the pool and are recycled in the finally block, so they
                // are released on the fallback return, on a normal return and when an exception is
                // thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    // Flags of 0 make this a two-way call that waits for the reply.
                    boolean _status = mRemote.transact(TRANSACTION_setSource, _data, _reply, 0);
                    // A false status means the remote did not handle this code. The call then goes
                    // to defaultImpl if one is set; otherwise the reply is read as usual.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setSource(url);
                        return;
                    }
                    // Rethrows an exception the stub recorded in the reply, or just consumes the
                    // no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public boolean isOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_isOn, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // The fallback's answer is returned directly, and the reply parcel is not
                        // read.
                        return getDefaultImpl().isOn();
                    }
                    _reply.readException();
                    // Read after readException, in the order the stub wrote them; a nonzero value
                    // means true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setPlaying(boolean playing) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0 to match the stub's nonzero test.
                    _data.writeInt( playing ? 1 : 0 );
                    boolean _status = mRemote.transact(TRANSACTION_setPlaying, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setPlaying(playing);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


            public void pause()  throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_pause, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().pause();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void resume()  throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_resume, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().resume();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_stop, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().stop();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_next, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().next();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void previous() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_previous, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().previous();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getDuration(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The stub reads this string as its key argument; it is the same value under
                    // another name.
                    _data.writeString(url);
                    boolean _status = mRemote.transact(TRANSACTION_getDuration, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getDuration(url);
                    }
                    _reply.readException();
                    // The long is read only after the exception marker, matching the order in
                    // which the stub writes them.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getValueAt(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    boolean _status = mRemote.transact(TRANSACTION_getValueAt, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getValueAt(value);
                    }
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Static, so a single fallback is shared by all proxies and by getDefaultImpl.
             */
            public static ITVController defaultImpl;

        }

        /**
         * Transaction numbers are offsets from FIRST_CALL_TRANSACTION: setPlaying 0, isOn 1,
         * setSource 2, pause 3, resume 4, stop 5, next 6, previous 7, getDuration 8, getValueAt 9.
         * Both proxy and stub dispatch on these, so a peer process must use the same numbering or
         * calls reach the wrong method.
         */
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION+3;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION+4;
        static final int TRANSACTION_setSource = IBinder.FIRST_CALL_TRANSACTION+2;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION+5;
        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION+6;
        static final int TRANSACTION_previous = IBinder.FIRST_CALL_TRANSACTION+7;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION+8;
        static final int TRANSACTION_getValueAt = IBinder.FIRST_CALL_TRANSACTION+9;
        static final int TRANSACTION_setPlaying = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_isOn = IBinder.FIRST_CALL_TRANSACTION+1;
    }
}
