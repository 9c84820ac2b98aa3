/*
 * Tests Showtime's home and its see-all pages under Robolectric, against the server that
 * ShowtimeTestBase provides. Most tests start an activity and wait for the server's answer to fill
 * its lists. Where a tap launches another screen, only the launched intent's target and extras are
 * checked. The splash test follows the launches to the home, and the country test reads what the
 * splash stores. The other tests cover the Explore tile, paging a section, paying for a series
 * from the wallet and an unknown section.
 */
package com.bribevan.nimbuzz.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.showtime.ui.activity.MainActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.MoreVideosActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.SplashActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShowtimeApi;

/** Showtime's home (what the Explore tile opens) and the see-all pages of its sections. */
@RunWith(RobolectricTestRunner.class)
public class ShowtimeHomeTest extends ShowtimeTestBase {

    @Test
    public void theSplashOpensTheHomeWithBannersAndSections() throws Exception {
        // follow starts the splash and follows the activities it launches, for up to 5 s,
        // returning the one left on screen.
        Activity onScreen = AppHost.follow(intent(SplashActivity.class), 5000);
        assertEquals(MainActivity.class, onScreen.getClass());
        RecyclerView sections = onScreen.findViewById(R.id.recyclerView);
        // The check waits for the first holder as well as the count of three, because that holder
        // is read right after.
        assertTrue(waitFor(() -> sections.getAdapter().getItemCount() == 3 && sections.findViewHolderForAdapterPosition(0) != null));
        assertEquals(3, ((ViewPager) onScreen.findViewById(R.id.viewPager)).getAdapter().getCount());

        RecyclerView.ViewHolder movies = sections.findViewHolderForAdapterPosition(0);
        assertEquals("Movies", ((TextView) movies.itemView.findViewById(R.id.videoRowTitle)).getText().toString());
        RecyclerView row = movies.itemView.findViewById(R.id.videoRowRecyclerView);
        // Each section's tiles are a nested RecyclerView filled after the section itself, so its
        // first tile is waited for separately.
        assertTrue(waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoTileRootView).performClick();
        // started returns the intent the activity launched; the video page is not run, only its
        // target and videoId are checked.
        Intent page = started(onScreen);
        assertEquals(VideoPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ShowtimeApi.FREE_VIDEO, page.getStringExtra("videoId"));

        movies.itemView.findViewById(R.id.videoSeeAll).performClick();
        Intent seeAll = started(onScreen);
        assertEquals(MoreVideosActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("movies", seeAll.getStringExtra("url_page_id"));
    }

    /** The splash looks the user's address up (checkip, then its country) and keeps the country's code for the plans. */
    @Test
    public void theSplashKeepsTheCountryOfTheUsersAddress() throws Exception {
        // the app calls the stand-in from the loopback address it is pointed at
        String address = java.net.URI.create(server.baseUrl()).getHost();
        // The server is told that the address the app calls from lies in India, with code IN.
        server.media.locate(address, "India", "IN");
        // The finally block undoes the lookup and clears SplashActivity's static country fields,
        // which would otherwise outlive this test.
        try {
            Activity onScreen = AppHost.follow(intent(SplashActivity.class), 5000);
            assertEquals(MainActivity.class, onScreen.getClass());
            // The splash stores the code under COUNTRYCODEVALUE, read back here through
            // CommonFunction.
            assertEquals("IN", new CommonFunction(app).getCountryCodeValue("COUNTRYCODEVALUE"));
            assertEquals("India", SplashActivity.countryDetails);
        } finally {
            server.media.locate(address, null, null);
            SplashActivity.countryCode = SplashActivity.countryDetails = "";
        }
    }

    @Test
    public void theExploreTileOpensShowtime() throws Exception {
        // The home screen needs a signed-in user. The user record uses the server's id for this
        // phone, and the two preferences are the ones ShopsSupport.signIn also sets.
        UserModel user = new UserModel();
        user._id = server.home.userId(phone);
        user.name = "Asha";
        user.phoneNumber = phone.substring(4);
        UserSingleton.getInstance().updateUser(user);
        BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 99);
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("rememberMeUSER", true);
        Activity home = AppHost.start(intent(HomeActivity.class).putExtra("vendorIntentId", "-1"));
        // cv_coupon is the Explore tile; its launch is taken from the home activity and followed
        // to Showtime's home.
        home.findViewById(R.id.cv_coupon).performClick();
        Activity onScreen = AppHost.follow(AppHost.lastStarted(home), 5000);
        assertEquals(MainActivity.class, onScreen.getClass());
        RecyclerView sections = onScreen.findViewById(R.id.recyclerView);
        // Three sections mean Showtime's home has loaded.
        assertTrue(waitFor(() -> sections.getAdapter().getItemCount() == 3));
    }

    @Test
    public void seeAllPagesThroughTheSection() throws Exception {
        // The see-all page is opened directly with the extras a category page reads.
        Intent intent = intent(MoreVideosActivity.class);
        intent.putExtra("url_type", "CATEGORY");
        intent.putExtra("page_type", "HOME");
        intent.putExtra("url_page_id", "movies");
        intent.putExtra("title", "Movies");
        MoreVideosActivity more = (MoreVideosActivity) AppHost.start(intent);
        RecyclerView grid = more.findViewById(R.id.moreVideosRecycler);
        // The first page holds 12 videos. onLoadMore is called as scrolling would call it, with
        // the 12 already shown, and the next page adds 2, making 14.
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 12));
        more.onLoadMore(12);
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == 14));
        // A category page keeps the series payment button hidden.
        assertEquals(View.GONE, more.findViewById(R.id.seriesPayment).getVisibility());
    }

    @Test
    public void aSeriesStaysUnpaidUntilTheUserCanPay() throws Exception {
        // A series page shows a pay button with the series price.
        Intent intent = intent(MoreVideosActivity.class);
        intent.putExtra("url_type", "SERIES");
        intent.putExtra("url_page_id", ShowtimeApi.SERIES);
        intent.putExtra("title", "Himal");
        MoreVideosActivity more = (MoreVideosActivity) AppHost.start(intent);
        Button pay = more.findViewById(R.id.seriesPayment);
        assertTrue(waitFor(() -> pay.getVisibility() == View.VISIBLE));
        assertEquals("Rs. 500/series", pay.getText().toString());

        pay.performClick();
        // With nothing in the wallet the purchase is refused with a toast, and the button stays so
        // the user can try again.
        assertTrue(waitFor(() -> "Insufficient balance.".equals(lastToast())));
        assertEquals(View.VISIBLE, pay.getVisibility());

        // Funding exactly the 500 price means a successful purchase leaves the balance at 0 and
        // records the series as bought.
        showtime.fund(phone, 500);
        pay.performClick();
        assertTrue(waitFor(() -> pay.getVisibility() == View.GONE));
        assertEquals(0, showtime.balance(phone), 0.001);
        assertTrue(showtime.bought(phone, "401"));
    }

    @Test
    public void anUnknownSectionShowsTheServersMessage() throws Exception {
        Intent intent = intent(MoreVideosActivity.class);
        intent.putExtra("url_type", "CATEGORY");
        // The server knows no "cartoons" section, and its message is shown as a toast.
        intent.putExtra("url_page_id", "cartoons");
        AppHost.start(intent);
        assertTrue(waitFor(() -> "No videos found.".equals(lastToast())));
    }
}
