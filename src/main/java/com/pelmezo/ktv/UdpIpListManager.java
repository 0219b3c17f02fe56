/*
 * Static registry of IP strings kept as the keys of ipMap; getIpList logs the map size and returns
 * those keys.
 */
package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UdpIpListManager {

    public static Map<String, Object> ipMap = new HashMap<>();

    public static synchronized Set<String> getIpList() {

        Logger3.info("UdpFollowIpListManager", " sIpList size " + ipMap.size());
        // keySet is a live view of the HashMap rather than a snapshot, so later changes to ipMap
        // show through it.
        return ipMap.keySet();
    }

}
