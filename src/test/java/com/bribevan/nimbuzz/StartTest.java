/*
 * Starts the app through its launcher intent in Robolectric, against the server that AppHost
 * starts once per JVM, and checks where startup ends. One test follows the started screens to
 * sign-up, one switches server maintenance on and checks that the splash stays put, and one checks
 * stored user data. The server is shared by every test, so the After hook switches maintenance off
 * again to keep it from reaching later tests.
 */
package com.bribevan.nimbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bribevan.nimbuzz.registration.SignUpActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final StubServer server = AppHost.server();

    @After
    public void maintenanceOff() {
        server.maintenance(false);
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    }

    @Test
    public void aNewUserReachesSignUp() throws Exception {
        // 5000 ms is how long follow waits at each hop for a screen to start the next one or to
        // finish.
        Activity onScreen = AppHost.follow(launcher(), 5000);
        assertEquals(SignUpActivityNew.class, onScreen.getClass());
    }

    @Test
    public void maintenanceStopsTheSplash() throws Exception {
        server.maintenance(true);
        Activity splash = AppHost.start(launcher());
        assertTrue(AppHost.waitFor(() -> splash.findViewById(R.id.tvSplashTitle).getVisibility() == View.VISIBLE, 15000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void userDataIsKeptUntilLogOut() {
        BribevanApp app = (BribevanApp) RuntimeEnvironment.getApplication();
        app.setUserData("name", " Asha ");
        // The stored value comes back without its surrounding spaces, and after log out the same
        // key reads as an empty string, not null.
        assertEquals("Asha", app.getUserData("name"));
        app.logOutUser();
        assertEquals("", app.getUserData("name"));
    }
}
