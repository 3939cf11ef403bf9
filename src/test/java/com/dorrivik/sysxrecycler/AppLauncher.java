package com.dorrivik.sysxrecycler;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start: Robolectric, the app's host here, runs only inside its JUnit runner, so main() runs
 * StartTest (stand-in server, launcher activity, its text and a screenshot) through JUnitCore.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartTest.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
