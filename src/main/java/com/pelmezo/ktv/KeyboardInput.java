/*
 * Binder interface whose ten methods can be called across processes. Callers get a KeyboardInput
 * from Stub.asInterface, which returns either the local object or a Proxy2 that packs each call
 * into a Parcel and sends it over the binder. On the service side, Stub.onTransact unpacks that
 * Parcel by transaction code and calls the matching abstract method. Each proxy method and its
 * onTransact case must write and read the same fields in the same order after the interface token.
 * A Proxy2 falls back to a static default implementation when transact reports a code as
 * unhandled.
 */
package com.pelmezo.ktv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.syrilor.ktv.input.td9keyboard.TD9KeyBoardEntity;

import java.util.List;

/**
 * Transaction codes shared by Stub and Proxy2: show 1, hide 2, setEnabled 3, clear 4,
 * fetchPagedStrings 5, sendKeyCode 6, fetchStrings 7, sendKey 8, getEntity 9, getText 10; these
 * numbers are part of the wire format, so changing one on only one side sends calls to the wrong
 * method.
 */
public interface KeyboardInput extends IInterface {
    List<String> fetchPagedStrings(int page, List<String> words) throws RemoteException;

    void clear() throws RemoteException;

    String getText(int index) throws RemoteException;

    void sendKey(int keyCode) throws RemoteException;

    void sendKeyCode(int keyCode) throws RemoteException;

    List<String> fetchStrings(List<String> words) throws RemoteException;

    /**
     * The word, the list and the int array all go to the service; the result may be null, which is
     * carried across with a marker int.
     */
    TD9KeyBoardEntity getEntity(String word, List<String> words, int[] pageAfterSelect) throws RemoteException;

    void hide() throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void show() throws RemoteException;

