/*
 * Reads PEM-formatted objects from text. readPemObject skips lines until a BEGIN boundary, takes
 * the type name up to the next dash, and hands off to loadObject. loadObject collects
 * colon-separated header lines and joins the trimmed body lines until the matching END line, then
 * decodes the joined body.
 */
package com.pelmezo.ktv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PemReader
        extends BufferedReader
{
    /**
     * Base constructor.
     *
     * @param reader the underlying reader
     */
    public PemReader(Reader reader)
    {
        super(reader);
    }

    public PemObject readPemObject()
            throws IOException
    {
        String line = readLine();

        while (line != null && !line.startsWith("-----BEGIN "))
        {
            line = readLine();
        }

        if (line != null)
        {
            // 11 is the length of the "-----BEGIN " prefix. For example, "-----BEGIN
            // CERTIFICATE-----" leaves "CERTIFICATE-----", and the type becomes "CERTIFICATE".
            line = line.substring(11);
            int index = line.indexOf('-');
            String type = line.substring(0, index);

            // An empty type, as in "-----BEGIN -----", gives null.
            if (index > 0)
            {
                return loadObject(type);
            }
        }

        return null;
    }

    public final PemObject loadObject(String type) throws IOException
    {
        String line;
        String endMarker = "-----END " + type;
        StringBuffer buf = new StringBuffer();

        List headers = new ArrayList();

        while ((line = readLine()) != null)
        {
            // Any line containing a colon counts as a header and is split at its first colon, so a
            // body line containing a colon would be taken as a header.
            if (line.indexOf(":") >= 0)
            {
                int index = line.indexOf(':');
                String hdr = line.substring(0, index);
                String value = line.substring(index + 1).trim();

                headers.add(new PemHeader(hdr, value));

                continue;
            }

            // The END marker is found by substring search, so it may appear anywhere within the
            // line.
            if (line.indexOf(endMarker) != -1)
            {
                break;
            }

            buf.append(line.trim());
        }

        if (line == null)
        {
            throw new IOException(endMarker + " not found");
        }

        return new PemObject(type, headers, Base64Utils3.decode(buf.toString()));
    }

}
