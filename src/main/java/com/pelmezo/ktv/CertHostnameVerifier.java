/*
 * Accepts a host name only when CertChecker.checkCertificate returns for the session's first peer
 * certificate without throwing SSLException. The certificate's subject is logged before the check.
 */
package com.pelmezo.ktv;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // Index 0 of the peer chain is the peer's own certificate; an unverified peer makes
            // getPeerCertificates throw an SSLException subclass, which lands in the catch below.
            final X509Certificate cert = (X509Certificate)session.getPeerCertificates()[0];
            SecurityLog.logDebug("", new StringBuilder().append("verify: certificate is : ").append(cert.getSubjectDN().getName()).toString());
            CertChecker.checkCertificate(hostname, cert, true);
            return true;
        }
        catch (SSLException e) {
            // Only SSLException is turned into false here; other exception types propagate to the
            // caller.
            SecurityLog.logError("", "SSLException : " + e.getMessage());
            return false;
        }
    }
}
