/*
 * Resolves host names for OkHttp through the DNSResolver library and falls back to the system
 * resolver. One shared instance is created lazily. The lookup method asks the resolver for an IPv4
 * address. If the resolver could not be obtained or returns no address, it delegates to
 * Dns.SYSTEM.
 */
package com.eltalio.base_library.http;

import android.util.Log;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {
    private static final String TAG = "OkHttpDns";
    private static OkHttpDns instance = null;

    private static final Dns SYSTEM = Dns.SYSTEM;

    private DNSResolver mDNSResolver;

    /**
     * If obtaining the resolver throws, the field stays null, so every lookup uses system DNS.
     */
    private OkHttpDns() {
        try {
            mDNSResolver = DNSResolver.getInstance();
        } catch (Exception e) {
            mDNSResolver = null;
        }
    }

    private static Object lock = new Object();

    public static OkHttpDns getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new OkHttpDns();
                }
            }
        }
        return instance;
    }

    @Override public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        if (mDNSResolver == null) {
            // 退化为使用系统 DNS 解析服务
            return Dns.SYSTEM.lookup(hostname);
        }

        String ip = mDNSResolver.getIPV4ByHost(hostname);
        Log.d(TAG, "mDnsCache IP: " + ip);

        if (ip != null) {
            // The ip value is a literal address, so getAllByName parses it without a further
            // network lookup and yields a one-element list.
            List<InetAddress> result = Arrays.asList(InetAddress.getAllByName(ip));
            return result;
        } else {
            // 没有解析到 IP 时退化为系统 DNS 解析
            return Dns.SYSTEM.lookup(hostname);
        }
    }
}
