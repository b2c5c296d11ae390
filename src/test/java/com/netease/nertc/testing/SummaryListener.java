/*
 * Prints one line when the JUnit run ends, with passed counted as run minus failed: 10 run and 2
 * failed give "8 passed, 2 failed, 0 skipped".
 */
package com.netease.nertc.testing;

import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Prints the run's closing line, which Maven's -q would otherwise leave out.
 */
public class SummaryListener extends RunListener {
    @Override
    public void testRunFinished(Result result) {
        int failed = result.getFailureCount();
        System.out.println((result.getRunCount() - failed) + " passed, " + failed + " failed, "
                + result.getIgnoreCount() + " skipped");
    }
}
