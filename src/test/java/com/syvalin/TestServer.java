package com.syvalin;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubserver.StubServer;

/**
 * Starts the server replacement once per JVM on a free port of this machine and points
 * HttpService.IP at it (the system property syvalin.server), unless it already points somewhere.
 */
public final class TestServer {

    private TestServer() {
    }

    public static synchronized String url() {
        String url = System.getProperty("syvalin.server");
        if (url == null) {
            try {
                url = StubServer.start(0).baseUrl();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("syvalin.server", url);
        }
        return url;
    }
}
