package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of the TV display service (KtvTVService): JSON draw commands (see BaseCommandInfo) and the presentations on the TV and third displays.
 */
public interface IKtvTVManager extends IInterface {
    void setParam(String paramName, String param) throws RemoteException;

    void doCommand(String command) throws RemoteException;

    void mainVideoResume() throws RemoteException;

    void mainVideoPause() throws RemoteException;

    void mainVideoStop() throws RemoteException;

    boolean initDisplayUI(String displayConfig) throws RemoteException;

    boolean showPresentation(String displayFlag) throws RemoteException;

    boolean hidePresentation(String displayFlag) throws RemoteException;

    void registerCallback(IKtvTVCallback callback) throws RemoteException;

    void unregisterCallback(IKtvTVCallback callback) throws RemoteException;

    void controlPresentation(int controlMode) throws RemoteException;

    abstract class Stub extends Binder implements IKtvTVManager {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager";
        static final int TRANSACTION_setParam = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_doCommand = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_mainVideoResume = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_mainVideoPause = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_mainVideoStop = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_initDisplayUI = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_showPresentation = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_hidePresentation = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_controlPresentation = IBinder.FIRST_CALL_TRANSACTION + 10;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IKtvTVManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IKtvTVManager) {
                return (IKtvTVManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_setParam: {
                    data.enforceInterface(DESCRIPTOR);
                    String paramName = data.readString();
                    String param = data.readString();
                    this.setParam(paramName, param);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_doCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    String command = data.readString();
                    this.doCommand(command);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainVideoResume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.mainVideoResume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainVideoPause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.mainVideoPause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainVideoStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.mainVideoStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initDisplayUI: {
                    data.enforceInterface(DESCRIPTOR);
                    String displayConfig = data.readString();
                    boolean _result = this.initDisplayUI(displayConfig);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_showPresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    String displayFlag = data.readString();
                    boolean _result = this.showPresentation(displayFlag);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hidePresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    String displayFlag = data.readString();
                    boolean _result = this.hidePresentation(displayFlag);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IKtvTVCallback callback = IKtvTVCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IKtvTVCallback callback = IKtvTVCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_controlPresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    int controlMode = data.readInt();
                    this.controlPresentation(controlMode);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IKtvTVManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setParam(String paramName, String param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(paramName);
                    _data.writeString(param);
                    mRemote.transact(Stub.TRANSACTION_setParam, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void doCommand(String command) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(command);
                    mRemote.transact(Stub.TRANSACTION_doCommand, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainVideoResume() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_mainVideoResume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainVideoPause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_mainVideoPause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainVideoStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_mainVideoStop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean initDisplayUI(String displayConfig) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(displayConfig);
                    mRemote.transact(Stub.TRANSACTION_initDisplayUI, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean showPresentation(String displayFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(displayFlag);
                    mRemote.transact(Stub.TRANSACTION_showPresentation, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean hidePresentation(String displayFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(displayFlag);
                    mRemote.transact(Stub.TRANSACTION_hidePresentation, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCallback(IKtvTVCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IKtvTVCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void controlPresentation(int controlMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(controlMode);
                    mRemote.transact(Stub.TRANSACTION_controlPresentation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
