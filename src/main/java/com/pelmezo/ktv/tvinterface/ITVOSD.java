/*
 * Declares a Binder remote-call contract and the two ends that carry it between processes. A
 * caller turns an IBinder into an ITVOSD with Stub.asInterface. Inside the same process it gets
 * the implementing object itself. Otherwise it gets a Proxy, which writes the interface token and
 * the arguments into a Parcel, sends them under a fixed integer code and waits for the reply. On
 * the receiving side, Stub.onTransact checks the token, reads the arguments back in the same
 * order, calls the matching abstract method and writes any result or in-out array into the reply.
 * When the far side does not handle a code, the Proxy replays the call on one process-wide
 * fallback in Proxy.sDefaultImpl, which setDefaultImpl fills at most once; Default implements each
 * method with an empty body or a false, zero or null result.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method is reached remotely through the integer code of the same name in Stub. The codes do
 * not follow declaration order: setShowBGQuit, listed first, travels as 12, while
 * setSongListInfoProvider travels as 1. RemoteException is raised by the Proxy when the transport
 * fails or when the reply carries an exception recorded by the far side.
 */
public interface ITVOSD extends IInterface {
   void setShowBGQuit() throws RemoteException;

   /**
    * The provider crosses the process boundary as a Binder reference, not as copied data. The
    * receiver rebuilds a callable object from it and can later call back into the sender through
    * it.
    */
   void setSongListInfoProvider(ISongInfoProvider provider) throws RemoteException;

   void setTVMarqueeStringProvider(ITVMarqueeStringProvider provider) throws RemoteException;

   void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException;

   /**
    * Wire layout is picUrl as a string, then picHw as an int. Both ends must keep that order.
    */
   void setOsdPictureShow(String picUrl, int picHw) throws RemoteException;

   void showOsdPicturesAndText(String data) throws RemoteException;

   void hideOsdPicturesAndText(String data) throws RemoteException;

   void showRecordPlay() throws RemoteException;

   void hideRecordPlay() throws RemoteException;

   void showRecord() throws RemoteException;

   void hideRecord() throws RemoteException;

   void initShowBGInfo(String info) throws RemoteException;

   void xiPing() throws RemoteException;

   void stopXiPing() throws RemoteException;

   void showOrigin(boolean origin) throws RemoteException;

   void showAccompany(boolean showAccompany) throws RemoteException;

   /**
    * Travels as three ints: micIndex unchanged, then INC and action each encoded as 1 or 0.
    */
   void showMicVol(int micIndex, boolean INC, boolean action) throws RemoteException;

   void showTone(int tone) throws RemoteException;

   void showPause() throws RemoteException;

   void showResume() throws RemoteException;

   void showVolume(int volume) throws RemoteException;

   void showMute(boolean mute) throws RemoteException;

   void showNext() throws RemoteException;

   void showReplay() throws RemoteException;

   void showTvQr(String data, int size) throws RemoteException;

   void hideTvQr(String data, int size) throws RemoteException;

   /**
    * The array is carried both ways. The implementation's changes to its elements are copied back
    * into the caller's array after a remote call.
    */
   void showWordsArray(String[] str) throws RemoteException;

   /**
    * Seven values travel in parameter order: a string, three ints, a string, then two ints.
    * Reordering parameters on only one end would shift every later value.
    */
   void showWords(String result, int posX, int posY, int marginRight, String backgroundColor, int fontSize, int fontColor) throws RemoteException;

   void showLoopMarquee(int timesToPlay) throws RemoteException;

   void stopLoopMarquee() throws RemoteException;

   /**
    * The boolean result travels back as an int after the exception header. The Proxy turns any
    * nonzero value into true.
    */
   boolean showXiaoAi(String color, long time) throws RemoteException;

   void hideXiaoAi() throws RemoteException;

   boolean showXiaoAiHumming(String color, long time) throws RemoteException;

   void hideXiaoAiHumming() throws RemoteException;

   void showLogo() throws RemoteException;

   void hideLogo() throws RemoteException;

   void openTVLayer() throws RemoteException;

   void hideTVLayer() throws RemoteException;

   void hideHifb0() throws RemoteException;

   void showHifb0() throws RemoteException;

   void hidePresentation() throws RemoteException;

   void showPresentation() throws RemoteException;

   void onVaddRequest(String userId) throws RemoteException;

   void startPhotoMv(String data) throws RemoteException;

   void photoMvPause() throws RemoteException;

   void photoMvResume() throws RemoteException;

   void photoMvStop() throws RemoteException;

   /**
    * lrcData is the only in-out argument here. After a remote call, the implementation's version
    * of the bytes is copied back into the caller's array.
    */
   void lyricStartBytes(String data, String singerName, String lineCount, byte[] lrcData, String lrcText) throws RemoteException;

   void lyricStart(String data, String singerName, String lineCount, String lrcText) throws RemoteException;

   void lyricThirdOsdStart(String data, String singerName, String lineCount, String lrcText) throws RemoteException;

   void lyricThirdOsdStop() throws RemoteException;

   void lyricStop() throws RemoteException;

   void setLyricVisible(boolean visible) throws RemoteException;

   void setThirdLyricVisible(boolean visible) throws RemoteException;

   void transLyricStart(String jsonArrayData) throws RemoteException;

   void transLyricStop() throws RemoteException;

   void transPause() throws RemoteException;

   void transResume() throws RemoteException;

   void setTransLyricPlayState(boolean isPlay) throws RemoteException;

   /**
    * Sent as a full 64-bit long, so large millisecond values such as 3600000 pass without
    * truncation.
    */
   void setMediaPts(long timestampMs) throws RemoteException;

   void setPlayingVideoPauseState(boolean paused) throws RemoteException;

   void setServerIp(int back, String Ip) throws RemoteException;

   void setScoreState(boolean enableScore) throws RemoteException;

   void setScoreVisibility(boolean visible) throws RemoteException;

   void scoreStart(String songName, String singerName) throws RemoteException;

   void scorePause() throws RemoteException;

   void scoreStop() throws RemoteException;

   void scoreResume() throws RemoteException;

   /**
    * The int result is written verbatim into the reply. With the Default fallback it is 0.
    */
   int showAd(String adUrl) throws RemoteException;

   void showTVSongAdopt() throws RemoteException;

   void stopAdopt() throws RemoteException;

   void changeTVMode(int mode) throws RemoteException;

   void hidePause() throws RemoteException;

   void hideMute() throws RemoteException;

   void showInform(String schema, String data) throws RemoteException;

   void setRoomState(boolean state) throws RemoteException;

   void showBirthdayContent(String data) throws RemoteException;

   void showProposeContent(String data) throws RemoteException;

