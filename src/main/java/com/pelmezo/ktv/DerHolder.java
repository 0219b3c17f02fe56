/*
 * Wraps a decoded SignedDataInfo. The byte-array constructor decodes through parse, and equality
 * and hash code are those of the wrapped value.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class DerHolder
    {
        public SignedDataInfo    data;

        public DerHolder(
            SignedDataInfo data) {
            this.data = data;
        }

        public DerHolder(
            byte[]   data)
            throws IOException
        {
            this(parse(data));
        }

        /**
         * Decodes the bytes into an ASN.1 object and then into a SignedDataInfo. A
         * ClassCastException or IllegalArgumentException from either step becomes a
         * WrappedIOException whose message starts with "malformed data" and whose cause is the
         * original exception.
         */
        public static SignedDataInfo parse(
            byte[]   data)
            throws IOException
        {
            try {
                return SignedDataInfo.getInstance(Asn1Object.fromBytes(data));
            }
            catch (ClassCastException e) {
                throw new WrappedIOException("malformed data: " + e.getMessage(), e);
            }
            catch (IllegalArgumentException e) {
                throw new WrappedIOException("malformed data: " + e.getMessage(), e);
            }
        }

        public SignedDataInfo getData() {
            return data;
        }

        @Override
        public boolean equals(
            Object  o)
        {
            if (o == this)
            {
                return true;
            }

            if (!(o instanceof DerHolder))
            {
                return false;
            }

            final DerHolder other = (DerHolder)o;

            // Both equals and hashCode call methods on data, so they need it to be non-null.
            return getData().equals(other.getData());
        }

        @Override
        public int hashCode()
        {
            return getData().hashCode();
        }
    }
