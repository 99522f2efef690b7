// Stand-in for the Alibaba public-DNS resolver: answers a host's IPv4 address from the system resolver.
package com.alibaba.pdns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class DNSResolver {

    private static final DNSResolver INSTANCE = new DNSResolver();

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    /** The first IPv4 address of host, or null when it has none or cannot be resolved. */
    public String getIPV4ByHost(String host) {
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        } catch (UnknownHostException ignored) {
            // no address: the caller falls back to the system lookup
        }
        return null;
    }
}
