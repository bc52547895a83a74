/*
 * Builds a URLConnection for a URL string, choosing a proxy from the update center's
 * configuration: the system proxy selector when system proxies are on, otherwise the configured
 * HTTP proxy, and no proxy for file URLs. Every connection carries the update center's user agent.
 * When a configured proxy requires authentication, the connection also carries Basic proxy
 * credentials.
 */
package com.sun.enterprise.update.download;

import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.Proxy;
import com.sun.enterprise.update.util.Constants;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;
import java.util.List;

/**
 * Opens connections to catalog and module URLs, through the proxy the configuration names (its
 * own, or the system's), with the update center's user agent.
 */
class DefConnectionFactory {

    static DefConnectionFactory newInstance() {
        return new DefConnectionFactory();
    }

    URLConnection createConnection(String url) throws Exception {
        URL u = new URL(url);
        ConfigManager cm = UpdateManager.getInstance().getConfigManager();
        java.net.Proxy proxy = java.net.Proxy.NO_PROXY;
        // System proxies take precedence over a configured proxy; only the first proxy the default
        // selector offers is used, and it may itself be a direct connection.
        if (cm.useSystemProxies() && !"file".equals(u.getProtocol())) {
            List<java.net.Proxy> proxies = ProxySelector.getDefault().select(new URI(url));
            if (!proxies.isEmpty()) {
                proxy = proxies.get(0);
            }
        } else if (cm.isUsingProxy() && !"file".equals(u.getProtocol())) {
            Proxy p = cm.getProxy();
            // An https URL uses the separate SSL host and port unless the configuration says the
            // same proxy serves SSL; http URLs always use the plain host and port.
            boolean ssl = "https".equals(u.getProtocol()) && !p.isSameProxyForSSL();
            proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(
                ssl ? p.getSSLHostName() : p.getHostName(), ssl ? p.getSSLPort() : p.getPort()));
        }
        URLConnection conn = "file".equals(u.getProtocol()) ? u.openConnection() : u.openConnection(proxy);
        conn.setRequestProperty("User-Agent", Constants.UC_FULL_NAME);
        if (proxy != java.net.Proxy.NO_PROXY && cm.isUsingProxy() && cm.getProxy().isAuthenticationRequired()) {
            // The header value is "Basic " followed by the Base64 of user name, colon and
            // password, and it is sent only when a proxy was actually chosen.
            String credentials = cm.getProxy().getUserName() + ":" + cm.getProxy().getPassword();
            conn.setRequestProperty("Proxy-Authorization",
                "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes()));
        }
        return conn;
    }
}
