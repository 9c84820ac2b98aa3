/*
 * Robolectric tests for the Connect screens, run against the stub server that ConnectSupport
 * exposes. Each test seeds the server first (users, CVs, subscriptions, liked skills, friendships,
 * wallet), then starts a screen by an explicit intent through AppHost, waits for its RecyclerView
 * adapter to fill, lays the list out and checks the text its rows show. Screens opened by a click
 * are followed by reading the intent the clicked-from activity last started and starting it by
 * hand. The preferences flag enableConnect and the ServerSetting.PROPERTY system property are
 * shared app state; the last test repoints the property at a local socket and restores the stub
 * server's URL in a finally block.
 */
package com.bribevan.nimbuzz.connect;

import static com.bribevan.nimbuzz.connect.ConnectSupport.laidOut;
import static com.bribevan.nimbuzz.connect.ConnectSupport.newUser;
import static com.bribevan.nimbuzz.connect.ConnectSupport.server;
import static com.bribevan.nimbuzz.connect.ConnectSupport.showsText;
import static com.bribevan.nimbuzz.connect.ConnectSupport.signIn;
import static com.bribevan.nimbuzz.connect.ConnectSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.cvupdate.ConnectDetailActivity;
import com.bribevan.nimbuzz.connect.MutualFriendActivity;
import com.bribevan.nimbuzz.cvupdate.SkillLikedUserListActivity;
import com.bribevan.nimbuzz.dialogs.SendCoffeeRequestDialog;
import com.bribevan.nimbuzz.dialogs.SubscriptionRequestDialog;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/** Connect (Explore "Connect"): the people with a CV, a person's details behind the subscription (paid on the payment sheet), liked skills. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConnectTest {

    /**
     * Values are spliced in without escaping, and the JSON ends with the object's closing brace;
     * callers that need extra fields cut that last character and append ",...}", e.g. a CV ending
     * in [{"name":"Cooking"}]} becomes ...}],"benefits":{...}} with the object closed again.
     */
    static String cv(String name, String job, String skill) {
        return "{\"name\":\"" + name + "\",\"introduction\":\"" + job + "\",\"highlights\":\"Ten years of work\","
                + "\"location\":\"Kathmandu\",\"email\":{\"address\":\"a@example.com\",\"isShareable\":true},"
                + "\"skills\":[{\"name\":\"" + skill + "\"}]}";
    }

    /** The person's row in the connect list as ConnectActivity shows it. */
    private static View rowOf(String name) throws Exception {
        // Set before the activity is built, so the flag is already stored when ConnectActivity
        // starts reading preferences.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableConnect", true);
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.connect.ConnectActivity.class));
        RecyclerView people = list.findViewById(R.id.recycler_view);
        // The adapter is checked for null first because it may not be attached yet when polling
        // starts, and getItemCount on null would throw instead of waiting.
        assertTrue(waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0, 10000));
        // A RecyclerView only creates child views once measured and laid out; without this
        // getChildCount stays 0 and no row would be found.
        laidOut(people);
        View row = null;
        // Only laid-out children are searched, and there is no break, so if several rows show the
        // name the last one is kept.
        for (int i = 0; i < people.getChildCount(); i++) if (showsText(people.getChildAt(i), name)) row = people.getChildAt(i);
        assertTrue(row != null);
        return row;
    }

    /** The person's row opened with its detail button. */
    private static Activity openDetailOf(String name) throws Exception {
        View row = rowOf(name);
        row.findViewById(R.id.showConnection).performClick();
        // The row's context is the ConnectActivity, whose last started intent is the one the
        // detail button fired; its class is checked before it is started by hand.
        Intent detail = AppHost.lastStarted((Activity) row.getContext());
        assertEquals(ConnectDetailActivity.class.getName(), detail.getComponent().getClassName());
        return AppHost.start(detail);
    }

    @Test
    public void theListShowsOthersWithACvButNotOneself() throws Exception {
        // The signed-in user also gets a CV, so the missing "Connect Me" row shows the list leaves
        // out oneself, not just people without a CV.
        ConnectSupport.User me = signIn("Connect Me");
        server().connect.saveCv(me.phone, cv("Connect Me", "Tester", "Testing"));
        ConnectSupport.User other = newUser("Sita Sharma");
        server().connect.saveCv(other.phone, cv("Sita Sharma", "Accountant", "Bookkeeping"));
        // Registered with no CV, to check that such users stay out of the list.
        newUser("No Cv Person");
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableConnect", true);
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.connect.ConnectActivity.class));
        RecyclerView people = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0, 10000));
        laidOut(people);
        assertTrue(showsText(people, "Sita Sharma"));
        assertFalse(showsText(people, "Connect Me"));
        assertFalse(showsText(people, "No Cv Person"));
    }

    @Test
    public void aPersonWithoutAPhotoCanBeAskedForCoffee() throws Exception {
        signIn("Coffee Asker");
        ConnectSupport.User other = newUser("Bina Karki");
        server().connect.saveCv(other.phone, cv("Bina Karki", "Baker", "Baking"));
        // The CV carries no photo field, so this row is one without a photo.
        rowOf("Bina Karki").findViewById(R.id.coffeeRequestView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SendCoffeeRequestDialog);
    }

    @Test
    public void detailsStayLockedUntilSubscribed() throws Exception {
        signIn("Curious");
        ConnectSupport.User other = newUser("Hari Thapa");
        server().connect.saveCv(other.phone, cv("Hari Thapa", "Driver", "Driving"));
        Activity detail = openDetailOf("Hari Thapa");
        // Without a subscription the server hides the CV and the app offers the subscription plans.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscriptionRequestDialog, 10000));
        // The detail body stays hidden while the plans dialog is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.mainView).getVisibility());
    }

    @Test
    public void aSubscriberSeesTheDetails() throws Exception {
        ConnectSupport.User me = signIn("Subscriber");
        // Subscribed on the server before the detail opens, so the CV comes back unhidden.
        server().connect.subscribe(me.phone);
        ConnectSupport.User other = newUser("Gita Rai");
        server().connect.saveCv(other.phone, cv("Gita Rai", "Nurse", "Caring"));
        Activity detail = openDetailOf("Gita Rai");
        assertTrue(waitFor(() -> detail.findViewById(R.id.mainView).getVisibility() == View.VISIBLE, 10000));
        assertEquals("Nurse", ((android.widget.TextView) detail.findViewById(R.id.introduction)).getText().toString());
    }

    @Test
    public void benefitsWithoutAllowancesAreShown() throws Exception {
        ConnectSupport.User me = signIn("Benefit Reader");
        server().connect.subscribe(me.phone);
        ConnectSupport.User other = newUser("Tara Lama");
        String cv = cv("Tara Lama", "Chef", "Cooking");
        // The lunch benefit has isRequired and amount only, no allowance field; the test expects
        // its amount, 300, to be shown anyway.
        server().connect.saveCv(other.phone, cv.substring(0, cv.length() - 1) + ",\"benefits\":{\"lunch\":{\"isRequired\":true,\"amount\":300}}}");
        Activity detail = openDetailOf("Tara Lama");
        assertTrue(waitFor(() -> detail.findViewById(R.id.mainView).getVisibility() == View.VISIBLE, 10000));
        assertEquals("300", ((TextView) detail.findViewById(R.id.tv_lunch)).getText().toString());
    }

    @Test
    public void aPlanPaidOnThePaymentSheetOpensTheDetails() throws Exception {
        ComposeNodes.track();
        ConnectSupport.User me = signIn("Plan Buyer");
        // The wallet starts with 1000 and the app's stored passcode is set to the same "123456",
        // so the payment sheet can be passed with that code.
        server().vendorIntents.setWallet(me.phone, "123456", 1000);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "123456");
        ConnectSupport.User other = newUser("Maya Gurung");
        server().connect.saveCv(other.phone, cv("Maya Gurung", "Pilot", "Flying"));
        Activity detail = openDetailOf("Maya Gurung");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscriptionRequestDialog, 10000));
        Dialog plans = ShadowDialog.getLatestDialog();
        // The plans list must be laid out before its first row exists; the row's parentView is
        // what takes the click.
        laidOut((RecyclerView) plans.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.parentView).performClick();
        plans.findViewById(R.id.btnPrint).performClick();
        // The confirm screen is the intent the detail activity last started.
        FragmentActivity confirm = (FragmentActivity) AppHost.start(AppHost.lastStarted(detail));
        assertEquals("Total user viewable 50", ((TextView) confirm.findViewById(R.id.totalUser)).getText().toString());
        confirm.findViewById(R.id.btnProceed).performClick();
        ConnectSupport.payOnSheet(confirm, "Connect Monthly subscription");
        assertTrue(server().connect.isSubscribed(me.phone));
        // 1000 before, 500 left after paying for the first plan; the delta allows for the balance
        // being a floating value.
        assertEquals(500, server().vendorIntents.balance(me.phone), 0.001);
    }

    @Test
    public void theLikersOfASkillAreListed() throws Exception {
        ConnectSupport.User owner = newUser("Skill Owner");
        // saveCv returns the id of the CV's skill, used both for the like and for the likers URL.
        String skill = server().connect.saveCv(owner.phone, cv("Skill Owner", "Cook", "Cooking"));
        ConnectSupport.User liker = newUser("Ram Liker");
        server().connect.likeSkill(liker.phone, owner.phone, skill);
        signIn("Viewer");
        // A relative path built from the owner's id and the skill id, passed to the screen as its
        // "url" extra.
        String url = "api/v3/connects/user/" + owner.id + "/skills/" + skill + "/like";
        Activity likers = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SkillLikedUserListActivity.class).putExtra("url", url));
        RecyclerView list = likers.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(showsText(laidOut(list), "Ram Liker"));
    }

    /** A liker's profile, opened from the likers of a skill, rebuilds the person without a photo: coffee can still be asked for. */
    @Test
    public void aLikerOpenedFromTheLikersCanBeAskedForCoffee() throws Exception {
        ConnectSupport.User owner = newUser("Skill Holder");
        String skill = server().connect.saveCv(owner.phone, cv("Skill Holder", "Cook", "Cooking"));
        ConnectSupport.User liker = newUser("Sunita Liker");
        String cv = cv("Sunita Liker", "Tailor", "Sewing");
        // The liker's CV gets an attached file path but still no photo field.
        server().connect.saveCv(liker.phone, cv.substring(0, cv.length() - 1) + ",\"cv\":[{\"path\":\"https://files.example/cv/sunita.pdf\"}]}");
        server().connect.likeSkill(liker.phone, owner.phone, skill);
        ConnectSupport.User me = signIn("Coffee Viewer");
        server().connect.subscribe(me.phone);
        String url = "api/v3/connects/user/" + owner.id + "/skills/" + skill + "/like";
        Activity likers = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SkillLikedUserListActivity.class).putExtra("url", url));
        RecyclerView list = likers.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        // Clicking the one liker's row starts the profile activity, read back from the likers
        // screen's last started intent.
        laidOut(list).getChildAt(0).performClick();
        Activity profile = AppHost.start(AppHost.lastStarted(likers));
        assertTrue(waitFor(() -> "Sunita Liker".equals(((TextView) profile.findViewById(R.id.tv_profile_name)).getText().toString()), 10000));
        profile.findViewById(R.id.coffeeRequest).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SendCoffeeRequestDialog);
    }

    @Test
    public void mutualFriendsAreTheFriendsOfBoth() throws Exception {
        ConnectSupport.User me = signIn("Mutual Me");
        ConnectSupport.User other = newUser("Mutual Other");
        ConnectSupport.User shared = newUser("Shared Friend");
        ConnectSupport.User mine = newUser("Only Mine");
        // Shared is a friend of both, Only Mine only of the signed-in user, so exactly one mutual
        // friend is expected.
        ConnectSupport.befriend(me, shared);
        ConnectSupport.befriend(other, shared);
        ConnectSupport.befriend(me, mine);
        // The "id" extra names the other person; the signed-in user is the second side of the
        // comparison.
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MutualFriendActivity.class).putExtra("id", other.id));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(showsText(laidOut(list), "Shared Friend"));
        assertFalse(showsText(list, "Only Mine"));
    }

    /** Where the server drops every call, the device's position is sent once, not again and again. */
    @Test
    public void aPositionTheServerDropsIsNotSentOverAndOver() throws Exception {
        signIn("Connect Mover");
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableConnect", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AtomicInteger positionsSent = new AtomicInteger();
        // Port 0 binds any free port; the thread reads only each call's request line and closes
        // the socket without answering, so every call the app makes fails.
        try (ServerSocket dropping = new ServerSocket(0)) {
            new Thread(() -> {
                while (!dropping.isClosed()) {
                    try (Socket call = dropping.accept()) {
                        String line = new BufferedReader(new InputStreamReader(call.getInputStream())).readLine();
                        // Only calls whose first line starts with PUT are counted; the list load
                        // and other calls are accepted and dropped uncounted.
                        if (line != null && line.startsWith("PUT")) positionsSent.incrementAndGet();
                    } catch (IOException dropped) {
                    }
                }
            }).start();
            // Every HTTP client the app builds from here on talks to the dropping socket.
            System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + dropping.getLocalPort());
            try {
                Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.connect.ConnectActivity.class));
                // The condition is never true, so this is a fixed 500 ms pause; the result is
                // ignored.
                waitFor(() -> false, 500);
                // The first load has failed, so the list shows its error view; tapping it asks
                // again, also dropped.
                list.findViewById(R.id.txt_error_loading).performClick();
                waitFor(() -> false, 500);
                Location here = new Location(LocationManager.GPS_PROVIDER);
                here.setLatitude(27.7172);
                here.setLongitude(85.324);
                here.setTime(System.currentTimeMillis());
                // A GPS fix is delivered only after the permission was granted and the provider
                // enabled above.
                shadowOf(lm).simulateLocation(here);
                // A longer pause gives any repeated sends time to reach the socket before
                // counting.
                waitFor(() -> false, 1500);
            } finally {
                // Restored even if a step throws, so later tests reach the stub server again.
                System.setProperty(ServerSetting.PROPERTY, server().baseUrl());
            }
        }
        // At least one send and at most one resend are allowed; the message shows the actual count
        // if the check fails.
        assertTrue(String.valueOf(positionsSent.get()), positionsSent.get() >= 1 && positionsSent.get() <= 2);
    }
}
