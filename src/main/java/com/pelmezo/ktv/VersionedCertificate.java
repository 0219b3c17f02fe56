/*
 * Parses a certificate body sequence whose first element may be an explicitly tagged version, then
 * reads the fixed fields in order by advancing one index. The version, the extensions and the
 * original sequence are kept, and toAsn1Object returns that sequence unchanged. Version 0 allows
 * no trailing elements, version 1 forbids extensions, and any version other than 0, 1 or 2 is
 * rejected.
 */
package com.pelmezo.ktv;

import java.math.BigInteger;

public class VersionedCertificate extends Asn1Encodable {

    public Asn1Sequence sequence;
    public Asn1Integer versionNumber;
    public Extensions extensions;

    public VersionedCertificate(Asn1Sequence sequence){
        this.sequence = sequence;
        int index = 0;
        if(sequence.getObjectAt(index) instanceof TaggedElement) {
            TaggedElement t = (TaggedElement) sequence.getObjectAt(index);

            versionNumber = Asn1Integer.getInstance(t, true);
        } else {
            // Without a tagged version the index drops to -1, so the ++index below reads element 0
            // as the serial number, and the version counts as 0.
            index--;
            versionNumber = new Asn1Integer(0L);
        }

        boolean v1Cert = false;
        boolean v2Cert = false;
        if(versionNumber.getValue().equals(BigInteger.valueOf(0))) {
            v1Cert = true;
        } else if(versionNumber.getValue().equals(BigInteger.valueOf(1))) {
            v2Cert = true;
        } else if(!versionNumber.getValue().equals(BigInteger.valueOf(2))) {
            throw new IllegalArgumentException("version number not recognised");
        }

        Asn1Integer serialNumber = Asn1Integer.of(sequence.getObjectAt(++index));

        AlgorithmId signature = AlgorithmId.of(sequence.getObjectAt(++index));

        ElementSequence issuer = ElementSequence.fromObject(sequence.getObjectAt(++index));

        Asn1Sequence dates = (Asn1Sequence) sequence.getObjectAt(++index);
        TimeValue start = TimeValue.fromObject(dates.getObjectAt(0));
        TimeValue end = TimeValue.fromObject(dates.getObjectAt(1));

        ElementSequence subject = ElementSequence.fromObject(sequence.getObjectAt(++index));

        SignatureValue sig = SignatureValue.of(sequence.getObjectAt(++index));

        // Counts the trailing elements after the last fixed field. Example: with a tagged version
        // the fixed fields end at index 6, so a sequence of size 8 gives one extra, at index 7.
        int extras = sequence.size() - (index + 1);
        if (extras != 0 && v1Cert){
            throw new IllegalArgumentException("version 1 certificate contains extra data");
        }

        // Extras are visited from last to first at index + extras, and each must be a
        // TaggedElement or the cast fails. Tags 1 and 2 are decoded implicitly and dropped, and
        // other unknown tags are skipped.
        while (extras > 0){
            TaggedElement e = (TaggedElement) sequence.getObjectAt(index + extras);

            switch (e.getTagNo())
            {
                case 1:
                    DataValue.getInstance(e, false);
                    break;
                case 2:
                    DataValue.getInstance(e, false);
                    break;
                case 3:
                    if (v2Cert)
                    {
                        throw new IllegalArgumentException("version 2 certificate cannot contain extensions");
                    }
                    // Tag 3 is explicitly tagged and becomes the extensions. If it appears twice,
                    // the one nearer the front wins, because it is visited last.
                    extensions = Extensions.getInstance(Asn1Sequence.getInstance(e, true));
                    break;

            }
            extras--;
        }
    }
    @Override
    public Asn1Object toAsn1Object() {
        return sequence;
    }

    public static VersionedCertificate of(Object obj)
    {
        if (obj instanceof VersionedCertificate)
        {
            return (VersionedCertificate)obj;
        }
        else if (obj != null)
        {
            return new VersionedCertificate(Asn1Sequence.of(obj));
        }

        return null;
    }

    public Extensions getExtensions() {
        return extensions;
    }
}
