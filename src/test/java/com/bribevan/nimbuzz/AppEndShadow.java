package com.bribevan.nimbuzz;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * The tests' harness at the end of every test (set in robolectric.properties): Robolectric ends the
 * app with onTerminate before it resets its state, and the app's answers still on their way are
 * run then, on the test's own screens, rather than in the next test.
 */
@Implements(Application.class)
public class AppEndShadow extends ShadowApplication {

    @Implementation
    protected void onTerminate() {
        // Blocks for up to ten seconds, so late answers reach this test's screens before they are
        // torn down.
        AppHost.awaitAnswers();
    }
}
