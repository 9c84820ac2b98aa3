/*
 * Robolectric tests of how the app routes incoming links. Each test builds an ACTION_VIEW intent
 * for a link aimed at HandleURLActivity or SplashActivity, starts it through AppHost, and reads
 * the activities it started from its shadow. Links to HandleURLActivity carry id and type query
 * parameters. Links to the splash carry payment, vendor or live paths, and the splash routes them
 * only after its maintenance check. Every test signs Asha in first; one test then turns off
 * rememberMeUSER to get the signed-out route.
 */
package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.HandleURLActivity;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SplashActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links into the app: HandleURLActivity's ?id=&type= links and the splash's payment and live links. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * setClass pins the target, so the link goes straight to that activity without any
     * intent-filter matching.
     */
    private static Intent view(Class<? extends Activity> to, String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), to);
    }

    @Test
    public void aUserLinkOpensTheChatOverTheHomeScreen() throws Exception {
        HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        // type=1 together with a user the server knows.
        Activity handler = AppHost.start(view(HandleURLActivity.class, "https://web.messenger.example/open?id=" + ram.id + "&type=1"));
        // The handler finishes once it has routed the link; isFinishing is polled for up to 5
        // seconds.
        assertTrue(HomeSupport.waitFor(handler::isFinishing, 5000));
        // the most recent first: the chat, started over home
        Intent chat = shadowOf(handler).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkTheAppCannotReadGoesHome() throws Exception {
        HomeSupport.signIn("Asha");
        // an unknown type, a type that is no number, and a user the server does not know
        for (String link : new String[]{"https://web.messenger.example/open?id=x&type=9",
                "https://web.messenger.example/open?id=x&type=one",
                "https://web.messenger.example/open?id=000000000000000000000000&type=1"}) {
            // A fresh handler for each link, so each link's started activities are checked on
            // their own.
            Activity handler = AppHost.start(view(HandleURLActivity.class, link));
            assertTrue(link, HomeSupport.waitFor(handler::isFinishing, 5000));
            // A link the app cannot read starts only HomeActivity: after it, no other start is
            // queued.
            assertEquals(link, HomeActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
            assertNull(link, shadowOf(handler).getNextStartedActivity());
        }
    }

    @Test
    public void aLinkBeforeSignInGoesToTheSplash() throws Exception {
        HomeSupport.signIn("Asha");
        // With rememberMeUSER off, the handler finishes while starting, so isFinishing is asserted
        // without a wait.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("rememberMeUSER", false);
        Activity handler = AppHost.start(view(HandleURLActivity.class, "https://web.messenger.example/open?id=x&type=1"));
        assertTrue(handler.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaymentQrLinkOpensTheVendorSheetOnHome() throws Exception {
        HomeSupport.signIn("Asha");
        // The r, t and i query values should come out as the home intent's VENDOR_REF, QR_TYPE and
        // INTENT_TYPE extras.
        Activity splash = AppHost.start(view(SplashActivity.class, "https://web.messenger.example/pay/qr?r=VENDOR1&t=STATIC_QR&i=QR"));
        // the splash routes once the maintenance check answers
        assertTrue(HomeSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("VENDOR1", home.getStringExtra("VENDOR_REF"));
        assertEquals("STATIC_QR", home.getStringExtra("QR_TYPE"));
        assertEquals("QR", home.getStringExtra("INTENT_TYPE"));
        HomeActivity activity = (HomeActivity) AppHost.start(home);
        // A condition that never holds lets queued work run for 300 ms, so the home screen can
        // open its sheet.
        HomeSupport.waitFor(() -> false, 300);
        // The transparent layer is visible while the vendor sheet is open, and collapsing the
        // sheet hides it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewTransparentLayout).getVisibility());
        activity.collapseBottomSheet();
        assertEquals(View.GONE, activity.findViewById(R.id.viewTransparentLayout).getVisibility());
    }

    @Test
    public void vendorAndLiveLinksOpenTheirScreens() throws Exception {
        HomeSupport.signIn("Asha");
        // The intent id sits after the # in this link and must reach home as vendorIntentId.
        Activity splash = AppHost.start(view(SplashActivity.class, "https://vendor-qr.example/#/pay/?intent=INT42"));
        // the splash routes once the maintenance check answers
        assertTrue(HomeSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("INT42", home.getStringExtra("vendorIntentId"));
        // A live/view link takes the splash to ViewLiveActivity rather than home.
        Activity live = AppHost.start(view(SplashActivity.class, "https://web.messenger.example/live/view"));
        assertTrue(HomeSupport.waitFor(() -> shadowOf(live).peekNextStartedActivity() != null, 5000));
        assertEquals(ViewLiveActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkTheSplashDoesNotKnowGoesHome() throws Exception {
        HomeSupport.signIn("Asha");
        Activity splash = AppHost.start(view(SplashActivity.class, "https://web.messenger.example/about"));
        assertTrue(HomeSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000));
        // An unknown path falls back to home, and the splash finishes.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
