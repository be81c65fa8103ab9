// Stand-in for the app's backend: starts it once for the whole test run, before any test, loaded with
// stubs/server/seed.json, so every test's base URLs (read from mela.server) point at this machine and
// none at the real hosts.
package com.solvivo.stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class LocalServer extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Seed.load(StubServer.local() + "/", "stubs/server/seed.json");
    }
}
