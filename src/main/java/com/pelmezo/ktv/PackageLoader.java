/*
 * Parses a byte array holding two ASN.1 values in order, a package header and then a package body.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public class PackageLoader {

    public PackageLoader(byte[] file) throws IOException {
        Asn1Reader aIn = new Asn1Reader(file);

        new PackageHeaderReader(aIn.readNext().getValue());
        new PackageBodyReader(aIn.readNext().getValue());
    }
}
