/*
 * Resolves a host name for OkHttp through the system resolver and returns every address it finds,
 * with the IPv4 ones moved ahead of the rest so that connections try IPv4 first.
 */
package com.elnoza.social.httpapi.apiutils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> inetAddresses = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 order, so resolver output [v4a, v6,
                    // v4b] becomes [v4b, v4a, v6].
                    inetAddresses.add(0, address);
                } else {
                    inetAddresses.add(address);
                }
            }
            return inetAddresses;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
