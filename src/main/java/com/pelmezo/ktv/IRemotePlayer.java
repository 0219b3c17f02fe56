package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import java.util.List;

/**
 * One player of the player service, chosen by playerId in each call.
 */
public interface IRemotePlayer extends IInterface {
    void createWindow(int playerId, int left, int top, int width, int height, boolean visible, int zOrder, int stretch) throws RemoteException;

    void setDataSource(int playerId, String path, String bgPath) throws RemoteException;

    void setDataSourceList(int playerId, List<String> playList, List<String> bgList, List<String> extraList) throws RemoteException;

    void setBroadcastParams(int playerId, int port, String ip, String localIp) throws RemoteException;

    void prepareAsync(int playerId) throws RemoteException;

    void start(int playerId) throws RemoteException;

    boolean pause(int playerId) throws RemoteException;

    boolean resume(int playerId) throws RemoteException;

    void stop(int playerId) throws RemoteException;

    void release(int playerId) throws RemoteException;

    boolean isPrepared(int playerId) throws RemoteException;

    boolean isPlaying(int playerId) throws RemoteException;

    boolean isCompleted(int playerId) throws RemoteException;

    boolean isSeeking(int playerId) throws RemoteException;

    long getDuration(int playerId) throws RemoteException;

    long getCurrentPosition(int playerId) throws RemoteException;

    String getTrackName(int playerId) throws RemoteException;

    void switchTrack(int playerId, int offset) throws RemoteException;

    void setVolume(int playerId, int volume) throws RemoteException;

    void setVolumeLevel(int playerId, int level) throws RemoteException;

    boolean setMuted(int playerId, boolean muted) throws RemoteException;

    void setEchoLevel(int playerId, int level) throws RemoteException;

    void setSurface(int playerId, Surface surface) throws RemoteException;

    void updateLayout(int playerId, int left, int top, int right, int bottom, boolean zValid, int zOrder, int stretch) throws RemoteException;

    abstract class Stub extends Binder implements IRemotePlayer {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.IRemotePlayer";
        static final int TRANSACTION_createWindow = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_setDataSource = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setDataSourceList = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setBroadcastParams = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_prepareAsync = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_isPrepared = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isCompleted = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_isSeeking = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getCurrentPosition = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getTrackName = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_switchTrack = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setVolumeLevel = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setMuted = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setEchoLevel = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_setSurface = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_updateLayout = IBinder.FIRST_CALL_TRANSACTION + 23;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemotePlayer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRemotePlayer) {
                return (IRemotePlayer) iin;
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
                case TRANSACTION_createWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int left = data.readInt();
                    int top = data.readInt();
                    int width = data.readInt();
                    int height = data.readInt();
                    boolean visible = (0 != data.readInt());
                    int zOrder = data.readInt();
                    int stretch = data.readInt();
                    this.createWindow(playerId, left, top, width, height, visible, zOrder, stretch);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    String path = data.readString();
                    String bgPath = data.readString();
                    this.setDataSource(playerId, path, bgPath);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSourceList: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    List<String> playList = data.createStringArrayList();
                    List<String> bgList = data.createStringArrayList();
                    List<String> extraList = data.createStringArrayList();
                    this.setDataSourceList(playerId, playList, bgList, extraList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBroadcastParams: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int port = data.readInt();
                    String ip = data.readString();
                    String localIp = data.readString();
                    this.setBroadcastParams(playerId, port, ip, localIp);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepareAsync: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.prepareAsync(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.start(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.pause(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.resume(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.stop(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.release(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPrepared: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isPrepared(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isPlaying(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isCompleted(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSeeking: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isSeeking(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    long _result = this.getDuration(playerId);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getCurrentPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    long _result = this.getCurrentPosition(playerId);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getTrackName: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    String _result = this.getTrackName(playerId);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_switchTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int offset = data.readInt();
                    this.switchTrack(playerId, offset);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int volume = data.readInt();
                    this.setVolume(playerId, volume);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolumeLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int level = data.readInt();
                    this.setVolumeLevel(playerId, level);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMuted: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean muted = (0 != data.readInt());
                    boolean _result = this.setMuted(playerId, muted);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setEchoLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int level = data.readInt();
                    this.setEchoLevel(playerId, level);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    Surface surface = (0 != data.readInt()) ? Surface.CREATOR.createFromParcel(data) : null;
                    this.setSurface(playerId, surface);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateLayout: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int left = data.readInt();
                    int top = data.readInt();
                    int right = data.readInt();
                    int bottom = data.readInt();
                    boolean zValid = (0 != data.readInt());
                    int zOrder = data.readInt();
                    int stretch = data.readInt();
                    this.updateLayout(playerId, left, top, right, bottom, zValid, zOrder, stretch);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IRemotePlayer {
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
            public void createWindow(int playerId, int left, int top, int width, int height, boolean visible, int zOrder, int stretch) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(left);
                    _data.writeInt(top);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    _data.writeInt(visible ? 1 : 0);
                    _data.writeInt(zOrder);
                    _data.writeInt(stretch);
                    mRemote.transact(Stub.TRANSACTION_createWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSource(int playerId, String path, String bgPath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeString(path);
                    _data.writeString(bgPath);
                    mRemote.transact(Stub.TRANSACTION_setDataSource, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSourceList(int playerId, List<String> playList, List<String> bgList, List<String> extraList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeStringList(playList);
                    _data.writeStringList(bgList);
                    _data.writeStringList(extraList);
                    mRemote.transact(Stub.TRANSACTION_setDataSourceList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBroadcastParams(int playerId, int port, String ip, String localIp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(port);
                    _data.writeString(ip);
                    _data.writeString(localIp);
                    mRemote.transact(Stub.TRANSACTION_setBroadcastParams, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prepareAsync(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_prepareAsync, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void start(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean pause(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean resume(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_resume, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void stop(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_release, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPrepared(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isPrepared, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPlaying(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isPlaying, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isCompleted(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isCompleted, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSeeking(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isSeeking, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getDuration(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getCurrentPosition(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getCurrentPosition, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getTrackName(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getTrackName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void switchTrack(int playerId, int offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(offset);
                    mRemote.transact(Stub.TRANSACTION_switchTrack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVolume(int playerId, int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(volume);
                    mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVolumeLevel(int playerId, int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(level);
                    mRemote.transact(Stub.TRANSACTION_setVolumeLevel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setMuted(int playerId, boolean muted) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(muted ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setMuted, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setEchoLevel(int playerId, int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(level);
                    mRemote.transact(Stub.TRANSACTION_setEchoLevel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSurface(int playerId, Surface surface) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    if (surface != null) { _data.writeInt(1); surface.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(Stub.TRANSACTION_setSurface, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateLayout(int playerId, int left, int top, int right, int bottom, boolean zValid, int zOrder, int stretch) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(left);
                    _data.writeInt(top);
                    _data.writeInt(right);
                    _data.writeInt(bottom);
                    _data.writeInt(zValid ? 1 : 0);
                    _data.writeInt(zOrder);
                    _data.writeInt(stretch);
                    mRemote.transact(Stub.TRANSACTION_updateLayout, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

