/*
 * Chooses a server host from a ServerPool whose expiry map holds each host's back-off end time in
 * seconds, with 0 meaning available. Subclasses supply host checks, failure marking and URL
 * building. selectHost is synchronized on the selector, so calls on the same instance run one at a
 * time.
 */
package com.pelmezo.ktv;

import java.net.URI;

public abstract class ServerSelector {
	public abstract boolean isHostAvailable(final String s);
	public abstract void markHostFailed(final String p0);

	public abstract String resolveUrl(final String host, final boolean secure, String operation);

	// Picks the first host whose back-off has expired; if none, resets all hosts and uses the first one
	public synchronized String selectHost(final ServerPool pool, final boolean secure, final String operation) {
		// A non-null operation URL names the host that just failed; it is passed to
		// pool.markHostFailed before the scan, so the scan sees whatever expiry that sets.
		if (operation != null) {
			final String host = URI.create(operation).getHost();
			pool.markHostFailed(host);
		}
		String s = null;
		for (int i = 0; i < pool.hosts.size(); ++i) {
			final String availableHost = pool.hosts.get(i);
			// Every host in hosts needs an entry in expiry, since unboxing a missing value throws
			// NullPointerException.
			final long timestamp = pool.expiry.get(availableHost);
			// Example: with an expiry of 500 and a current time of 400 seconds the host is
			// skipped; at 500 or later it is chosen.
			if (timestamp == 0L || timestamp <= System.currentTimeMillis() / 1000L) {
				s = availableHost;
				break;
			}
		}
		if (s != null) {
			// Clears the chosen host's back-off so it reads as available next time.
			pool.expiry.put(s, 0L);
		} else {
			for (String host : pool.hosts) {
				pool.expiry.put(host, 0L);
			}
			if (pool.hosts.size() > 0) {
				s = pool.hosts.get(0);
			}
		}
		if (s != null) {
			if (secure) {
				return String.format("https://%s", s);
			}
			return String.format("http://%s", s);
		}
		else {
			return null;
		}
	}
}
