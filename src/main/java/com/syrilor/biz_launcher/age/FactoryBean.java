/*
 * Holds three strings, a base URL, a file name and a video name, which default to empty strings
 * and are written to and rebuilt from a Parcel through CREATOR. The Keep annotation keeps the
 * class from being removed or renamed by code shrinking.
 */
package com.syrilor.biz_launcher.age;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class FactoryBean implements Parcelable {
    public String url_base = "";
    public String file_name = "";
    public String video_name = "";

    public FactoryBean() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    public FactoryBean(Parcel in) {
        this.url_base = in.readString();
        this.file_name = in.readString();
        this.video_name = in.readString();

    }

    public static final Creator<FactoryBean> CREATOR = new Creator<FactoryBean>() {
        @Override
        public FactoryBean createFromParcel(Parcel in) {
            return new FactoryBean(in);
        }

        @Override
        public FactoryBean[] newArray(int size) {
            return new FactoryBean[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "FactoryBean{" +
                "url_base='" + url_base + '\'' +
                ", file_name='" + file_name + '\'' +
                ", video_name='" + video_name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(url_base);
        dest.writeString(file_name);
        dest.writeString(video_name);
    }
}
