/*
 * Wraps native database and picture queries and exposes their results as a byte buffer or a native
 * context handle, along with a record count and a unit size. Synchronous queries encode the
 * string, increment nFlag, call native code and then set total and recvedTotal. GetDatabaseAsync
 * instead passes a WeakReference and the current nFlag to native code, which reports back through
 * postEventFromNative. That method enqueues a Message on this instance's EventHandler, which runs
 * on one HandlerThread shared by all instances. The handler compares the event's flag with nFlag
 * to drop stale results and otherwise marks the receive finished and calls the listeners. nFlag,
 * IsReceived and mNativeContext are shared between the caller thread and that handler thread, and
 * some accesses lock on the instance.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelmezo.ktv.Logger2;
import com.pelmezo.ktv.model.CandidatesInfo;
import com.pelmezo.ktv.model.StbBaseInfo;
import com.pelmezo.ktv.StringUtils4;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

public class TDDatabase 
{
	/**
	 * Bound to the shared thread's looper; postEventFromNative sends every native event through
	 * it, so listener callbacks run on that thread, not on the caller's.
	 */
	public EventHandler mEventHandler;
    public OnCompletionListener mOnCompletionListener;
    public OnErrorListener mOnErrorListener;
    
    public static HandlerThread handlerThread = null;
	/**
	 * Values of msg.what that handleMessage recognises; any other value is only logged.
	 */
	public static final int DATABASE_NOP 		 = 0;
	public static final int DATABASE_RECVCOMPLETED = 1;
	//Error
	public static final int DATABASE_ERROR   = 100;
	public static final int DATABASE_ERROR_SOCKET   = 1;
	public static final int DATABASE_ERROR_PLAYING  = 2;
	public static final int EXTRA_ERROR_UNKNOW = -101;
	public static final int THUNDERBUSINESS_VERSION_1 = 0;
	public static final int THUNDERBUSINESS_VERSION_2 = 1;
	public static final String TAG = "TDDatabase";
	/**
	 * Handle handed to ReleaseContext; ReleaseNativeContext resets it to 0 after freeing it.
	 */
	public int mNativeContext;// native context handle
	public byte[] data = null;
	public int unitSize = 0;
	public int total = 0;
	/**
	 * False only between GetDatabaseAsync and the matching completion or error event; finalize,
	 * GetDatabaseToContext and GetDatabaseAsync free the old context only while this is true, so a
	 * context a pending request may still fill is not released.
	 */
	public boolean IsReceived = true;
	/**
	 * Request counter, incremented by every query; the async query hands its value to native code,
	 * which returns it as msg.arg1 so older events can be recognised.
	 */
	public int nFlag = 0;
	/**
	 * setUseUTF8 writes both flags, but only requestUseUTF8 is read here, in getBytes.
	 */
	static public boolean useUTF8 = false;
	static public boolean requestUseUTF8 = false;
	
	public TDDatabase()
	{
        if (handlerThread == null) 
        {
            // Shared thread whose looper runs the event handlers of all instances
            handlerThread = new HandlerThread(TAG);
            handlerThread.start();
        }
        
    	// Each instance gets its own handler, but all handlers share one looper, so events of
    	// every instance are processed one at a time.
    	mEventHandler = new EventHandler(this, handlerThread.getLooper());
	}
	
	/**
     * Register a callback to be invoked when an asynchronous operation has completed.
     * @param listener the callback that will be run
     */  
	public void setOnCompletionListener(OnCompletionListener listener) 
	{  
		mOnCompletionListener = listener; 
	}
	
	 /** 
	 * Register a callback to be invoked when an error
	 * has happened during an asynchronous operation. 
	 * 
	 * @param listener the callback that will be run 
	 */  
	public void setOnErrorListener(OnErrorListener listener)
	{ 
		mOnErrorListener = listener; 
	}
    
    /** 
	 * Interface definition of a callback to be invoked when 
	 * an asynchronous operation has been completed. 
	 * 
	 */
	public interface OnCompletionListener 
	{ 
		/**   
		 * Called when the asynchronous operation completed.
		 * 
		 * @param database
		 */
		void onCompletion(TDDatabase database);
	} 
	
	 /** 
	 * Interface definition of a callback to be invoked when 
	 * an error operation has occurred. 
	 * 
	 */
	public interface OnErrorListener 
	{  
		/** 
		 * Called when an asynchronous operation fails.
		 * @return true if the error was handled, so no completion callback follows
		 */
		boolean onError(TDDatabase database, int what, int extra);
	} 

	/**
	 * Inner class, so handleMessage reads the outer listeners and IsReceived directly; mDatabase
	 * is the same instance passed in by the constructor.
	 */
	public class EventHandler extends Handler 
	{
		/**
		* Handle the messages posted from native code.
		* */
		public TDDatabase mDatabase;
		
		public EventHandler(TDDatabase database, Looper looper)
		{
			super(looper); 
			mDatabase = database;
		}
			
		@Override 
		public void handleMessage(Message msg) 
		{
			// arg1 carries the nFlag of the request that produced the event, and arg2 carries its
			// native context handle.
			int nDataFlag = msg.arg1;
			boolean handled = false; 
			Log.i(TAG, "msg ("+msg.what+","+msg.arg1+","+msg.arg2+")");
			switch (msg.what) 
			{ 
			case DATABASE_NOP:
			{
				break;
			} 
			case DATABASE_ERROR:
			{
				Log.e(TAG, "Error ("+msg.arg1+","+msg.arg2+")");
				// Locks on the same object as GetDatabaseAsync's block, so comparing nFlag and
				// setting IsReceived cannot interleave with a new request bumping nFlag.
				synchronized (mDatabase) {
                 // Example: an async request is sent with flag 3, then another query raises nFlag
                 // to 4; when the flag-3 event arrives it differs from 4, so its context is freed
                 // and the listeners are skipped.
                 if(nDataFlag!=mDatabase.nFlag)
                 {
                	 Log.i(TAG, "error event! And old Data!--------->>>>>");
                	// 接收时已经有新的接收数据开始，此事件已经是旧的数据，所以只需释放所分配内存
                	ReleaseContext(msg.arg2);
                	break;
                 }
                 
                 IsReceived = true;// 出错时也认为接收已经完成了
				}
                
				 // Listeners are called outside the lock, so a listener may start a new query
				 // without blocking on this instance.
				 if (mOnErrorListener != null) 
				 {
					 handled = mOnErrorListener.onError(mDatabase, msg.arg1, msg.arg2);
			     }
			     
				 // Completion also follows an error unless onError returned true, so a listener
				 // sees completion for both success and unhandled failure.
				 if (mOnCompletionListener != null && !handled) 
				 {
					 mOnCompletionListener.onCompletion(mDatabase); 
				 }
				return;
			 } 
			case DATABASE_RECVCOMPLETED:
			{
				synchronized (mDatabase) {
			    if(nDataFlag!=mDatabase.nFlag)
			    {
			    	Log.i(TAG, "received onCompletion event,but old Data!--------->>>>>");
			    	// 接收时已经有新的接收数据开始，此事件已经是旧的数据，所以只需释放所分配内存
			    	ReleaseContext(msg.arg2);
			    	break;
			    }
			    IsReceived = true;
			    // Replaces the capped value that GetDatabaseAsync stored with the full total.
			    recvedTotal = total;
				}
                if (mOnCompletionListener != null)
                {
                	mOnCompletionListener.onCompletion(mDatabase); 
                }
                Log.i(TAG, "received onCompletion event!>>>>>>>>>>>>>>>>>>>>>>>");
                break; 
			}
			// Unknown codes are logged and dropped, and no context is freed for them.
			default:
			Log.e(TAG, "Unknown message type " + msg.what);
			return; 
		   } 
		}
	 }
	
	/**
	 * Count of records treated as received; some overloads cap it at their type argument, and
	 * others copy total unchanged.
	 */
	public int recvedTotal = 0; 

	/**
	  * @param imodule 模块代码
	  * @param cSet  对应模块 相应的string 串
	*/
	public native int GetDataBaseForSouYu(int imodule, byte[] cSet);
	/**
	 * Always encodes with GBK; if encoding throws, set stays null and is still passed to native
	 * code.
	 */
	public int GetDataBaseForSouYu(int imodule, String cSet)
	{
		byte[] set = null;
		try {
			set = cSet.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return GetDataBaseForSouYu(imodule, set);
	}
	/**
	 * @param cInput   服务器IP 端口 名称 
	 * @param cUserInfo 用户
	*/
	public static native boolean InitSouYuServerInfo(byte[] cInput, byte[] cUserInfo);
	/**
	 * Both strings are encoded with GBK; if the first conversion throws, the second is skipped and
	 * both arrays stay null.
	 */
	public static boolean InitSouYuServerInfo(String _cInput, String _cUserInfo)
	{
		byte[] cInput = null; 
			  byte[] cUserInfo = null;
		try {
			cInput = _cInput.getBytes("GBK");
			cUserInfo = _cUserInfo.getBytes("GBK");
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		return InitSouYuServerInfo(cInput, cUserInfo);
	}
	
	public byte[] getData()
	{
		return data; 
	}

    public int getUnitSize() 
    {
		return unitSize; 
	} 
    
    public int getTotal()
    { 
    	return total; 
    }
	
    public void setUnitSize(int size)
    {
		unitSize = size;
	}
	/**
	 * GetOnePicture and GetDataFromCloudKtvSongStr read this buffer back through data and getData.
	 */
	public void setData(byte[] databuf)
	{ 
		data = databuf; 
	} 

	public void setTotal(int nTotal)
	{
		total = nTotal; 
	}

	 /**
	  * Stores the handle unconditionally under the instance lock; the two-argument overload adds
	  * the staleness check.
	  */
	 public void setNativeContext(int nContext) 
	 { 
		 synchronized (this) 
		 {
			 mNativeContext = nContext;
		 } 
	 } 
	 
	// A context that belongs to an older request is released instead of stored
	public void setNativeContext(int nContext, int nFlag)
	{
		synchronized (this) 
		{
			// Example: a context tagged with flag 5 arrives after nFlag has become 6; 5 < 6, so it
			// is released rather than kept.
			if (nFlag < this.nFlag)
				ReleaseContext(nContext);
			else
				mNativeContext = nContext; 
		} 
	}
	 
	/**
	 * Entry point for async results: the reference is the WeakReference given to
	 * GetNativeDatabaseAsync, and the message is only enqueued here and handled later on the
	 * shared thread.
	 */
	public static void postEventFromNative(Object TDDATABASE_ref, int what, int arg1, int arg2, Object obj) 
	{
		TDDatabase database = (TDDatabase) ((WeakReference) TDDATABASE_ref).get();
		Log.i(TAG, "post111!--------->>>>>");
		// The instance has been collected, so no handler will ever receive this event; for
		// completion and error events its context in arg2 is freed here instead.
		if (database == null) 
		{
			Log.i(TAG, "post111222!--------->>>>>");
			if (what == DATABASE_RECVCOMPLETED|| what == DATABASE_ERROR)
				ReleaseContext(arg2);
			return;
		}
		
		Log.i(TAG, "post222!--------->>>>>");
		if (database.mEventHandler != null)
		{
			Message m = database.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			database.mEventHandler.sendMessage(m); 
			Log.i(TAG, "post333!--------->>>>>");
		}
	}

	/**
	 * Static, so it changes the encoding that getBytes uses in every instance from the next call
	 * on.
	 */
	public static void setUseUTF8(boolean value)
	{
		useUTF8 = value;
		requestUseUTF8 = value;
	}
	
	/**
	 * Uses the platform default charset when requestUseUTF8 is set and GBK otherwise; callers
	 * catch the exception and continue with a null array.
	 */
	private byte[] getBytes(String sText) throws UnsupportedEncodingException 
	{
		byte[] byteText = null;
		if (requestUseUTF8)
		{
			byteText = sText.getBytes();
		} 
		else
		{
			byteText = sText.getBytes("GBK"); //默认GBK编码
		}
		
		return byteText;
	}
	
	/**
	 * Ignores requestUseUTF8 and always encodes with GBK, so ThunderBusiness requests keep one
	 * encoding whatever setUseUTF8 chose.
	 */
	private byte[] getBytesForThunderBusiness(String sText) throws UnsupportedEncodingException 
	{
		byte[] byteText = sText.getBytes("GBK"); //默认GBK编码
		return byteText;
	}
	
	/**
	 * Skips the release while an async request is pending, because that request still owns the
	 * context.
	 */
	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
		if(IsReceived)
			ReleaseNativeContext();
	}
	
	/**
	 * Zeroing after the release means a second call passes 0 rather than the old handle.
	 */
	public void ReleaseNativeContext()
	{
		synchronized (this)
		{
			ReleaseContext(mNativeContext);
			mNativeContext = 0;
		}
	}
	
	public static native void ReleaseContext(int nContext);
	public static final native void native_init();

	private native int GetNativeDatabase(byte[] IP, int cName, int nCharset);
	private native int GetNativeDatabaseToContext(byte[] IP, int cName, int nCharset);
	private native int GetNativeDatabaseAsync(Object TDDATABASE_this, byte[] IP, int cName, int nCharset, int nFlag);
	private native int GetNativeDatabaseAllServer(byte[] sName, int nCharset);
	private native int GetNativeDatabaseByGroupID(byte[] sName, int nCharset, int nNetWorkFlag);
	private native int GetNativeDatabaseFromCoolK(byte[] IP, int cName, int nCharset);
	public static native int GetNativeMovieIsNotExist(byte[] sName);
	private native int GetNativeDatabaseByIp(byte[] IP, int cName, int nCharset, byte[] cServerIp);
	private native int GetNativeCloudSongData(byte[] cWords, int nCharset);
	private native int GetNativeCloudKtvSongDataToContext(byte[] cWords, int nCharset);
	private native int GetNativeRecordServerData(byte[] sName, int nCharset);
	private native int GetNativeKtvServiceDataToContext(byte[] IP, int cName, int nCharset);
	private native int GetNativeThunderServiceDataToContext(byte[] IP, int cName, int nCharset);
	private native int GetNativeThunderBusinessDataToContext(byte[] IP, int cName, int nCharset);
	private native int GetNativeThunderBusinessDataForPayToContext(byte[] IP, int cName, int nCharset);
	public native byte[] GetNativeHandWriteWords(char[] mwSourceWord, int nInputLen, byte[] bCandidateBuffer);

	public native int GetNativeHandWriteCandidates(int nOption1, int nOption2, int nOption3, int nOption4, 
			int nOption5, int nOption6, int nOption7, int nOption8,	int nOption9,
			char[] wszSourceCandidate, int nInputSourceLen, CandidatesInfo[] tCandidatesInfo, CandidatesInfo tCandidatesInfo2, byte[] cAll, int nInputAllLen);
	
	/**
	 * nCharset serves as both the unit size and the native charset argument; raising nFlag makes
	 * any pending async event stale.
	 */
	public  int GetDatabaseAllServer(String cName, int nCharset)
	{
		setUnitSize(nCharset);// NOTE: must set unit size
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
    
		nFlag++;
		total = GetNativeDatabaseAllServer(cByteName, nCharset);
		recvedTotal = total;
		IsReceived = true;
		return total;
	}
	
	/**
    * @param cName 名称库中对应的名称
	*/
	public  int GetDatabaseByGroupID(String cName, int nCharset, int nNetWorkFlag)
	{
		setUnitSize(nCharset);// NOTE: must set unit size
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
    
		nFlag++;
		total = GetNativeDatabaseByGroupID(cByteName, nCharset, nNetWorkFlag);
		recvedTotal = total;
		IsReceived = true;
		return total;
	}

	/**
    * @param cName 名称库中对应的名称
	*/
	public  int GetDatabase(String cName, int nCharset)
	{
		// Type 0 disables the cap, so recvedTotal equals total.
		return GetDatabase(cName, nCharset, 0);
	}
	
	  /**
	      * @param cName 名称库中对应的名称
		*/
	  public int GetDatabase(String cName, int nCharset, int type) 
	  {
		  setUnitSize(nCharset);// NOTE: must set unit size
		  byte[] cByteName = null;
		try {
			cByteName = getBytes(cName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeDatabase(cByteName, nCharset, type);
		IsReceived = true;
		// Caps recvedTotal at type when type is positive. For example, total 50 with type 20 gives
		// 20, and total 8 with type 20 gives 8.
		recvedTotal = total<=type||type<=0?total:type;
		return total;

	}

	  public int GetDatabase(String cName, int nCharset, int type, int nLanguageType) 
	  {
		  setUnitSize(nCharset);// NOTE: must set unit size
		  byte[] cByteName = null;
		try {
			// Encoding is chosen by StbBaseInfo from nLanguageType, so requestUseUTF8 plays no
			// part here.
			cByteName = StbBaseInfo.getBytesWithLanguageType(cName, nLanguageType);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeDatabase(cByteName, nCharset, type);
		IsReceived = true;
		// Unlike the three-argument form, a non-positive type still caps: total 50 with type 0
		// gives recvedTotal 0.
		recvedTotal = total>type?type:total;
		return total;
	}

	/**
    * @param cName 名称库中对应的名称
	*/
	public int GetDatabase(String cName, int nCharset, int type, String cip) 
	{
		setUnitSize(nCharset);// NOTE: must set unit size
		byte[] cByteIP = null;
		try {
			// The server address is encoded through StringUtils4, while the name goes through
			// getBytes.
			cByteIP = StringUtils4.getBytes(cip);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] cByteName = null;
		try {
			cByteName = getBytes(cName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeDatabaseByIp(cByteName, nCharset, type, cByteIP);
		IsReceived = true;
		recvedTotal = total>type?type:total;
		return total;
	}

	public int GetDatabaseToContext(String cName, int nCharset, int type)
	{
		setUnitSize(nCharset);// NOTE: must set unit size
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		// The previous context is freed only when no async request is pending, but the handle is
		// cleared in both cases.
		if(IsReceived)
			ReleaseNativeContext();
		mNativeContext = 0;
		
		nFlag++;
		total = GetNativeDatabaseToContext(cByteName, nCharset, type);
		IsReceived = true;
		recvedTotal = total<=type||type<=0?total:type;
		return total;// 返回总数
	}
	
    public int GetDatabaseAsync(String cName, int nCharset, int type)
	{
		setUnitSize(nCharset);// NOTE: must set unit size
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		// Clearing the context, setting IsReceived to false and raising nFlag happen under the
		// lock the handler takes, so the handler sees them together.
		synchronized (this) {
		if(IsReceived)
			ReleaseNativeContext();
		mNativeContext = 0;
		
		IsReceived = false;
		nFlag++;
		}

		// Passes the just-incremented nFlag; the WeakReference lets postEventFromNative tell when
		// this instance has been collected. The returned total is the immediate native result, and
		// completion arrives later through the handler.
		total = GetNativeDatabaseAsync(new WeakReference<TDDatabase>(this), cByteName, nCharset, type,nFlag);
		// Same cap as the synchronous form, until completion overwrites recvedTotal with total.
		recvedTotal = total<=type||type<=0?total:type;
		
		return total;
	}

	public int GetDatabaseFromCoolK(String cName, int nCharset, int type)
	{
		setUnitSize(nCharset);// NOTE: must set unit size
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
  
		nFlag++;
		total = GetNativeDatabaseFromCoolK(cByteName, nCharset, type);
		IsReceived = true;
		recvedTotal = total<=type||type<=0?total:type;	
		return total;// 返回总数
	}

	/**
	 * Touches neither nFlag nor the totals, so it does not make a pending async event stale.
	 */
	public int GetMovieIsNotExist(String cName)
	{
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return GetNativeMovieIsNotExist(cByteName);
	}
	
	/**
     * @param cName 云端查询关键字串.
	*/
	public int GetCloudSongData(String cName, int nUnitSize)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
      
		nFlag++;
		total = GetNativeCloudSongData(cByteName, nUnitSize);
		recvedTotal = total;  	
		return total;// 返回总数
	}
	
	/**
     * @param cName 云端查询关键字串.
	*/
	public int GetDataFromCloudKtvSong(String cName, int nUnitSize)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeCloudKtvSongDataToContext(cByteName, nUnitSize);
		recvedTotal = total;
		
		return total;// 返回总数
	}
	
	/**
	 * Decodes whatever data holds after the native call with the platform default charset; returns
	 * null when data is null or empty.
	 */
	public String GetDataFromCloudKtvSongStr(String cName, int nUnitSize)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeCloudKtvSongDataToContext(cByteName, nUnitSize);
		recvedTotal = total;
		byte[] bRet = getData();
		String strRet = null;
		if(bRet != null && bRet.length > 0)
		{
			strRet = new String(getData());
		}
		return strRet;
	}
	
	/**
	 * nMaxTotal is only forwarded to native code; recvedTotal is not capped by it here.
	 */
	public int GetDataFromKtvService(String cName, int nUnitSize, int nMaxTotal)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeKtvServiceDataToContext(cByteName, nUnitSize, nMaxTotal);
		recvedTotal = total;
		
		return total;// 返回总数
	}

	public int GetDataFromRecord(String cName, int nUnitSize)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;
		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		nFlag++;
		total = GetNativeRecordServerData(cByteName, nUnitSize);
		recvedTotal = total;
		
		return total;// 返回总数
	}
	
	public int GetNativeThunderService(String cName, int nUnitSize, int nMaxTotal)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;

		try
		{
			cByteName = getBytes(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		nFlag++;
		total = GetNativeThunderServiceDataToContext(cByteName, nUnitSize, nMaxTotal);
		recvedTotal = total;

		return total;// 返回总数
	}
	
	/**
	 * Encodes with GBK whatever setUseUTF8 chose, and logs the encoded length before the native
	 * call.
	 */
	public int GetDataFromThunderBusiness(String cName, int nUnitSize, int nMaxTotal)
	{
		setUnitSize(nUnitSize);
		byte[] cByteName = null;

		try
		{
			cByteName = getBytesForThunderBusiness(cName);
			Logger2.logDebug("cSet length "+cByteName.length);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		nFlag++;
		total = GetNativeThunderBusinessDataToContext(cByteName, nUnitSize, nMaxTotal);
		recvedTotal = total;

		return total;// 返回总数
	}
	
	public int GetDataFromThunderBusinessForPay(String cName, int nUnitSize2, int nMaxTotal)
	{
		setUnitSize(nUnitSize2);
		byte[] cByteName = null;

		try
		{
			cByteName = getBytesForThunderBusiness(cName);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		nFlag++;
		total = GetNativeThunderBusinessDataForPayToContext(cByteName, nUnitSize2, nMaxTotal);
		recvedTotal = total;

		return total;// 返回总数
	}
	
	/**
	 * Sets total and unitSize to 1 and stores the returned bytes in data, so getData returns the
	 * picture afterward.
	 */
	public byte[] GetOnePicture(String filename)
	{
		total=1;
		unitSize = 1;
		
		nFlag++;
		data = GetOnePictureFromDatabase(filename);
		
		return data;
	}
	
	private native byte[] GetOnePictureFromDatabase(String filename);
	
	public static native boolean GetOnePictureFromDatabaseSaveToFile(String filepath,String fileName,String filedir);
	/**
	 * Arguments are forwarded in the order they arrive, so fileName fills the native parameter
	 * named filepath and filepath fills the one named fileName.
	 */
	public boolean GetOnePictureSaveToFile(String fileName,String filepath,String filedir)
	{
		total=1;
		unitSize = 1;
		return GetOnePictureFromDatabaseSaveToFile(fileName,filepath,filedir);
	}
	
	public static native boolean GetPicturesFromDatabaseSaveToFile(String filepath, String fileName,String dir[],int nMaxNameLen[]);
	
	/**
	 * total becomes the number of directories; with a null dir, total keeps its previous value.
	 */
	public boolean GetPicturesSaveToFile(String fileName,String filepath,String dir[],int nMaxNameLen[])
	{
		if(dir!=null)
			total = dir.length;
		return GetPicturesFromDatabaseSaveToFile(fileName,filepath,dir,nMaxNameLen);
	} 
	
	public static native boolean GetBmpPicturesFromDatabaseSaveToFile(String filepath, String fileName,String dir[],int nWidth,int nHeight,int nMaxNameLen[],boolean flag);
	
	/**
	 * Forwards the size arguments and always passes true as the native flag.
	 */
	public boolean GetBmpPicturesSaveToFile(String fileName,String filepath,String dir[],int nWidth,int nHeight,int nMaxNameLen[])
	{
		if(dir!=null)
			total = dir.length;
		return GetBmpPicturesFromDatabaseSaveToFile(fileName,filepath,dir,nWidth,nHeight,nMaxNameLen,true);
	}
    
    public static native boolean GetThunderPicturesFromDatabaseSaveToBmpFile(String filepath, String fileName,String dir[],int nMaxNameLen[],boolean flag);
	
	/**
	 * Same as GetPicturesSaveToFile, but calls the native BMP variant with its flag set to true.
	 */
	public boolean GetThunderPicturesSaveToBmp(String fileName,String filepath,String dir[],int nMaxNameLen[])
	{
		if(dir!=null)
			total = dir.length;
		return GetThunderPicturesFromDatabaseSaveToBmpFile(fileName,filepath,dir,nMaxNameLen,true);
	} 
}
