/*
 * Provides one static helper, until, which tests call after starting cross-thread work. It
 * alternates a looper round with a short real-time sleep and checks the condition only after each
 * round, so even a condition that already holds costs one round.
 */
package com.cp.testing;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Waits for work that crosses threads (network calls on Rx's io threads whose results come back on the main
 * looper): runs the main looper, letting its clock move on 100 ms a round (so delayed messages such as countdowns
 * run too), until the condition holds, failing after ten seconds of real time.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                // The real sleep lets io threads make progress. Each round takes at least 20 ms,
                // so at most about 500 rounds fit in ten seconds, which moves the looper clock by
                // up to about 50 s.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
