/*
 * Result holder with an error code, an error message, a list of source strings and a nested
 * Result2 payload.
 */
package com.pelmezo.ktv;

import java.util.List;

public class OrderResult {
    public Result2 result;
    public int errorCode;
    public List<String> source;
    public String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public Result2 getResult() {
        return result;
    }


    /**
     * Prints all four fields in one line, for example errorcode=0, errormsg='ok', result=...,
     * source=[a, b], with the message in single quotes.
     */
    @Override
    public String toString() {
        return "QueryEntity{" +
                "errorcode=" + errorCode +
                ", errormsg='" + errorMsg + '\'' +
                ", result=" + result +
                ", source=" + source +
                '}';
    }

    /**
     * Detail and Meta, nested below, declare no members.
     */
    public static class Result2 {
        public Detail getDetail() {
            throw null;
        }


        public int getCount() {
            throw null;
        }

        public int getStatus() {
            throw null;
        }

        public Meta getMeta() {
            throw null;
        }

        public static class Detail {
        }

        public static class Meta {
        }
    }
}