   void showCoupon(String data) throws RemoteException;

   void hideBirthdayPropose() throws RemoteException;

   void showTune(int index, String data) throws RemoteException;

   void showAssociation(int index, String data) throws RemoteException;

   void hideAssociation() throws RemoteException;

   /**
    * Receiving end of the contract. A concrete subclass supplies the ITVOSD methods, and the
    * Binder runtime hands each incoming call for this object to onTransact. The class also holds
    * the static factory asInterface and the accessors for the shared fallback implementation.
    */
   public abstract static class Stub extends Binder implements ITVOSD {
      /**
       * The same descriptor text appears as a literal in the constructor, in asInterface, in each
       * enforceInterface call, in each Proxy writeInterfaceToken call and in
       * getInterfaceDescriptor, rather than referring to this constant. Renaming the interface
       * therefore means changing every copy, or the token check on the receiving side will reject
       * calls.
       */
      public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ITVOSD";
      /**
       * Transaction codes. onTransact's case labels and each Proxy's transact call use the bare
       * numbers, not these constants, so editing a value here changes neither side. A code must be
       * identical in the sending and receiving process, or the call lands in a different method
       * with a misread payload.
       */
      public static final int TRANSACTION_changeTVMode = 69;
      public static final int TRANSACTION_hideAssociation = 83;
      public static final int TRANSACTION_hideBirthdayPropose = 80;
      public static final int TRANSACTION_hideHifb0 = 39;
      public static final int TRANSACTION_hideLogo = 36;
      public static final int TRANSACTION_hideMute = 71;
      public static final int TRANSACTION_hideOsdPicturesAndText = 6;
      public static final int TRANSACTION_hidePause = 70;
      public static final int TRANSACTION_hidePresentation = 41;
      public static final int TRANSACTION_hideRecord = 10;
      public static final int TRANSACTION_hideRecordPlay = 8;
      public static final int TRANSACTION_hideTVLayer = 38;
      public static final int TRANSACTION_hideTvQr = 26;
      public static final int TRANSACTION_hideXiaoAi = 32;
      public static final int TRANSACTION_hideXiaoAiHumming = 34;
      public static final int TRANSACTION_initShowBGInfo = 11;
      public static final int TRANSACTION_lyricStart = 49;
      /**
       * lyricStartBytes (48) and lyricStart (49) are separate codes with different payloads. The
       * first carries an extra byte array between lineCount and lrcText.
       */
      public static final int TRANSACTION_lyricStartBytes = 48;
      public static final int TRANSACTION_lyricStop = 50;
      /**
       * The third-OSD lyric codes 77 to 79 are not adjacent to the other lyric codes 48 to 51, so
       * look codes up by name rather than by neighbourhood.
       */
      public static final int TRANSACTION_lyricThirdOsdStart = 77;
      public static final int TRANSACTION_lyricThirdOsdStop = 78;
      public static final int TRANSACTION_onVaddRequest = 43;
      public static final int TRANSACTION_openTVLayer = 37;
      public static final int TRANSACTION_photoMvPause = 45;
      public static final int TRANSACTION_photoMvResume = 46;
      public static final int TRANSACTION_photoMvStop = 47;
      public static final int TRANSACTION_scorePause = 63;
      public static final int TRANSACTION_scoreResume = 65;
      public static final int TRANSACTION_scoreStart = 62;
      public static final int TRANSACTION_scoreStop = 64;
      public static final int TRANSACTION_setKtvHolderProvider = 3;
      public static final int TRANSACTION_setLyricVisible = 51;
      public static final int TRANSACTION_setMediaPts = 57;
      public static final int TRANSACTION_setOsdPictureShow = 4;
      public static final int TRANSACTION_setPlayingVideoPauseState = 58;
      public static final int TRANSACTION_setRoomState = 73;
      public static final int TRANSACTION_setScoreState = 60;
      public static final int TRANSACTION_setScoreVisibility = 61;
      public static final int TRANSACTION_setServerIp = 59;
      public static final int TRANSACTION_setShowBGQuit = 12;
      public static final int TRANSACTION_setSongListInfoProvider = 1;
      public static final int TRANSACTION_setTVMarqueeStringProvider = 2;
      public static final int TRANSACTION_setThirdLyricVisible = 79;
      public static final int TRANSACTION_setTransLyricPlayState = 56;
      public static final int TRANSACTION_showAccompany = 16;
      public static final int TRANSACTION_showAd = 66;
      public static final int TRANSACTION_showAssociation = 82;
      public static final int TRANSACTION_showBirthdayContent = 74;
      public static final int TRANSACTION_showCoupon = 76;
      public static final int TRANSACTION_showHifb0 = 40;
      public static final int TRANSACTION_showInform = 72;
      public static final int TRANSACTION_showLogo = 35;
      public static final int TRANSACTION_showLoopMarquee = 29;
      public static final int TRANSACTION_showMicVol = 17;
      public static final int TRANSACTION_showMute = 22;
      public static final int TRANSACTION_showNext = 23;
      public static final int TRANSACTION_showOrigin = 15;
      public static final int TRANSACTION_showOsdPicturesAndText = 5;
      public static final int TRANSACTION_showPause = 19;
      public static final int TRANSACTION_showPresentation = 42;
      public static final int TRANSACTION_showProposeContent = 75;
      public static final int TRANSACTION_showRecord = 9;
      public static final int TRANSACTION_showRecordPlay = 7;
      public static final int TRANSACTION_showReplay = 24;
      public static final int TRANSACTION_showResume = 20;
      public static final int TRANSACTION_showTVSongAdopt = 67;
      public static final int TRANSACTION_showTone = 18;
      public static final int TRANSACTION_showTune = 81;
      public static final int TRANSACTION_showTvQr = 25;
      public static final int TRANSACTION_showVolume = 21;
      public static final int TRANSACTION_showWords = 28;
      public static final int TRANSACTION_showWordsArray = 27;
      public static final int TRANSACTION_showXiaoAi = 31;
      public static final int TRANSACTION_showXiaoAiHumming = 33;
      public static final int TRANSACTION_startPhotoMv = 44;
      public static final int TRANSACTION_stopAdopt = 68;
      public static final int TRANSACTION_stopLoopMarquee = 30;
      public static final int TRANSACTION_stopXiPing = 14;
      public static final int TRANSACTION_transLyricStart = 52;
      public static final int TRANSACTION_transLyricStop = 53;
      public static final int TRANSACTION_transPause = 54;
      public static final int TRANSACTION_transResume = 55;
      public static final int TRANSACTION_xiPing = 13;

