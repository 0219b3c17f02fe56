/*
 * Holds FTP upload settings (server, credentials, timeouts, transfer modes and security options)
 * and flattens them to and from a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.syrilor.lib_common.log.ftp;

import android.os.Parcel;
import android.os.Parcelable;

public class FTPUploadTaskParameters implements Parcelable {

    public int port;
    public String host;
    public String username;
    public int connectTimeout = 15 * 1000;
    public int readTimeout = 30 * 1000;
    public boolean passiveMode;
    public String password;
    public boolean binaryMode;
    public boolean secure;
    public String protocol = "TLS";
    public boolean autoCreateDirs = false;
    
    public FTPUploadTaskParameters() {
    }

    public FTPUploadTaskParameters(Parcel in) {
        port = in.readInt();
        host = in.readString();
        username = in.readString();
        connectTimeout = in.readInt();
        readTimeout = in.readInt();
        // Booleans travel as one byte each, and only the value 1 reads back as true.
        passiveMode = in.readByte() == 1;
        password = in.readString();
        binaryMode = in.readByte() == 1;
        secure = in.readByte() == 1;
        protocol = in.readString();
        autoCreateDirs = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and to the Parcel constructor at the same position, or
        // every later field reads shifted data.
        dest.writeInt(port);
        dest.writeString(host);
        dest.writeString(username);
        dest.writeInt(connectTimeout);
        dest.writeInt(readTimeout);
        dest.writeByte((byte) (passiveMode ? 1 : 0));
        dest.writeString(password);
        dest.writeByte((byte) (binaryMode ? 1 : 0));
        dest.writeByte((byte) (secure ? 1 : 0));
        dest.writeString(protocol);
        dest.writeByte((byte) (autoCreateDirs ? 1 : 0));
    }

    public static final Creator<FTPUploadTaskParameters> CREATOR = new Creator<FTPUploadTaskParameters>() {
        @Override
        public FTPUploadTaskParameters createFromParcel(Parcel in) {
            return new FTPUploadTaskParameters(in);
        }

        @Override
        public FTPUploadTaskParameters[] newArray(int size) {
            return new FTPUploadTaskParameters[size];
        }
    };
}
