/*
 * Immutable snapshot of a network address setup. Callers fill the public fields of the nested
 * builder, then pass the builder to the constructor, which copies each reference into a final
 * field.
 */
package com.syrilor.ktv.setting.network.bean;

import androidx.annotation.Keep;

@Keep
public class ThunderNetworkInfo {
    public final String IP;
    public final String subnetMask;
    public final String dnsOne;
    public final String gateway;
    public final String dnsTwo;

    /**
     * Plain field bag with no build method, so any field left unset stays null and carries into
     * the snapshot as null.
     */
    public static class NetworkInfoBuilder {
        public String ip;
        public String subnetMask;
        public String dnsOne;
        public String dnsTwo;
        public String gateway;
    }

    public ThunderNetworkInfo(NetworkInfoBuilder builder) {
        IP = builder.ip;
        subnetMask = builder.subnetMask;
        dnsOne = builder.dnsOne;
        gateway = builder.gateway;
        dnsTwo = builder.dnsTwo;
    }

    public String getIP() {
        return IP;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getDnsOne() {
        return dnsOne;
    }

    public String getGateway() {
        return gateway;
    }

    public String getDnsTwo() {
        return dnsTwo;
    }

    @Override
    public String toString() {
        // Labels the DNS entries dns1 and dns2 and prints gateway last, which differs from the
        // order the fields are declared in.
        return "ThunderNetworkInfo{" + "IP='" + IP + '\'' + ", subnetMask='" + subnetMask + '\'' + ", dns1="
                + "'" + dnsOne + '\'' + ", dns2='" + dnsTwo + '\'' + ", gateway='" + gateway + '\'' + '}';
    }
}
