package com.pelmezo.ktv;

/**
 * The server's answer to the association query (AssociationManager): an error code and the
 * association shown on the TV and the screen, with its QR codes and background picture.
 */
public class QueryResponse {
    public int errorCode;
    public Result2 result;

    public int getErrorCode() {
        return errorCode;
    }

    public Result2 getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "QueryResponse{errorCode=" + errorCode + ", result=" + result + "}";
    }

    public static class Result2 {
        public int count;
        public int status;
        public String associateImg;
        /** The QR code of the vertical layout. */
        public Meta detail;
        /** The QR code of the horizontal layout. */
        public Meta meta;

        /**
         * The association of a picture the box composed itself (the QR code drawn on its
         * background): no QR codes of their own.
         */
        public static Result2 of(String associateImg) {
            Result2 result = new Result2();
            result.associateImg = associateImg;
            result.detail = new Meta();
            result.meta = new Meta();
            return result;
        }

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }

        public String getAssociateImg() {
            return associateImg;
        }

        public Meta getDetail() {
            return detail;
        }

        public Meta getMeta() {
            return meta;
        }

        @Override
        public String toString() {
            return "Result2{count=" + count + ", status=" + status + "}";
        }
    }

    public static class Meta {
        public String qrCodeImg;
    }
}
