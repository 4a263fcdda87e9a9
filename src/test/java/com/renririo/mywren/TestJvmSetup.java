package com.renririo.mywren;

import java.io.File;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import server.WrenServerStub;

/**
 * Runs once per test JVM, before any test: gives the JVM a default uncaught-exception handler
 * (without one, Crashlytics' handler calls System.exit when a Firebase background task fails) and
 * starts the server's stand-in, whose trust store the argLine names in javax.net.ssl.trustStore.
 */
public class TestJvmSetup extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((t, e) ->
                System.err.println("[uncaught in " + t.getName() + "] " + e));
        }
        WrenServerStub.start(new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile(), 443);
    }
}
