/*
 * Contract for resolving a hostname to its addresses, failing with UnknownHostException.
 */
package com.pelmezo.ktv;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface DnsResolver {

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
