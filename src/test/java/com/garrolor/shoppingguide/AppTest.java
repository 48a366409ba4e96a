package com.garrolor.shoppingguide;

import android.os.Looper;

import com.garrolor.shoppingguide.stub.ApiStub;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test under Robolectric with the API stand-in up. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startApi() {
        ApiStub.start();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 s. Idling the main looper runs the answers posted back to
        // the main thread.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        // A last check after the time runs out, so a failure reports the condition itself.
        assertTrue("condition not met in time", condition.call());
    }
}
