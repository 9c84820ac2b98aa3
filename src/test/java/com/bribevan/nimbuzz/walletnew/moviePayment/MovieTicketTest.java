/*
 * Drives movie ticket purchase end to end under Robolectric, against a stub server that every test
 * in the JVM shares. openFromTab opens the home screen, attaches the wallet tab and taps its movie
 * tile. openSeats builds on it: it signs a user in, adds a movie with one show, picks that movie
 * and its 18:30 show, and waits for the seat map. The tests then pay for a seat with the PIN,
 * confirm with no seat, open the details of a movie whose shows have ended, and hand the seat
 * screen's result back to the details screen. Each step waits on the UI, since the screens fill in
 * from server answers.
 */
package com.bribevan.nimbuzz.walletnew.moviePayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.walletnew.WalletUser;
import com.bribevan.nimbuzz.walletnew.adapter.MoviesAdapter;
import com.bribevan.nimbuzz.walletnew.fragments.WalletFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Random;

import stubserver.StubServer;

/** Movie tickets from the wallet tab's MOVIES tile: the movie, its show, a seat held on the seat map, pay with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class MovieTicketTest {

    private final StubServer server = AppHost.server();
    /** The server lives as long as the test JVM: each test has a movie of its own. */
    private final String movie = "Himal " + (1000 + new Random().nextInt(9000));
    /**
     * Set by openSeats and by the test that checks the details' result; the balance checks read
     * its phone, and it stays null in the test that never signs in through it.
     */
    private WalletUser user;

    /** Taps the wallet tab's MOVIES tile and opens the movie list it starts. */
    private MovieSelectionActivity openFromTab() throws Exception {
        // Adds the category only when the stub has none, so calling this from several tests does
        // not add it twice.
        if (server.wallet.categoryId("MOVIES") == null) server.walletNew.addCategory("MOVIES", "Movies");
        FragmentActivity home = (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        WalletFragment tab = WalletFragment.newInstance();
        // commitNow attaches the fragment before the next line runs, so getView is not null there.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View card = tab.getView().findViewById(R.id.movieCard);
        assertTrue(AppHost.waitFor(() -> card.getVisibility() == View.VISIBLE, 5000));
        AppHost.lastStarted(home); // what the home screen started itself
        // the tile's tap looks MOVIES up in the service categories the tab asks for when it opens (its field
        // servicesCategoryArrayList; the tile looks the same before they come)
        List<?> categories = (List<?>) AppHost.held(tab, "servicesCategoryArrayList");
        // Allows 10 s, not 5, for the categories to arrive; the failure message carries the last
        // toast so a server error shows in the report.
        if (!AppHost.waitFor(() -> categories.stream().anyMatch(c -> "MOVIES".equals(((ServicesCategory) c).getSlug())), 10000))
            throw new AssertionError("service categories not loaded; toast: " + AppHost.toastText());
        tab.getView().findViewById(R.id.movieLayout).performClick();
        Intent next = AppHost.lastStarted(home);
        // Robolectric records the intent instead of starting the activity, so the test checks the
        // target and then starts it itself.
        assertEquals(MovieSelectionActivity.class.getName(), next.getComponent().getClassName());
        return (MovieSelectionActivity) AppHost.start(next);
    }

    /** Lays the list out and taps its row at this position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds view holders only during layout, so the list is laid out before and
        // after scrolling; otherwise findViewHolderForAdapterPosition returns null for a row that
        // was off screen.
        AppHost.laidOut(list);
        list.scrollToPosition(position);
        AppHost.laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the movie and its show; the seat map of the show is on screen. */
    private MovieSeatSelectionActivity openSeats(double balance) throws Exception {
        user = WalletUser.signIn(server, balance);
        // 350 is the amount one seat costs on the seat screen; the paid test expects 350.0 for one
        // seat and a balance of 1000 - 350 = 650.
        server.walletNew.addMovie(movie, "QFX Civil Mall", "2026-12-20", "18:30", 6, 350);
        MovieSelectionActivity movies = openFromTab();
        RecyclerView list = movies.binding.movieRview;
        MoviesAdapter adapter = (MoviesAdapter) list.getAdapter();
        assertTrue(AppHost.waitFor(() -> adapter.getCurrentList().stream().anyMatch(m -> movie.equals(m.getMovieName().get(0))), 5000));
        int position = 0;
        while (!movie.equals(adapter.getCurrentList().get(position).getMovieName().get(0))) position++;
        row(list, position).performClick();

        MovieDetailsActivity details = (MovieDetailsActivity) AppHost.start(AppHost.lastStarted(movies));
        RecyclerView theaters = details.binding.theatorRview;
        // Exactly one theater row is expected because this movie was given one show.
        assertTrue(AppHost.waitFor(() -> theaters.getAdapter().getItemCount() == 1, 5000));
        ViewGroup shows = row(theaters, 0).findViewById(R.id.shows_layout);
        assertTrue(AppHost.showsText(shows, "18:30"));
        // The first child of shows_layout is the 18:30 show checked on the line above.
        shows.getChildAt(0).performClick();

        Intent seatIntent = AppHost.lastStarted(details);
        assertEquals("2026-12-20", seatIntent.getStringExtra("showDate"));
        MovieSeatSelectionActivity seats = (MovieSeatSelectionActivity) AppHost.start(seatIntent);
        // One row on the seat map means it has loaded.
        assertTrue(AppHost.waitFor(() -> seats.binding.setRowLayout.getChildCount() == 1, 5000));
        return seats;
    }

    @Test
    public void aMovieSeatIsHeldAndPaid() throws Exception {
        MovieSeatSelectionActivity seats = openSeats(1000);
        ViewGroup seatRow = seats.binding.setRowLayout.getChildAt(0).findViewById(R.id.seat_layout);
        // child 0 is the row's name; the seats follow it
        seatRow.getChildAt(2).performClick();
        // The selected-seats text keeps a trailing ", " after each seat.
        assertTrue(AppHost.waitFor(() -> seats.binding.selectedSeats.getText().toString().equals("A2, "), 5000));
        assertEquals("350.0", seats.binding.amountSeat.getText().toString());

        seats.binding.confirmSeat.performClick();
        WalletUser.typePin(WalletUser.PIN);
        // 1000 - 350 = 650 proves the server took the payment; isFinishing shows the seat screen
        // closed after it.
        assertTrue(AppHost.waitFor(() -> server.walletNew.balance(user.phone) == 650.0 && seats.isFinishing(), 5000));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(seats).getResultCode());
    }

    @Test
    public void noSeatNoPayment() throws Exception {
        MovieSeatSelectionActivity seats = openSeats(1000);
        seats.binding.confirmSeat.performClick();
        assertEquals("Select at least one seat to proceed.", AppHost.toastText());
        // Passes if there is no dialog at all or the latest one has no oneTV view, so no PIN entry
        // came up.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.oneTV) == null);
        // A delta of 0 demands the balance is exactly 1000.0.
        assertEquals(1000.0, server.walletNew.balance(user.phone), 0);
    }

    /** A movie whose shows are over lists no date: its details open on no shows. */
    @Test
    public void aMovieWithNoShowDateOpensOnNoShows() throws Exception {
        // The user is not kept, since this test checks no balance.
        WalletUser.signIn(server, 1000);
        String id = server.walletNew.addMovie(movie, "QFX Civil Mall", "2026-12-20", "18:30", 6, 350);
        server.walletNew.endShows(id);
        // Opens the details directly with the movieDate JSON holding the movie's id, skipping the
        // list.
        MovieDetailsActivity details = (MovieDetailsActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movieDate", "{\"MovieId\":[\"" + id + "\"]}").putExtra("processId", "P1"));
        AppHost.awaitAnswers();
        // No date tabs and no theater rows is how no shows look.
        assertEquals(0, details.binding.datesTabLayout.getTabCount());
        assertEquals(0, details.binding.theatorRview.getAdapter().getItemCount());
    }

    /** A seat paid from the show's details: the details close with OK, which closes the movie list too. */
    @Test
    public void aPaidSeatClosesTheShowDetailsWithOk() throws Exception {
        user = WalletUser.signIn(server, 1000);
        String id = server.walletNew.addMovie(movie, "QFX Civil Mall", "2026-12-20", "18:30", 6, 350);
        MovieDetailsActivity details = (MovieDetailsActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movieDate", "{\"MovieId\":[\"" + id + "\"]}").putExtra("processId", "P1"));
        RecyclerView theaters = details.binding.theatorRview;
        assertTrue(AppHost.waitFor(() -> theaters.getAdapter().getItemCount() == 1, 5000));
        ((ViewGroup) row(theaters, 0).findViewById(R.id.shows_layout)).getChildAt(0).performClick();
        Intent seatIntent = AppHost.lastStarted(details);
        MovieSeatSelectionActivity seats = (MovieSeatSelectionActivity) AppHost.start(seatIntent);
        assertTrue(AppHost.waitFor(() -> seats.binding.setRowLayout.getChildCount() == 1, 5000));
        ((ViewGroup) seats.binding.setRowLayout.getChildAt(0).findViewById(R.id.seat_layout)).getChildAt(2).performClick();
        assertTrue(AppHost.waitFor(() -> seats.binding.selectedSeats.getText().toString().equals("A2, "), 5000));
        seats.binding.confirmSeat.performClick();
        WalletUser.typePin(WalletUser.PIN);
        assertTrue(AppHost.waitFor(seats::isFinishing, 5000));
        // Robolectric does not deliver activity results by itself, so the seat screen's result
        // code and intent are handed to the details screen here.
        shadowOf(details).receiveResult(seatIntent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        assertTrue(details.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
