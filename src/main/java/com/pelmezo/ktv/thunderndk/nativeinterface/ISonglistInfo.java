/*
 * Declares queries for the playing and standby media, plus MediaInfo, a record of fixed-size byte
 * buffers that hold text in a multibyte charset. Setters encode a String and copy it into its
 * buffer, zero-padded. Getters decode the buffer and trim the padding off. strMediaName's charset
 * is chosen by nLanguageType, so setStrMediaName stores that value first and getStrMediaName reads
 * it back. The other fixed text fields always use GBK. strAppID and strUserNameID are
 * variable-length and start out null.
 */
package com.pelmezo.ktv.thunderndk.nativeinterface;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public interface ISonglistInfo {
	static final int SONGLIST_STATE_MOVIE = 1;
	static final int SONGLIST_STATE_XIULIFANG = 2;
	static final int SONGLIST_STATE_DOWNLOADING = 3;			/*当有歌曲正在下载添加*/
	static final int SONGLIST_STATE_MAKEMV = 4;				/*当有MV在合成或下载*/
	public int GetPlayingSongMediaID();
	public int GetPlayingSongType();
	public int GetPlayingMediaType();
	public String GetPlayingMediaSerialNo();
	MediaInfo GetPlayingMediaInfoByOsd();
	boolean isPlayingMediaPaused();
	MediaInfo GetStandByMedia(int index);
	/**
	 * The buffer sizes (64, 16, 28, 32) cap what a setter can store at capacity minus one byte,
	 * which keeps at least one trailing zero.
	 */
	class MediaInfo{
		public int dwMediaID = 0;

		public byte[] strMediaName = new byte[64];

		public byte[] strActorName = new byte[16];

		public byte btMediaType = 0;

		public byte[] strRingID = new byte[28];

		public byte[] strUserNickName = new byte[32];

		public int nType = 0;

		public int nLanguageType = 0;//0为GBK，1为GB18030，2为KSC5601，其他为GBK

		/**
		 * Stays null until setStrAppID runs; until then getStrAppID returns "0".
		 */
		public byte[] strAppID;

		public byte[] strUserNameID;

		public int getMediaID() {
			return dwMediaID;
		}

		public void setMediaID(int mediaID) {
			this.dwMediaID = mediaID;
		}

		public byte getBtMediaType() {
			return btMediaType;
		}

		public void setBtMediaType(byte btMediaType) {
			// -1 is stored as 0, so this setter never leaves -1 behind; writing the public field
			// directly skips this rule.
			if (btMediaType == -1)
				this.btMediaType = 0;
			else
				this.btMediaType = btMediaType;
		}

		@Override
		public String toString() {
			// Uses the decoding getters, so text fields print as trimmed strings and unset IDs
			// print as "0"; nLanguageType is not printed.
			return "MediaInfo{" +
					"dwMediaID=" + dwMediaID +
					", strMediaName=" + getStrMediaName() +
					", strActorName=" + getStrActorName() +
					", btMediaType=" + btMediaType +
					", strRingID=" + getStrRingID() +
					", strUserNickName=" + getStrUserNickName() +
					", nType=" + nType +
					", strAppID=" + getStrAppID() +
					", strUserNameID=" + getStrUserNameID() +
					'}';
		}

		public String getStrMediaName() {
			String name = null;
			String charset = "GBK";
			// Any value other than 1 or 2 falls back to GBK; for example, 7 decodes as GBK.
			switch (nLanguageType) {
				/*使用gbk对应的string转码返回*/
				case 0:
					charset = "GBK";
					break;
				/*使用GB18030对应的string转码返回*/
				case 1:
					charset = "GB18030";
					break;
					/*使用KSC5601对应的string转码返回*/
				case 2:
					charset = "KSC5601";
					break;
				default:
					break;
			}
			try {
				name = new String(strMediaName, charset);
				name = name.trim();
			} catch (UnsupportedEncodingException e) {
				// If the charset is unsupported, name stays null and toString prints null for it.
				e.printStackTrace();
			}
			return name;
		}

		public void setStrMediaName(String strMediaName, int nLanguageType) {
			// Stored before encoding, so the getter later decodes with this charset; it is kept
			// even if encoding fails.
			this.nLanguageType = nLanguageType;
			String charset = "GBK";
			switch (nLanguageType) {
				case 0:
					charset = "GBK";
					break;
				case 1:
					charset = "GB18030";
					break;
				case 2:
					charset = "KSC5601";
					break;
				default:
					break;
			}
			try {
				// A null name throws NullPointerException, which this catch does not handle.
				byte[] tmp = strMediaName.getBytes(charset);
				int dstLen = this.strMediaName.length;
				int srcLen = tmp.length;
				// When the encoding fills or exceeds the buffer, at most length-1 bytes are
				// copied. A 70-byte name in the 64-byte buffer copies 63 bytes and sets the last
				// byte to zero. The rest of the buffer after the copied bytes is set to zero.
				if (dstLen <= srcLen)
					srcLen = dstLen - 1;
				System.arraycopy(tmp, 0, this.strMediaName, 0, srcLen);
				Arrays.fill(this.strMediaName, srcLen, dstLen, (byte) 0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		public String getStrActorName() {
			String name = null;
			try {
				name = new String(strActorName, "GBK").trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return name;
		}

		public void setStrActorName(String strActorName) {
			try {
				// Same copy rule as setStrMediaName with a 16-byte buffer: a 20-byte GBK encoding
				// keeps 15 bytes plus one zero.
				byte[] tmp = strActorName.getBytes("GBK");
				int dstLen = this.strActorName.length;
				int srcLen = tmp.length;
				if (dstLen <= srcLen)
					srcLen = dstLen - 1;
				System.arraycopy(tmp, 0, this.strActorName, 0, srcLen);
				Arrays.fill(this.strActorName, srcLen, dstLen, (byte) 0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		public String getStrRingID() {
			String name = null;
			try {
				name = new String(strRingID, "GBK").trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return name;
		}

		public void setStrRingID(String strRingID) {
			try {
				// Same rule with 28 bytes: at most 27 encoded bytes are kept.
				byte[] tmp = strRingID.getBytes("GBK");
				int dstLen = this.strRingID.length;
				int srcLen = tmp.length;
				if (dstLen <= srcLen)
					srcLen = dstLen - 1;
				System.arraycopy(tmp, 0, this.strRingID, 0, srcLen);
				Arrays.fill(this.strRingID, srcLen, dstLen, (byte) 0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		public String getStrUserNickName() {
			String name = null;
			try {
				name = new String(strUserNickName, "GBK").trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return name;
		}

		public void setStrUserNickName(String strUserNickName) {
			try {
				// Same rule with 32 bytes: at most 31 encoded bytes are kept.
				byte[] tmp = strUserNickName.getBytes("GBK");
				int dstLen = this.strUserNickName.length;
				int srcLen = tmp.length;
				if (dstLen <= srcLen)
					srcLen = dstLen - 1;
				System.arraycopy(tmp, 0, this.strUserNickName, 0, srcLen);
				Arrays.fill(this.strUserNickName, srcLen, dstLen, (byte) 0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		public int getType() {
			return nType;
		}

		public void setType(int type) {
			this.nType = type;
		}

		public String getStrAppID() {
			// The "0" default covers a null buffer, matching the single '0' byte that setStrAppID
			// stores for null or empty input.
			String s = new String("0");
			try {
				if(strAppID != null){
					s = new String(strAppID, "GBK").trim();
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return s;
		}

		public void setStrAppID(String app_id) {
			// Null or empty input stores the one byte '0' rather than an empty array, so the
			// getter returns "0" in both cases.
			if(app_id == null || app_id.equals("")){
				strAppID = new byte[]{'0'};
				return;
			}
			try {
				// No size cap here: the array is replaced by the full encoding, unlike the fixed
				// buffers above.
				strAppID = app_id.getBytes("GBK");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		public String getStrUserNameID() {
			String s = new String("0");
			try {
				if(strUserNameID != null){
					s = new String(strUserNameID, "GBK").trim();
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return s;
		}

		public void setStrUserNameID(String app_id) {
			// Same null-or-empty rule as setStrAppID, applied to strUserNameID.
			if(app_id == null || app_id.equals("")){
				strUserNameID = new byte[]{'0'};
				return;
			}
			try {
				strUserNameID = app_id.getBytes("GBK");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
}
