/*
 * Lazily starts one StubServer per JVM behind a synchronized getter and publishes its base URL as
 * a system property. The app only sees that URL if it reads the property after the first get.
 */
package com.cp.testing;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The backend stand-in for tests: one server on a free localhost port, started on first use, with the app's
 * base-URL setting (system property app.api.baseUrl) pointed at it. Its state lives as long as the test JVM's
 * sandbox, so tests make their own accounts and data.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                // If start fails, server stays null and the next get tries again.
                throw new IllegalStateException(e);
            }
            System.setProperty("app.api.baseUrl", server.baseUrl());
        }
        return server;
    }
}