    /**
     * Service-side base class: a subclass implements the ten methods and is handed out as an
     * IBinder, and attachInterface in the constructor registers this object under the descriptor
     * so that queryLocalInterface finds it within the same process.
     */
    abstract class Stub extends Binder implements KeyboardInput {
        public Stub() {
            attachInterface(this, "com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process
         * under the same descriptor and implements KeyboardInput, and otherwise a new Proxy2 that
         * marshals every call.
         */
        public static KeyboardInput asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iin = obj.queryLocalInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
            if (iin != null && iin instanceof KeyboardInput)
                return (KeyboardInput) iin;
            return new Proxy2(obj);
        }

        /**
         * Returns the static fallback that Proxy2 uses when transact returns false; it is null
         * until something assigns Proxy2.defaultImpl.
         */
        public static KeyboardInput getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * The stub is itself the Binder, so it returns itself.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches an incoming call: INTERFACE_TRANSACTION answers with the descriptor, while
         * codes 1 to 10 check the token, read arguments in the order the proxy wrote them, call
         * the method, and write the no-exception header before any result.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                boolean _arg0 = false;
                switch (code) {
                    case 1:
                        // enforceInterface throws SecurityException when the caller's token does
                        // not match the descriptor, so a Parcel meant for a different interface is
                        // rejected before any argument is read.
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        show();
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        hide();
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        // Booleans travel as ints: any non-zero value is true, matching the 1 or 0
                        // written by Proxy2.setEnabled.
                        if (data.readInt() != 0)
                            _arg0 = true;
                        setEnabled(_arg0);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        clear();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        // The page is read first and then the list, the order in which
                        // Proxy2.fetchPagedStrings writes them.
                        int i = data.readInt();
                        List<String> list = data.createStringArrayList();
                        // the returned list is written back
                        list = fetchPagedStrings(i, list);
                        reply.writeNoException();
                        reply.writeStringList(list);
                        return true;
                    case 6:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        // sendKeyCode and sendKey carry the same single int and differ here only
                        // in transaction code, 6 versus 8.
                        sendKeyCode(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        // The same pattern as case 5: fetchStrings' return value is sent back.
                        List<String> _arg01 = data.createStringArrayList();
                        _arg01 = fetchStrings(_arg01);
                        reply.writeNoException();
                        reply.writeStringList(_arg01);
                        return true;
                    case 8:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        sendKey(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 9:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        String word = data.readString();
                        List<String> _arg2 = data.createStringArrayList();
                        int[] _arg3 = data.createIntArray();
                        TD9KeyBoardEntity _result = getEntity(word, _arg2, _arg3);
                        reply.writeNoException();
                        // A leading int marks presence: 1 followed by the entity's own parcel
                        // data, or 0 alone for null, which Proxy2.getEntity reads to choose
                        // between createFromParcel and null.
                        if (_result != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, telling the
                            // entity it is being written as a return value.
                            _result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 10:
                        data.enforceInterface("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                        int _arg02 = data.readInt();
                        String text = getText(_arg02);
                        reply.writeNoException();
                        reply.writeString(text);
                        return true;
                }
            } else {
                // Interface query: the reply carries the descriptor so the caller can check which
                // interface this binder implements.
                reply.writeString("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                return true;
            }
            // Codes outside 1 to 10 fall through the switch to the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation wrapping a remote IBinder. Each method obtains a data Parcel
         * and a reply Parcel, writes the token and its arguments, and calls transact with flags 0,
         * so it blocks until the reply arrives. It then reads the reply, and recycles both parcels
         * in finally even when an exception is thrown.
         */
        public static class Proxy2 implements KeyboardInput {
            /**
             * Static fallback shared by all proxies, used only when transact returns false; it is
             * null by default.
             */
            public static KeyboardInput defaultImpl;
            /**
             * The binder of the other process; every call goes through its transact.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void show() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default implementation is set, the call is redirected to
                    // it locally instead of reading the reply.
                    boolean _status = this.remote.transact(1, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null) {
                        KeyboardInput.Stub.getDefaultImpl().show();
                        return;
                    }
                    // readException rethrows an exception that the service reported in the reply
                    // header, and otherwise consumes that header so that any result after it can
                    // be read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void hide() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    boolean _status = this.remote.transact(2, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null) {
                        KeyboardInput.Stub.getDefaultImpl().hide();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    // true is sent as 1 and false as 0; case 3 reads any non-zero value as true.
                    data.writeInt(enabled ? 1 : 0);
                    boolean _status = this.remote.transact(3, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null) {
                        KeyboardInput.Stub.getDefaultImpl().setEnabled(enabled);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void clear() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    boolean _status = this.remote.transact(4, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null) {
                        KeyboardInput.Stub.getDefaultImpl().clear();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<String> fetchPagedStrings(int page, List<String> words) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    // The page is written before the list, matching the read order in case 5.
                    data.writeInt(page);
                    data.writeStringList(words);
                    boolean _status = this.remote.transact(5, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null)
                        return KeyboardInput.Stub.getDefaultImpl().fetchPagedStrings(page, words);
                    reply.readException();
                    // The returned list is what fetchPagedStrings returned on the service side.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void sendKeyCode(int keyCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    data.writeInt(keyCode);
                    boolean _status = this.remote.transact(6, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null) {
                        KeyboardInput.Stub.getDefaultImpl().sendKeyCode(keyCode);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<String> fetchStrings(List<String> words) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    // Only the list is sent; the result is a new list built from the reply, not
                    // the caller's list updated in place.
                    data.writeStringList(words);
                    boolean _status = this.remote.transact(7, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null)
                        return KeyboardInput.Stub.getDefaultImpl().fetchStrings(words);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void sendKey(int keyCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    data.writeInt(keyCode);
                    boolean _status = this.remote.transact(8, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null) {
                        KeyboardInput.Stub.getDefaultImpl().sendKey(keyCode);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public TD9KeyBoardEntity getEntity(String word, List<String> words, int[] pageAfterSelect) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    data.writeString(word);
                    data.writeStringList(words);
                    // The array travels one way: the reply carries only the presence marker and
                    // the entity.
                    data.writeIntArray(pageAfterSelect);
                    boolean _status = this.remote.transact(9, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null)
                        return KeyboardInput.Stub.getDefaultImpl().getEntity(word, words, pageAfterSelect);
                    reply.readException();
                    // A 0 marker means the service returned null; otherwise the entity is rebuilt
                    // through its CREATOR from the rest of the reply.
                    return reply.readInt() != 0 ? TD9KeyBoardEntity.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getText(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.syrilor.ktv.input.td9keyboard.IThunder9KeyboardInput");
                    data.writeInt(index);
                    boolean _status = this.remote.transact(10, data, reply, 0);
                    if (!_status && KeyboardInput.Stub.getDefaultImpl() != null)
                        return KeyboardInput.Stub.getDefaultImpl().getText(index);
                    reply.readException();
                    // A null text survives the round trip, because writeString and readString
                    // carry null through.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
