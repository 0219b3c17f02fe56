package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import java.util.List;

/**
 * One player of the player service (MediaPlayerStub), chosen by playerId in each call.
 */
public interface IRemotePlayer extends IInterface {
    boolean isMute(int playerId) throws RemoteException;

    void restart(int playerId) throws RemoteException;

    boolean pause(int playerId) throws RemoteException;

    boolean isPlaying(int playerId) throws RemoteException;

    void start(int playerId) throws RemoteException;

    boolean setLoop(int playerId, boolean isLoop) throws RemoteException;

    void reset(int playerId) throws RemoteException;

    boolean resume(int playerId) throws RemoteException;

    boolean isPlayingAudio(int playerId) throws RemoteException;

    boolean isVideoRunning(int playerId) throws RemoteException;

    boolean unmute(int playerId) throws RemoteException;

    void release(int playerId) throws RemoteException;

    boolean isPaused(int playerId) throws RemoteException;

    long getDuration(int playerId) throws RemoteException;

    long getDurationValue(int playerId) throws RemoteException;

    boolean mute(int playerId) throws RemoteException;

    byte[] getAudioLyrics(int playerId) throws RemoteException;

    long getCurPosition(int playerId) throws RemoteException;

    int getPlayerId(int playerId) throws RemoteException;

    void setTvWindow(int playerId, int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect) throws RemoteException;

    void setVgaWindow(int playerId, int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect) throws RemoteException;

    void stop(int playerId) throws RemoteException;

    void setDataSource(int playerId, String path, String bgPath) throws RemoteException;

    void setAudioTrack(int playerId, int trackType) throws RemoteException;

    void setDataSourceList(int playerId, List<String> playList, List<String> bgList, int[] info) throws RemoteException;

    void setVolume(int playerId, int vol) throws RemoteException;

    void setSurface(int playerId, Surface surface) throws RemoteException;

    void prepareAsync(int playerId) throws RemoteException;

    void setAudioOutput(int playerId, boolean isAudioPassThrough) throws RemoteException;

    String getLyricString(int playerId) throws RemoteException;

    int setTone(int playerId, int vol) throws RemoteException;

    void setDataSourceForBc(int playerId, int bcAudioPort, String bcIP, String localIP) throws RemoteException;

    void seek(int playerId, float position) throws RemoteException;

    void setRecordVolume(int playerId, int value) throws RemoteException;

    boolean isPrepared(int playerId) throws RemoteException;

    boolean isCompleted(int playerId) throws RemoteException;

    boolean isSeeking(int playerId) throws RemoteException;

