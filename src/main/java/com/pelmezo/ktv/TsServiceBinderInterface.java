/*
 * Binder interface with one call, getService, which returns an IBinder for a package name. Stub is
 * the receiving side: it registers itself under the descriptor string and unpacks incoming
 * transactions.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsServiceBinderInterface extends IInterface {
  IBinder getService(String packageName) throws RemoteException;

  public static abstract class Stub extends Binder implements TsServiceBinderInterface {
    public Stub() {
      this.attachInterface(this, "com.pelmezo.components.record.TsServiceBinder");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        // Transaction 1 checks the descriptor, reads the package name, calls getService, and
        // writes a no-exception marker followed by the returned binder.
        case 1:
          data.enforceInterface("com.pelmezo.components.record.TsServiceBinder");
          IBinder service = this.getService(data.readString());
          reply.writeNoException();
          reply.writeStrongBinder(service);
          return true;
        // Answers with the descriptor.
        case INTERFACE_TRANSACTION:
          reply.writeString("com.pelmezo.components.record.TsServiceBinder");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }
  }
}
