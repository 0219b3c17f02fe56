/*
 * Binder interface that takes an int code and hands back another IBinder, using the usual Stub and
 * Proxy pair. Stub.asInterface gives the local object when the binder lives in the same process;
 * otherwise it wraps the binder in a Proxy. The Proxy marshals getBinder as transaction 1, and
 * Stub.onTransact unmarshals it on the serving side. Both sides must agree on the descriptor
 * string and on the argument order (interface token, then one int), or enforceInterface throws.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InputBinderFactory extends IInterface {
    IBinder getBinder(int code) throws RemoteException;

    public abstract class Stub extends Binder implements InputBinderFactory {

        public Stub() {
            this.attachInterface(this, "com.syrilor.ktv.input.IInputBinderFactory");
        }

        /**
         * Returns null for a null binder. A same-process binder whose local interface is an
         * InputBinderFactory is cast directly; any other binder is wrapped in a new Proxy.
         */
        public static InputBinderFactory asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.syrilor.ktv.input.IInputBinderFactory");
                return iin != null && iin instanceof InputBinderFactory ? (InputBinderFactory)iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 reads the int, calls the local getBinder, and writes a no-exception header
         * followed by the result binder; the Proxy reads them back in the same order.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.syrilor.ktv.input.IInputBinderFactory");
                    int arg = data.readInt();
                    IBinder result = this.getBinder(arg);
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.syrilor.ktv.input.IInputBinderFactory");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Fallback the Proxy uses when a transaction reports that the remote did not handle it; it
         * stays null unless sDefaultImpl is assigned.
         */
        public static InputBinderFactory getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements InputBinderFactory {
            public static InputBinderFactory sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public IBinder getBinder(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                IBinder result;
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.IInputBinderFactory");
                    data.writeInt(code);
                    // transact returns false when the remote did not handle the code. In that case
                    // a set default implementation answers instead; otherwise the reply is read as
                    // usual.
                    boolean status = this.remote.transact(1, data, reply, 0);
                    if (!status && InputBinderFactory.Stub.getDefaultImpl() != null) {
                        result = InputBinderFactory.Stub.getDefaultImpl().getBinder(code);
                        return result;
                    }

                    reply.readException();
                    result = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
