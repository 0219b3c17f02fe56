/*
 * Single-method callback that receives a file URL, a success flag and a record name.
 */
package com.pelmezo.ktv;

public interface ResultCallback7 {
    void onResult(String fileUrl, boolean success, String recordName);
}