    abstract class Stub extends Binder implements IRemotePlayer {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.IRemotePlayer";
        static final int TRANSACTION_isMute = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_restart = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setLoop = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isPlayingAudio = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isVideoRunning = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_unmute = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isPaused = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getDurationValue = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_mute = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getAudioLyrics = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getCurPosition = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getPlayerId = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setTvWindow = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setVgaWindow = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_setDataSource = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setAudioTrack = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_setDataSourceList = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setSurface = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_prepareAsync = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_setAudioOutput = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_getLyricString = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_setTone = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_setDataSourceForBc = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_seek = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_setRecordVolume = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_isPrepared = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_isCompleted = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_isSeeking = IBinder.FIRST_CALL_TRANSACTION + 36;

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
                case TRANSACTION_isMute: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isMute(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_restart: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.restart(playerId);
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
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isPlaying(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.start(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLoop: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean isLoop = (0 != data.readInt());
                    boolean _result = this.setLoop(playerId, isLoop);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.reset(playerId);
                    reply.writeNoException();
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
                case TRANSACTION_isPlayingAudio: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isPlayingAudio(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isVideoRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isVideoRunning(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_unmute: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.unmute(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.release(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPaused: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.isPaused(playerId);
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
                case TRANSACTION_getDurationValue: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    long _result = this.getDurationValue(playerId);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_mute: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean _result = this.mute(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAudioLyrics: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    byte[] _result = this.getAudioLyrics(playerId);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getCurPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    long _result = this.getCurPosition(playerId);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getPlayerId: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int _result = this.getPlayerId(playerId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setTvWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int x = data.readInt();
                    int y = data.readInt();
                    int w = data.readInt();
                    int h = data.readInt();
                    boolean isSecondVideoRule = (0 != data.readInt());
                    int secondVideoPixelencode = data.readInt();
                    int secondVideoFieldffect = data.readInt();
                    this.setTvWindow(playerId, x, y, w, h, isSecondVideoRule, secondVideoPixelencode, secondVideoFieldffect);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVgaWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int x = data.readInt();
                    int y = data.readInt();
                    int w = data.readInt();
                    int h = data.readInt();
                    boolean isSecondVideoRule = (0 != data.readInt());
                    int secondVideoPixelencode = data.readInt();
                    int secondVideoFieldffect = data.readInt();
                    this.setVgaWindow(playerId, x, y, w, h, isSecondVideoRule, secondVideoPixelencode, secondVideoFieldffect);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.stop(playerId);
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
                case TRANSACTION_setAudioTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int trackType = data.readInt();
                    this.setAudioTrack(playerId, trackType);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSourceList: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    List<String> playList = data.createStringArrayList();
                    List<String> bgList = data.createStringArrayList();
                    int[] info = data.createIntArray();
                    this.setDataSourceList(playerId, playList, bgList, info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int vol = data.readInt();
                    this.setVolume(playerId, vol);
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
                case TRANSACTION_prepareAsync: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    this.prepareAsync(playerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioOutput: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    boolean isAudioPassThrough = (0 != data.readInt());
                    this.setAudioOutput(playerId, isAudioPassThrough);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLyricString: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    String _result = this.getLyricString(playerId);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setTone: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int vol = data.readInt();
                    int _result = this.setTone(playerId, vol);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setDataSourceForBc: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int bcAudioPort = data.readInt();
                    String bcIP = data.readString();
                    String localIP = data.readString();
                    this.setDataSourceForBc(playerId, bcAudioPort, bcIP, localIP);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_seek: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    float position = data.readFloat();
                    this.seek(playerId, position);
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
                case TRANSACTION_setRecordVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int playerId = data.readInt();
                    int value = data.readInt();
                    this.setRecordVolume(playerId, value);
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
            public boolean isMute(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isMute, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void restart(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_restart, _data, _reply, 0);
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
            public boolean setLoop(int playerId, boolean isLoop) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(isLoop ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLoop, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reset(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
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
            public boolean isPlayingAudio(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isPlayingAudio, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isVideoRunning(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isVideoRunning, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean unmute(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_unmute, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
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
            public boolean isPaused(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_isPaused, _data, _reply, 0);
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
            public long getDurationValue(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getDurationValue, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean mute(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_mute, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getAudioLyrics(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getAudioLyrics, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getCurPosition(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getCurPosition, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getPlayerId(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getPlayerId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setTvWindow(int playerId, int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(w);
                    _data.writeInt(h);
                    _data.writeInt(isSecondVideoRule ? 1 : 0);
                    _data.writeInt(secondVideoPixelencode);
                    _data.writeInt(secondVideoFieldffect);
                    mRemote.transact(Stub.TRANSACTION_setTvWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVgaWindow(int playerId, int x, int y, int w, int h, boolean isSecondVideoRule, int secondVideoPixelencode, int secondVideoFieldffect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(w);
                    _data.writeInt(h);
                    _data.writeInt(isSecondVideoRule ? 1 : 0);
                    _data.writeInt(secondVideoPixelencode);
                    _data.writeInt(secondVideoFieldffect);
                    mRemote.transact(Stub.TRANSACTION_setVgaWindow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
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
            public void setAudioTrack(int playerId, int trackType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(trackType);
                    mRemote.transact(Stub.TRANSACTION_setAudioTrack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSourceList(int playerId, List<String> playList, List<String> bgList, int[] info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeStringList(playList);
                    _data.writeStringList(bgList);
                    _data.writeIntArray(info);
                    mRemote.transact(Stub.TRANSACTION_setDataSourceList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVolume(int playerId, int vol) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(vol);
                    mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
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
            public void setAudioOutput(int playerId, boolean isAudioPassThrough) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(isAudioPassThrough ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setAudioOutput, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getLyricString(int playerId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    mRemote.transact(Stub.TRANSACTION_getLyricString, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int setTone(int playerId, int vol) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(vol);
                    mRemote.transact(Stub.TRANSACTION_setTone, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setDataSourceForBc(int playerId, int bcAudioPort, String bcIP, String localIP) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(bcAudioPort);
                    _data.writeString(bcIP);
                    _data.writeString(localIP);
                    mRemote.transact(Stub.TRANSACTION_setDataSourceForBc, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void seek(int playerId, float position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeFloat(position);
                    mRemote.transact(Stub.TRANSACTION_seek, _data, _reply, 0);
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
            public void setRecordVolume(int playerId, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(playerId);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setRecordVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