      /**
       * attachInterface records this object under the descriptor, so queryLocalInterface, as used
       * by asInterface, can return it directly to callers in the same process. Without this
       * registration, even in-process callers would be wrapped in a Proxy and every call would be
       * marshalled through Parcels.
       */
      public Stub() {
         this.attachInterface(this, "com.pelmezo.ktv.tvinterface.ITVOSD");
      }

      /**
       * Returns null for a null binder. For a binder owned by this process, queryLocalInterface
       * yields the object attached in the constructor, and calls on it run directly with no
       * Parcel. For a binder from another process it yields null, and a new Proxy is built around
       * the binder. The instanceof test makes a local interface registered under this descriptor
       * that is not an ITVOSD fall back to a Proxy rather than fail the cast.
       */
      public static ITVOSD asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
            return (ITVOSD)(iin != null && iin instanceof ITVOSD ? (ITVOSD)iin : new ITVOSD.Stub.Proxy(obj));
         }
      }

      /**
       * Reads the static fallback that each Proxy method consults when transact returns false. It
       * is null until setDefaultImpl succeeds.
       */
      public static ITVOSD getDefaultImpl() {
         return ITVOSD.Stub.Proxy.sDefaultImpl;
      }

      /**
       * Only the first non-null implementation is stored. For example, setDefaultImpl(a) returns
       * true, a later setDefaultImpl(b) returns false and getDefaultImpl() still yields a. A null
       * argument is rejected with false and leaves the field unchanged.
       */
      public static boolean setDefaultImpl(ITVOSD impl) {
         if (ITVOSD.Stub.Proxy.sDefaultImpl == null && impl != null) {
            ITVOSD.Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      /**
       * The Stub is itself the Binder, so handing an implementation to another process passes this
       * object as the reference.
       */
      public IBinder asBinder() {
         return this;
      }

      /**
       * Each numbered case validates the token, reads the arguments in exactly the order the
       * matching Proxy method wrote them, calls the implementation, then writes the exception
       * header followed by any return value or in-out array. Returning true tells the runtime the
       * code was handled. The default branch returns the base class's answer, false for codes it
       * does not know, and that false is what sends a Proxy to its fallback.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Scratch variable shared by the cases that take a single boolean. Booleans arrive as
         // ints and any nonzero value counts as true, so 1 and 7 both decode to true and only 0
         // gives false.
         boolean _arg1;
         switch(code) {
            case 1:
               // enforceInterface consumes the token the Proxy wrote before its arguments and
               // throws SecurityException if the token names another interface. It must run first,
               // or the token would be misread as the first argument.
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // readStrongBinder yields the provider's binder, possibly null.
               // ISongInfoProvider.Stub.asInterface turns it into an object the implementation can
               // call back through.
               this.setSongListInfoProvider(ISongInfoProvider.Stub.asInterface(data.readStrongBinder()));
               // Written even for void methods. The Proxy's readException expects this header
               // first, and any result must follow it.
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Same pattern as case 1, for the marquee string provider passed by reference.
               this.setTVMarqueeStringProvider(ITVMarqueeStringProvider.Stub.asInterface(data.readStrongBinder()));
               reply.writeNoException();
               return true;
            case 3:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Same pattern as case 1, for the holder provider passed by reference.
               this.setKtvHolderProvider(IKtvHolderProvider.Stub.asInterface(data.readStrongBinder()));
               reply.writeNoException();
               return true;
            case 4:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Java evaluates arguments left to right, so readString runs before readInt,
               // matching the Proxy's writeString(picUrl) then writeInt(picHw).
               this.setOsdPictureShow(data.readString(), data.readInt());
               reply.writeNoException();
               return true;
            case 5:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // A single string, which may be null if the sender passed null.
               this.showOsdPicturesAndText(data.readString());
               reply.writeNoException();
               return true;
            case 6:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideOsdPicturesAndText(data.readString());
               reply.writeNoException();
               return true;
            case 7:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Token-only call: nothing follows the token, so nothing is read before invoking
               // the implementation.
               this.showRecordPlay();
               reply.writeNoException();
               return true;
            case 8:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideRecordPlay();
               reply.writeNoException();
               return true;
            case 9:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showRecord();
               reply.writeNoException();
               return true;
            case 10:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideRecord();
               reply.writeNoException();
               return true;
            case 11:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.initShowBGInfo(data.readString());
               reply.writeNoException();
               return true;
            case 12:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.setShowBGQuit();
               reply.writeNoException();
               return true;
            case 13:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.xiPing();
               reply.writeNoException();
               return true;
            case 14:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.stopXiPing();
               reply.writeNoException();
               return true;
            case 15:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Decodes the 1 or 0 written by the Proxy's showOrigin. Any nonzero value counts as
               // true.
               _arg1 = 0 != data.readInt();
               this.showOrigin(_arg1);
               reply.writeNoException();
               return true;
            case 16:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.showAccompany(_arg1);
               reply.writeNoException();
               return true;
            case 17:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Three ints in Proxy order: the mic index, then INC and action as booleans. For
               // example, a call showMicVol(2, true, false) arrives as 2, 1, 0 and is decoded back
               // to (2, true, false).
               int _arg0 = data.readInt();
               boolean _arg11 = 0 != data.readInt();
               boolean _arg2 = 0 != data.readInt();
               this.showMicVol(_arg0, _arg11, _arg2);
               reply.writeNoException();
               return true;
            case 18:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // The tone int is passed through with no range check here; negative values reach
               // the implementation unchanged.
               this.showTone(data.readInt());
               reply.writeNoException();
               return true;
            case 19:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showPause();
               reply.writeNoException();
               return true;
            case 20:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showResume();
               reply.writeNoException();
               return true;
            case 21:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showVolume(data.readInt());
               reply.writeNoException();
               return true;
            case 22:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.showMute(_arg1);
               reply.writeNoException();
               return true;
            case 23:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showNext();
               reply.writeNoException();
               return true;
            case 24:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showReplay();
               reply.writeNoException();
               return true;
            case 25:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Same string-then-int layout as case 26. The two differ only in the method called.
               this.showTvQr(data.readString(), data.readInt());
               reply.writeNoException();
               return true;
            case 26:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideTvQr(data.readString(), data.readInt());
               reply.writeNoException();
               return true;
            case 27:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // createStringArray builds a fresh array from the length-prefixed data, or null
               // when the sender wrote a null array. The same array is written back after the
               // call, so the implementation's changes to its elements reach the Proxy, which
               // copies them into the caller's array.
               String[] _arg01 = data.createStringArray();
               this.showWordsArray(_arg01);
               reply.writeNoException();
               reply.writeStringArray(_arg01);
               return true;
            case 28:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // One argument list reads all seven values. Left-to-right evaluation reads a
               // string, three ints, a string and two ints, which is exactly the layout the Proxy
               // writes.
               this.showWords(data.readString(), data.readInt(), data.readInt(), data.readInt(), data.readString(), data.readInt(), data.readInt());
               reply.writeNoException();
               return true;
            case 29:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // timesToPlay is passed through as the raw int sent by the Proxy.
               this.showLoopMarquee(data.readInt());
               reply.writeNoException();
               return true;
            case 30:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.stopLoopMarquee();
               reply.writeNoException();
               return true;
            case 31:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // The boolean result follows the exception header as an int: true becomes 1 and
               // false becomes 0.
               boolean _result = this.showXiaoAi(data.readString(), data.readLong());
               reply.writeNoException();
               reply.writeInt(_result ? 1 : 0);
               return true;
            case 32:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideXiaoAi();
               reply.writeNoException();
               return true;
            case 33:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Same result encoding as case 31: the header first, then 1 or 0.
               boolean _result_1 = this.showXiaoAiHumming(data.readString(), data.readLong());
               reply.writeNoException();
               reply.writeInt(_result_1 ? 1 : 0);
               return true;
            case 34:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideXiaoAiHumming();
               reply.writeNoException();
               return true;
            case 35:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showLogo();
               reply.writeNoException();
               return true;
            case 36:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideLogo();
               reply.writeNoException();
               return true;
            case 37:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.openTVLayer();
               reply.writeNoException();
               return true;
            case 38:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideTVLayer();
               reply.writeNoException();
               return true;
            case 39:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideHifb0();
               reply.writeNoException();
               return true;
            case 40:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showHifb0();
               reply.writeNoException();
               return true;
            case 41:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hidePresentation();
               reply.writeNoException();
               return true;
            case 42:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showPresentation();
               reply.writeNoException();
               return true;
            case 43:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.onVaddRequest(data.readString());
               reply.writeNoException();
               return true;
            case 44:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.startPhotoMv(data.readString());
               reply.writeNoException();
               return true;
            case 45:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.photoMvPause();
               reply.writeNoException();
               return true;
            case 46:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.photoMvResume();
               reply.writeNoException();
               return true;
            case 47:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.photoMvStop();
               reply.writeNoException();
               return true;
            case 48:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Five values in Proxy order: three strings, a length-prefixed byte array, then a
               // string. The array is read into locals before the call because it is echoed back
               // afterwards.
               String _arg02 = data.readString();
               String _arg12 = data.readString();
               String _arg21 = data.readString();
               byte[] _arg3 = data.createByteArray();
               String _arg4 = data.readString();
               this.lyricStartBytes(_arg02, _arg12, _arg21, _arg3, _arg4);
               reply.writeNoException();
               // Sends the possibly modified byte array back, so the Proxy can copy its contents
               // into the caller's lrcData.
               reply.writeByteArray(_arg3);
               return true;
            case 49:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Four strings in order: data, singerName, lineCount, lrcText. Unlike case 48,
               // there is no byte array and nothing is echoed back.
               this.lyricStart(data.readString(), data.readString(), data.readString(), data.readString());
               reply.writeNoException();
               return true;
            case 50:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.lyricStop();
               reply.writeNoException();
               return true;
            case 51:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setLyricVisible(_arg1);
               reply.writeNoException();
               return true;
            case 52:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.transLyricStart(data.readString());
               reply.writeNoException();
               return true;
            case 53:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.transLyricStop();
               reply.writeNoException();
               return true;
            case 54:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.transPause();
               reply.writeNoException();
               return true;
            case 55:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.transResume();
               reply.writeNoException();
               return true;
            case 56:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setTransLyricPlayState(_arg1);
               reply.writeNoException();
               return true;
            case 57:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // The long is read whole, matching the Proxy's writeLong, so millisecond values
               // beyond the int range survive.
               this.setMediaPts(data.readLong());
               reply.writeNoException();
               return true;
            case 58:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setPlayingVideoPauseState(_arg1);
               reply.writeNoException();
               return true;
            case 59:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // The int comes first, then the string, which is the reverse of setOsdPictureShow's
               // string-then-int layout.
               this.setServerIp(data.readInt(), data.readString());
               reply.writeNoException();
               return true;
            case 60:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setScoreState(_arg1);
               reply.writeNoException();
               return true;
            case 61:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setScoreVisibility(_arg1);
               reply.writeNoException();
               return true;
            case 62:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // songName is read first, then singerName. Swapped writes on the sending side would
               // swap the two names silently, since both are strings.
               this.scoreStart(data.readString(), data.readString());
               reply.writeNoException();
               return true;
            case 63:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.scorePause();
               reply.writeNoException();
               return true;
            case 64:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.scoreStop();
               reply.writeNoException();
               return true;
            case 65:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.scoreResume();
               reply.writeNoException();
               return true;
            case 66:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // The implementation's int is written after the header exactly as returned, with no
               // mapping.
               int _result_2 = this.showAd(data.readString());
               reply.writeNoException();
               reply.writeInt(_result_2);
               return true;
            case 67:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showTVSongAdopt();
               reply.writeNoException();
               return true;
            case 68:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.stopAdopt();
               reply.writeNoException();
               return true;
            case 69:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.changeTVMode(data.readInt());
               reply.writeNoException();
               return true;
            case 70:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hidePause();
               reply.writeNoException();
               return true;
            case 71:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideMute();
               reply.writeNoException();
               return true;
            case 72:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // schema is read first, then data, both as strings.
               this.showInform(data.readString(), data.readString());
               reply.writeNoException();
               return true;
            case 73:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setRoomState(_arg1);
               reply.writeNoException();
               return true;
            case 74:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showBirthdayContent(data.readString());
               reply.writeNoException();
               return true;
            case 75:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showProposeContent(data.readString());
               reply.writeNoException();
               return true;
            case 76:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showCoupon(data.readString());
               reply.writeNoException();
               return true;
            case 77:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // Same four-string layout as case 49, but this case dispatches to
               // lyricThirdOsdStart.
               this.lyricThirdOsdStart(data.readString(), data.readString(), data.readString(), data.readString());
               reply.writeNoException();
               return true;
            case 78:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.lyricThirdOsdStop();
               reply.writeNoException();
               return true;
            case 79:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               _arg1 = 0 != data.readInt();
               this.setThirdLyricVisible(_arg1);
               reply.writeNoException();
               return true;
            case 80:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideBirthdayPropose();
               reply.writeNoException();
               return true;
            case 81:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               // The int index comes first, then the string. case 82 uses the same layout for a
               // different method.
               this.showTune(data.readInt(), data.readString());
               reply.writeNoException();
               return true;
            case 82:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.showAssociation(data.readInt(), data.readString());
               reply.writeNoException();
               return true;
            case 83:
               data.enforceInterface("com.pelmezo.ktv.tvinterface.ITVOSD");
               this.hideAssociation();
               reply.writeNoException();
               return true;
            // The platform's IBinder.INTERFACE_TRANSACTION code is answered with
            // the descriptor alone. Unlike every numbered case it skips enforceInterface, because
            // the caller sends no interface token with this query. It is handled here, before the
            // default branch hands anything to the base class.
            case INTERFACE_TRANSACTION:
               reply.writeString("com.pelmezo.ktv.tvinterface.ITVOSD");
               return true;
            default:
               // Any code not listed above goes to Binder.onTransact. Its result is returned to
               // the sender's transact, and false there triggers the Proxy's fallback.
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy implements ITVOSD {
         /**
          * Process-wide fallback shared by all Proxy instances, read through Stub.getDefaultImpl.
          * Being public and non-final, it can also be assigned directly; only setDefaultImpl
          * applies the set-once rule.
          */
         public static ITVOSD sDefaultImpl;
         /**
          * Binder of the implementing object. Every call in this class goes through its transact.
          */
         public IBinder mRemote;

         /**
          * Stores the binder without contacting it; nothing is sent until a method is called.
          */
         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         /**
          * Returns the wrapped remote binder rather than the Proxy, so passing this ITVOSD onward
          * hands over the original reference.
          */
         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Returns the same descriptor the Stub checks. The Proxy's own methods do not call it;
          * each writes the literal token itself.
          */
         public String getInterfaceDescriptor() {
            return "com.pelmezo.ktv.tvinterface.ITVOSD";
         }

         // 设置回调接口setSongListInfoProvider
         public void setSongListInfoProvider(ISongInfoProvider provider) throws RemoteException {
            // Both Parcels are obtained before the try, so the finally block can recycle them
            // whether the call returns normally, falls back or throws.
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder binder;
               // A null provider is still written, as a null binder, so the receiver's
               // readStrongBinder always has a slot to read. A non-null provider contributes its
               // Binder through asBinder, so it is passed by reference.
               if (provider != null) {
                  binder = provider.asBinder();
               } else {
                  binder = null;
               }

               _data.writeStrongBinder(binder);
               // The local variable is reused. From here it holds the remote service binder, not
               // the provider.
               binder = this.mRemote;
               // transact returns false when the far side's onTransact does not handle code 1. If
               // a fallback is registered, the call is then replayed on it with the original
               // provider object and the reply is never read. A dead remote process surfaces here
               // as a thrown RemoteException instead.
               if (!binder.transact(1, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setSongListInfoProvider(provider);
                  return;
               }

               // Rethrows on this thread any exception the far side recorded in the reply. On
               // success it just consumes the header that writeNoException wrote.
               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         // 设置跑马灯字符串提供者
         public void setTVMarqueeStringProvider(ITVMarqueeStringProvider provider) throws RemoteException {
            // Same shape as setSongListInfoProvider but under code 2. The receiver rebuilds the
            // provider with ITVMarqueeStringProvider.Stub.asInterface.
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder binder;
               if (provider != null) {
                  binder = provider.asBinder();
               } else {
                  binder = null;
               }

               _data.writeStrongBinder(binder);
               binder = this.mRemote;
               // On fallback, the default implementation receives the original provider object,
               // not the binder derived from it.
               if (!binder.transact(2, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setTVMarqueeStringProvider(provider);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 3. Passes the provider's binder, or a null binder, so the receiving process can
          * call back into it. As with codes 1 and 2, a fallback gets the provider object itself.
          */
         public void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder binder;
               if (provider != null) {
                  binder = provider.asBinder();
               } else {
                  binder = null;
               }

               _data.writeStrongBinder(binder);
               binder = this.mRemote;
               if (!binder.transact(3, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setKtvHolderProvider(provider);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         // 设置显示图片
         public void setOsdPictureShow(String picUrl, int picHw) throws RemoteException {
            // The payload is picUrl then picHw, matching case 4's readString then readInt. Writing
            // them in the other order would shift both values on the receiving side.
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(picUrl);
               _data.writeInt(picHw);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(4, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setOsdPictureShow(picUrl, picHw);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         // 显示图片和文字
         public void showOsdPicturesAndText(String data) throws RemoteException {
            // Sends one string under code 5. A null data string is encoded as a null marker and
            // arrives as null.
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(5, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showOsdPicturesAndText(data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 6, with the same one-string payload as showOsdPicturesAndText. The two methods
          * differ only in the code, so a wrong number here would run the show path instead of the
          * hide path.
          */
         public void hideOsdPicturesAndText(String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(6, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideOsdPicturesAndText(data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Token-only call under code 7. The reply is still read, so an exception thrown by the
          * far side's showRecordPlay surfaces here.
          */
         public void showRecordPlay() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(7, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showRecordPlay();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 8, paired with showRecordPlay's 7. The call blocks, so the calling thread waits
          * until the far side's hideRecordPlay returns.
          */
         public void hideRecordPlay() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(8, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideRecordPlay();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 9. This is distinct from showRecordPlay's 7 even though both carry no payload, so
          * the two must not be confused when renumbering.
          */
         public void showRecord() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(9, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showRecord();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 10, the counterpart of showRecord's 9, with no payload beyond the token.
          */
         public void hideRecord() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(10, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideRecord();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 11 with a single info string. A null info string is sent as a null marker and
          * arrives as null.
          */
         public void initShowBGInfo(String info) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(info);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(11, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().initShowBGInfo(info);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 12. This method is declared first in the interface, but it is numbered after
          * initShowBGInfo.
          */
         public void setShowBGQuit() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(12, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setShowBGQuit();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 13 with no arguments. The reply is checked only for an exception.
          */
         public void xiPing() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(13, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().xiPing();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 14, the counterpart of xiPing's 13, with no payload.
          */
         public void stopXiPing() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(14, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().stopXiPing();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * The boolean goes out as int 1 or 0 under code 15, and the Stub treats any nonzero int
          * as true.
          */
         public void showOrigin(boolean origin) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(origin ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(15, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showOrigin(origin);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 16 with the same boolean-as-int encoding as showOrigin: true is 1, false is 0.
          */
         public void showAccompany(boolean showAccompany) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(showAccompany ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(16, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showAccompany(showAccompany);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 17 with three ints. For example, showMicVol(1, false, true) writes 1, 0, 1, which
          * case 17 reads back in the same order.
          */
         public void showMicVol(int micIndex, boolean INC, boolean action) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(micIndex);
               _data.writeInt(INC ? 1 : 0);
               _data.writeInt(action ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(17, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showMicVol(micIndex, INC, action);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 18. Passes tone as a raw int with no range check here, so negative values are sent
          * unchanged.
          */
         public void showTone(int tone) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(tone);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(18, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showTone(tone);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 19 with no arguments. hidePause is a separate call under code 70.
          */
         public void showPause() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(19, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showPause();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 20 with no arguments. Its counterpart showPause uses 19.
          */
         public void showResume() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(20, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showResume();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 21. The volume int is written as given; no clamping happens in this Proxy.
          */
         public void showVolume(int volume) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(volume);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(21, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showVolume(volume);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 22 with the mute flag encoded as 1 or 0. hideMute is a separate call under code
          * 71.
          */
         public void showMute(boolean mute) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(mute ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(22, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showMute(mute);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 23 with only the token in the request.
          */
         public void showNext() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(23, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showNext();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 24 with only the token in the request.
          */
         public void showReplay() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(24, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showReplay();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 25: the data string first, then the size int, as case 25 reads them.
          */
         public void showTvQr(String data, int size) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               _data.writeInt(size);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(25, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showTvQr(data, size);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 26 with the same string-then-int payload as showTvQr. Only the code selects hide
          * over show.
          */
         public void hideTvQr(String data, int size) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               _data.writeInt(size);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(26, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideTvQr(data, size);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 27. The array is written with its length, so a null str is sent as a null array.
          * After a normal reply, the receiver's possibly modified elements are copied back into
          * str.
          */
         public void showWordsArray(String[] str) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeStringArray(str);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(27, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  // On fallback the default implementation gets the caller's array directly. Only
                  // what that implementation does to it changes str, and no reply data is read.
                  ITVOSD.Stub.getDefaultImpl().showWordsArray(str);
                  return;
               }

               _reply.readException();
               // readStringArray copies the returned elements into str in place, and Parcel throws
               // a RuntimeException if the returned length differs from str.length.
               _reply.readStringArray(str);
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 28 with seven values. The writes follow parameter order exactly, which is the
          * order case 28 reads them.
          */
         public void showWords(String result, int posX, int posY, int marginRight, String backgroundColor, int fontSize, int fontColor) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(result);
               _data.writeInt(posX);
               _data.writeInt(posY);
               _data.writeInt(marginRight);
               _data.writeString(backgroundColor);
               _data.writeInt(fontSize);
               _data.writeInt(fontColor);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(28, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showWords(result, posX, posY, marginRight, backgroundColor, fontSize, fontColor);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 29. timesToPlay is sent as written; this Proxy gives no special meaning to zero or
          * negative counts.
          */
         public void showLoopMarquee(int timesToPlay) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(timesToPlay);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(29, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showLoopMarquee(timesToPlay);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 30, the counterpart of showLoopMarquee, carrying only the token.
          */
         public void stopLoopMarquee() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(30, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().stopLoopMarquee();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 31 with a string, then a long. On fallback, the default implementation's boolean
          * is returned directly and the reply is not read; with Default that is false.
          */
         public boolean showXiaoAi(String color, long time) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(color);
               _data.writeLong(time);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(31, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  return ITVOSD.Stub.getDefaultImpl().showXiaoAi(color, time);
               }

               _reply.readException();
               // Reads the int written after the exception header. 0 gives false and anything else
               // gives true, so a reply of 1 yields true.
               return 0 != _reply.readInt();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 32, the counterpart of showXiaoAi. Unlike that call, it returns nothing.
          */
         public void hideXiaoAi() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(32, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideXiaoAi();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 33 with the same string-then-long layout and boolean result as showXiaoAi. Only
          * the code differs.
          */
         public boolean showXiaoAiHumming(String color, long time) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(color);
               _data.writeLong(time);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(33, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  return ITVOSD.Stub.getDefaultImpl().showXiaoAiHumming(color, time);
               }

               _reply.readException();
               // Same decoding as showXiaoAi: a nonzero reply int means true.
               return 0 != _reply.readInt();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 34, the counterpart of showXiaoAiHumming's 33, with no payload.
          */
         public void hideXiaoAiHumming() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(34, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideXiaoAiHumming();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 35 with no payload. The call blocks until the far side finishes showLogo.
          */
         public void showLogo() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(35, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showLogo();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 36, paired with showLogo's 35.
          */
         public void hideLogo() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(36, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideLogo();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 37 with no payload. Its counterpart hideTVLayer uses 38.
          */
         public void openTVLayer() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(37, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().openTVLayer();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 38 with no payload.
          */
         public void hideTVLayer() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(38, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideTVLayer();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 39. Note that the hide call has the lower number here, while showHifb0 is 40.
          */
         public void hideHifb0() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(39, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideHifb0();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 40 with no payload, paired with hideHifb0's 39.
          */
         public void showHifb0() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(40, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showHifb0();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 41. As with Hifb0, the hide call comes before show in the numbering.
          */
         public void hidePresentation() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(41, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hidePresentation();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 42 with no payload, paired with hidePresentation's 41.
          */
         public void showPresentation() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(42, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showPresentation();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 43 with the userId string as the only argument. A null userId arrives as null.
          */
         public void onVaddRequest(String userId) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(userId);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(43, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().onVaddRequest(userId);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 44. The data string is sent as is; this Proxy neither parses nor checks it.
          */
         public void startPhotoMv(String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(44, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().startPhotoMv(data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 45, one of three payload-free controls (45 to 47) for the photo MV started by code
          * 44.
          */
         public void photoMvPause() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(45, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().photoMvPause();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 46 with no payload.
          */
         public void photoMvResume() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(46, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().photoMvResume();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 47 with no payload.
          */
         public void photoMvStop() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(47, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().photoMvStop();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 48 with three strings, a byte array and a final string, in parameter order.
          * lrcData is written with its length, and after a normal reply its contents are
          * overwritten with the bytes the far side echoes back.
          */
         public void lyricStartBytes(String data, String singerName, String lineCount, byte[] lrcData, String lrcText) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               _data.writeString(singerName);
               _data.writeString(lineCount);
               _data.writeByteArray(lrcData);
               _data.writeString(lrcText);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(48, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  // On fallback the default implementation receives lrcData itself, so no
                  // copy-back step is needed or performed.
                  ITVOSD.Stub.getDefaultImpl().lyricStartBytes(data, singerName, lineCount, lrcData, lrcText);
                  return;
               }

               _reply.readException();
               // Copies the echoed bytes into lrcData in place. Parcel throws a RuntimeException
               // if the echoed length differs from lrcData.length.
               _reply.readByteArray(lrcData);
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 49 with four strings in parameter order. There is no in-out data, so nothing is
          * read after the exception header.
          */
         public void lyricStart(String data, String singerName, String lineCount, String lrcText) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               _data.writeString(singerName);
               _data.writeString(lineCount);
               _data.writeString(lrcText);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(49, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().lyricStart(data, singerName, lineCount, lrcText);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }


         /**
          * Code 77 with exactly the same four-string layout as lyricStart. Only the code routes it
          * to lyricThirdOsdStart on the far side.
          */
         public void lyricThirdOsdStart(String data, String singerName, String lineCount, String lrcText) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               _data.writeString(singerName);
               _data.writeString(lineCount);
               _data.writeString(lrcText);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(77, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().lyricThirdOsdStart(data, singerName, lineCount, lrcText);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 78, the stop counterpart of lyricThirdOsdStart, with no payload.
          */
         public void lyricThirdOsdStop() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(78, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().lyricThirdOsdStop();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }
         /**
          * Code 50. It stops the lyric display started through code 48 or 49, not the third-OSD
          * one under 78.
          */
         public void lyricStop() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(50, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().lyricStop();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 51 with the visibility flag as 1 or 0.
          */
         public void setLyricVisible(boolean visible) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(visible ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(51, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setLyricVisible(visible);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 79 with the same 1-or-0 flag as setLyricVisible, but aimed at the third-OSD
          * lyrics.
          */
         public void setThirdLyricVisible(boolean visible) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(visible ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(79, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setThirdLyricVisible(visible);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 52. jsonArrayData travels as a plain string; no JSON parsing or validation happens
          * on this side.
          */
         public void transLyricStart(String jsonArrayData) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(jsonArrayData);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(52, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().transLyricStart(jsonArrayData);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 53 with no payload.
          */
         public void transLyricStop() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(53, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().transLyricStop();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 54 with no payload. Its counterpart transResume uses 55.
          */
         public void transPause() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(54, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().transPause();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 55 with no payload.
          */
         public void transResume() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(55, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().transResume();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 56 with isPlay encoded as 1 or 0. This is a separate route from transPause and
          * transResume.
          */
         public void setTransLyricPlayState(boolean isPlay) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(isPlay ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(56, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setTransLyricPlayState(isPlay);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 57. writeLong keeps the full 64-bit value, so a timestamp such as 5000000000 ms is
          * not truncated as an int would be.
          */
         public void setMediaPts(long timestampMs) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeLong(timestampMs);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(57, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setMediaPts(timestampMs);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 58 with paused encoded as 1 or 0.
          */
         public void setPlayingVideoPauseState(boolean paused) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(paused ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(58, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setPlayingVideoPauseState(paused);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         // 设置ip
         public void setServerIp(int back, String Ip) throws RemoteException {
            // Code 59. back is written first as an int, then the Ip string, matching case 59's
            // read order.
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(back);
               _data.writeString(Ip);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(59, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setServerIp(back, Ip);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 60 with enableScore as 1 or 0.
          */
         public void setScoreState(boolean enableScore) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(enableScore ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(60, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setScoreState(enableScore);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 61 with the visibility flag as 1 or 0. It is separate from setScoreState's 60.
          */
         public void setScoreVisibility(boolean visible) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(visible ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(61, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setScoreVisibility(visible);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 62. songName is written before singerName, and both are strings, so a swap on
          * either side would go undetected and exchange the names.
          */
         public void scoreStart(String songName, String singerName) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(songName);
               _data.writeString(singerName);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(62, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().scoreStart(songName, singerName);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 63 with no payload.
          */
         public void scorePause() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(63, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().scorePause();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 64 with no payload. The numbering goes start 62, pause 63, stop 64, resume 65.
          */
         public void scoreStop() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(64, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().scoreStop();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 65 with no payload.
          */
         public void scoreResume() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(65, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().scoreResume();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 66 with the adUrl string, returning an int. The result is declared outside the try
          * so the fallback value can be returned after the finally block has recycled both
          * Parcels.
          */
         public int showAd(String adUrl) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            int result;
            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(adUrl);
               android.os.IBinder remote = this.mRemote;
               // This condition is the negation of the one used elsewhere. If the transaction was
               // handled, or no fallback exists, the reply is read. Only an unhandled transaction
               // with a registered fallback takes the default implementation's result, which is 0
               // for Default.
               if (remote.transact(66, _data, _reply, 0) || ITVOSD.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  result = _reply.readInt();
                  return result;
               }

               result = ITVOSD.Stub.getDefaultImpl().showAd(adUrl);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return result;
         }

         /**
          * Code 67 with no payload. Its counterpart stopAdopt uses 68.
          */
         public void showTVSongAdopt() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(67, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showTVSongAdopt();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 68 with no payload.
          */
         public void stopAdopt() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(68, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().stopAdopt();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 69. The mode int is sent as given; no set of valid modes is checked here.
          */
         public void changeTVMode(int mode) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(mode);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(69, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().changeTVMode(mode);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 70 with no payload. It is numbered far from showPause's 19, so the two are not
          * neighbours in the code table.
          */
         public void hidePause() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(70, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hidePause();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 71 with no payload. Its counterpart showMute (22) carries a flag instead.
          */
         public void hideMute() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(71, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideMute();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 72 with two strings, schema first and then data.
          */
         public void showInform(String schema, String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(schema);
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(72, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showInform(schema, data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 73 with state encoded as 1 or 0.
          */
         public void setRoomState(boolean state) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(state ? 1 : 0);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(73, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().setRoomState(state);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 74 with one data string.
          */
         public void showBirthdayContent(String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(74, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showBirthdayContent(data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 75 with one data string, the same layout as showBirthdayContent.
          */
         public void showProposeContent(String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(75, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showProposeContent(data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 76 with one data string.
          */
         public void showCoupon(String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(76, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showCoupon(data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 80 with no payload. This single call is the hide counterpart for both
          * showBirthdayContent and showProposeContent.
          */
         public void hideBirthdayPropose() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(80, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideBirthdayPropose();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 81. The index int is written before the data string, as case 81 reads them.
          */
         public void showTune(int index, String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(index);
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(81, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showTune(index, data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 82 with the same int-then-string layout as showTune.
          */
         public void showAssociation(int index, String data) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               _data.writeInt(index);
               _data.writeString(data);
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(82, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().showAssociation(index, data);
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }

         /**
          * Code 83, the highest code in use, with no payload.
          */
         public void hideAssociation() throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.pelmezo.ktv.tvinterface.ITVOSD");
               android.os.IBinder remote = this.mRemote;
               if (!remote.transact(83, _data, _reply, 0) && ITVOSD.Stub.getDefaultImpl() != null) {
                  ITVOSD.Stub.getDefaultImpl().hideAssociation();
                  return;
               }

               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }
         }
      }
   }

   // No-op implementation; showAd returns 0 and the boolean methods return false.
   public static class Default implements ITVOSD {
      /**
       * Returns null because a Default object is not a Binder. It is meant for in-process use,
       * such as the fallback given to setDefaultImpl.
       */
      public IBinder asBinder() {
         return null;
      }

      /**
       * Empty body. As a fallback, a call the far side does not handle simply has no effect.
       */
      public void setShowBGQuit() throws RemoteException {
      }

      /**
       * Ignores the provider, so no callback reference is kept.
       */
      public void setSongListInfoProvider(ISongInfoProvider provider) throws RemoteException {
      }

      public void setTVMarqueeStringProvider(ITVMarqueeStringProvider provider) throws RemoteException {
      }

      public void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException {
      }

      public void setOsdPictureShow(String picUrl, int picHw) throws RemoteException {
      }

      public void showOsdPicturesAndText(String data) throws RemoteException {
      }

      public void hideOsdPicturesAndText(String data) throws RemoteException {
      }

      public void showRecordPlay() throws RemoteException {
      }

      public void hideRecordPlay() throws RemoteException {
      }

      public void showRecord() throws RemoteException {
      }

      public void hideRecord() throws RemoteException {
      }

      public void initShowBGInfo(String info) throws RemoteException {
      }

      public void xiPing() throws RemoteException {
      }

      public void stopXiPing() throws RemoteException {
      }

      public void showOrigin(boolean origin) throws RemoteException {
      }

      public void showAccompany(boolean showAccompany) throws RemoteException {
      }

      public void showMicVol(int micIndex, boolean INC, boolean action) throws RemoteException {
      }

      public void showTone(int tone) throws RemoteException {
      }

      public void showPause() throws RemoteException {
      }

      public void showResume() throws RemoteException {
      }

      public void showVolume(int volume) throws RemoteException {
      }

      public void showMute(boolean mute) throws RemoteException {
      }

      public void showNext() throws RemoteException {
      }

      public void showReplay() throws RemoteException {
      }

      public void showTvQr(String data, int size) throws RemoteException {
      }

      public void hideTvQr(String data, int size) throws RemoteException {
      }

      /**
       * Leaves str untouched. A Proxy that falls back here therefore returns the caller's array
       * unchanged.
       */
      public void showWordsArray(String[] str) throws RemoteException {
      }

      public void showWords(String result, int posX, int posY, int marginRight, String backgroundColor, int fontSize, int fontColor) throws RemoteException {
      }

      public void showLoopMarquee(int timesToPlay) throws RemoteException {
      }

      public void stopLoopMarquee() throws RemoteException {
      }

      /**
       * A fixed false, which a Proxy returns to its caller when it falls back to this object.
       */
      public boolean showXiaoAi(String color, long time) throws RemoteException {
         return false;
      }

      public void hideXiaoAi() throws RemoteException {
      }

      /**
       * A fixed false, the same as showXiaoAi.
       */
      public boolean showXiaoAiHumming(String color, long time) throws RemoteException {
         return false;
      }

      public void hideXiaoAiHumming() throws RemoteException {
      }

      public void showLogo() throws RemoteException {
      }

      public void hideLogo() throws RemoteException {
      }

      public void openTVLayer() throws RemoteException {
      }

      public void hideTVLayer() throws RemoteException {
      }

      public void hideHifb0() throws RemoteException {
      }

      public void showHifb0() throws RemoteException {
      }

      public void hidePresentation() throws RemoteException {
      }

      public void showPresentation() throws RemoteException {
      }

      public void onVaddRequest(String userId) throws RemoteException {
      }

      public void startPhotoMv(String data) throws RemoteException {
      }

      public void photoMvPause() throws RemoteException {
      }

      public void photoMvResume() throws RemoteException {
      }

      public void photoMvStop() throws RemoteException {
      }

      /**
       * Leaves lrcData untouched, so a fallback call changes none of the caller's bytes.
       */
      public void lyricStartBytes(String data, String singerName, String lineCount, byte[] lrcData, String lrcText) throws RemoteException {
      }

      public void lyricStart(String data, String singerName, String lineCount, String lrcText) throws RemoteException {
      }

      public void lyricThirdOsdStart(String data, String singerName, String lineCount, String lrcText) throws RemoteException {
      }

      public void lyricThirdOsdStop() throws RemoteException {
      }

      public void lyricStop() throws RemoteException {
      }

      public void setLyricVisible(boolean visible) throws RemoteException {
      }

      public void setThirdLyricVisible(boolean visible) throws RemoteException {
      }

      public void transLyricStart(String jsonArrayData) throws RemoteException {
      }

      public void transLyricStop() throws RemoteException {
      }

      public void transPause() throws RemoteException {
      }

      public void transResume() throws RemoteException {
      }

      public void setTransLyricPlayState(boolean isPlay) throws RemoteException {
      }

      /**
       * Discards the timestamp; no playback position is stored.
       */
      public void setMediaPts(long timestampMs) throws RemoteException {
      }

      public void setPlayingVideoPauseState(boolean paused) throws RemoteException {
      }

      public void setServerIp(int back, String Ip) throws RemoteException {
      }

      public void setScoreState(boolean enableScore) throws RemoteException {
      }

      public void setScoreVisibility(boolean visible) throws RemoteException {
      }

      public void scoreStart(String songName, String singerName) throws RemoteException {
      }

      public void scorePause() throws RemoteException {
      }

      public void scoreStop() throws RemoteException {
      }

      public void scoreResume() throws RemoteException {
      }

      /**
       * A fixed 0, the value showAd yields when a Proxy falls back to this object.
       */
      public int showAd(String adUrl) throws RemoteException {
         return 0;
      }

      public void showTVSongAdopt() throws RemoteException {
      }

      public void stopAdopt() throws RemoteException {
      }

      public void changeTVMode(int mode) throws RemoteException {
      }

      public void hidePause() throws RemoteException {
      }

      public void hideMute() throws RemoteException {
      }

      public void showInform(String schema, String data) throws RemoteException {
      }

      public void setRoomState(boolean state) throws RemoteException {
      }

      public void showBirthdayContent(String data) throws RemoteException {
      }

      public void showProposeContent(String data) throws RemoteException {
      }

      public void showCoupon(String data) throws RemoteException {
      }

      public void hideBirthdayPropose() throws RemoteException {
      }

      public void showTune(int index, String data) throws RemoteException {
      }

      public void showAssociation(int index, String data) throws RemoteException {
      }

      /**
       * Empty like the other void methods, so a fallback for code 83 does nothing.
       */
      public void hideAssociation() throws RemoteException {
      }
   }
}
