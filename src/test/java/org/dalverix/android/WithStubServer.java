package org.dalverix.android;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Tests of the app's jobs: the stub server runs for each test class, and the app talks to it. */
public abstract class WithStubServer {

    @BeforeClass
    public static void startStubServer() {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopStubServer() {
        StartApp.stopServer();
    }
}
