/*
 * Tests of the domestic-flight screens under Robolectric, run against the test server that
 * WalletSupport.server() exposes. Each flow signs in with a PIN and deposits into that phone's
 * wallet. It then starts the search screen with the flight category id and a balance extra, and
 * walks from screen to screen through next(). next() waits for the started intent, checks its
 * class and starts it through AppHost. A payment is proven by the server-side balance falling by
 * 6200 per adult, and the last test reads flight answers with Gson alone.
 */
package com.bribevan.nimbuzz.wallet;

import static com.bribevan.nimbuzz.wallet.WalletSupport.dialog;
import static com.bribevan.nimbuzz.wallet.WalletSupport.idle;
import static com.bribevan.nimbuzz.wallet.WalletSupport.pressOk;
import static com.bribevan.nimbuzz.wallet.WalletSupport.server;
import static com.bribevan.nimbuzz.wallet.WalletSupport.signInWithPin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.text;
import static com.bribevan.nimbuzz.wallet.WalletSupport.typePin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.wallet.flight.book.BookFlightActivity;
import com.bribevan.nimbuzz.wallet.flight.confirm.ConfirmBookedFlightActivity;
import com.bribevan.nimbuzz.wallet.flight.confirm.model.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.flight.search.SearchFlightActivity;
import com.bribevan.nimbuzz.wallet.flight.ticketdetail.model.TicketDetail;
import com.bribevan.nimbuzz.wallet.flight.view_flight.ViewFlightDetailActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Domestic flights from the wallet's flight tile: search, pick, hold the seat, name the passenger and pay. */
@RunWith(RobolectricTestRunner.class)
public class FlightTest {

    /** The screen the activity started last, once it has started one of this class. */
    private static Activity next(Activity from, Class<? extends Activity> screen) throws Exception {
        // Polls for up to 10 s until the shadow records a started activity; the assertion message
        // is the expected screen's simple name, so a timeout says which screen never opened.
        assertTrue(screen.getSimpleName(), waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 10000));
        Intent intent = AppHost.lastStarted(from);
        // Compares full class names, so a flow that opens the wrong screen fails here rather than
        // at the next lookup.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppHost.start(intent);
    }

    /** Searches Kathmandu to Pokhara (the defaults) for this many adults, departing tomorrow and, on a return trip, back the same day; the flights found. */
    private static Activity searchFlights(int adults, boolean returnTrip) throws Exception {
        // The category id comes from the server's wallet under DOMESTIC_FLIGHT, and the balance
        // goes over as a string extra.
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SearchFlightActivity.class)
                .putExtra("categoryId", server().wallet.serviceId("DOMESTIC_FLIGHT")).putExtra("balance", "20000"));
        // The supplier is never true, so this is a fixed 500 ms pause whose result is ignored.
        waitFor(() -> false, 500);
        Calendar day = Calendar.getInstance();
        // Calendar rolls the month and year over, so the last day of a month becomes the first of
        // the next.
        day.add(Calendar.DATE, 1);
        search.findViewById(R.id.etDepartureDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // Calendar and the date picker both count months from zero, so the month is passed
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) search.findViewById(R.id.spinnerAdult)).setSelection(adults - 1);
        if (returnTrip) search.findViewById(R.id.tvTwoWay).performClick();
        // Waits until the activity's held numberOfAdult equals the requested count, so the search
        // is sent with the selection already applied.
        assertTrue(waitFor(() -> (int) AppHost.held(search, "numberOfAdult") == adults, 10000));
        search.findViewById(R.id.searchFlight).performClick();
        return next(search, ViewFlightDetailActivity.class);
    }

    @Test
    public void aOneWayFlightIsSearchedBookedAndPaid() throws Exception {
        // The returned phone number is the wallet account that is funded and charged below.
        String phone = signInWithPin("Pooja", "123456");
        server().wallet.deposit(phone, 10000);
        Activity search = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SearchFlightActivity.class)
                .putExtra("categoryId", server().wallet.serviceId("DOMESTIC_FLIGHT")).putExtra("balance", "10000"));
        waitFor(() -> false, 500);

        // departure in three days, picked on the date picker (Kathmandu to Pokhara, one adult, are the defaults)
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 3);
        search.findViewById(R.id.etDepartureDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The month is shifted back to one-based and nothing is zero-padded, so zero-based month
        // 2, day 5 gives "<year>-3-5".
        String date = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        // Waits for the field to show the picked date before searching, so the search carries this
        // departure.
        assertTrue(waitFor(() -> date.equals(text(search, R.id.etDepartureDate)), 10000));
        search.findViewById(R.id.searchFlight).performClick();

        Activity flights = next(search, ViewFlightDetailActivity.class);
        RecyclerView list = flights.findViewById(R.id.oneWayFlightSearchRecyclerView);
        // The server is expected to return exactly two flights, and laidOut forces layout so that
        // row views exist to be tapped.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && AppHost.laidOut(list).getChildCount() > 0, 10000));
        list.getChildAt(0).performClick();

        Activity book = next(flights, BookFlightActivity.class);
        book.findViewById(R.id.btnContinue).performClick();
        Activity confirm = next(book, ConfirmBookedFlightActivity.class);

        ((EditText) confirm.findViewById(R.id.contactFullName)).setText("Pooja Thapa");
        ((EditText) confirm.findViewById(R.id.contactEmail)).setText("pooja@mail.com");
        ((EditText) confirm.findViewById(R.id.contactNumber)).setText(phone);
        RecyclerView passengers = confirm.findViewById(R.id.adultRecyclerView);
        assertTrue(waitFor(() -> AppHost.laidOut(passengers).getChildCount() == 1, 10000));
        // With the passenger row still empty, confirming must put an error on the first-name field
        // and must open no dialog.
        confirm.findViewById(R.id.btnConfirm).performClick();
        EditText first = passengers.getChildAt(0).findViewById(R.id.firstName);
        assertNotNull("a passenger without a name is refused", first.getError());
        assertNull(dialog());

        first.setText("Pooja");
        ((EditText) passengers.getChildAt(0).findViewById(R.id.lastName)).setText("Thapa");
        confirm.findViewById(R.id.btnConfirm).performClick();
        // Presses OK on the dialog whose text contains this phrase.
        pressOk("will be deducted");
        typePin("123456");
        // One adult at 6200 leaves 10000 - 6200 = 3800 on the server.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 10000 - 6200, 10000));
        // The confirm screen finishing marks the end of the payment flow.
        assertTrue(waitFor(confirm::isFinishing, 10000));
    }

    @Test
    public void aReturnFlightIsBookedOnlyAfterTheOutboundOne() throws Exception {
        String phone = signInWithPin("Sita", "123456");
        server().wallet.deposit(phone, 20000);
        // One adult on a return trip, departing tomorrow.
        Activity flights = searchFlights(1, true);
        RecyclerView outbound = flights.findViewById(R.id.oneWayFlightSearchRecyclerView);
        RecyclerView inbound = flights.findViewById(R.id.twoWayFlightSearchRecyclerView);
        assertTrue(waitFor(() -> AppHost.laidOut(outbound).getChildCount() > 0 && AppHost.laidOut(inbound).getChildCount() > 0, 10000));

        // the return flights show from the start; one tapped before the outbound flight books nothing
        inbound.getChildAt(0).performClick();
        // Runs the pending main-thread work, so a dialog opened by the early tap would already be
        // showing.
        idle();
        assertNull(dialog());

        outbound.getChildAt(0).performClick();
        // Choosing the outbound flight raises a prompt to pick the return flight.
        pressOk("select Arrival Flight");
        // The list is laid out again before its first row is taken, because it may have changed
        // after the prompt.
        AppHost.laidOut(inbound).getChildAt(0).performClick();
        // A second prompt follows the return choice, and only once it is accepted does the booking
        // screen start.
        pressOk("select Departure Flight again");
        Activity book = next(flights, BookFlightActivity.class);
        // Both legs together still pass one adult to the booking screen.
        assertEquals("the passengers counted as on a one-way trip", 1, book.getIntent().getIntExtra("adult", 0));
    }

    @Test
    public void twoPassengersArePaidForOnceTheMissingNameIsFilledIn() throws Exception {
        String phone = signInWithPin("Ram", "123456");
        server().wallet.deposit(phone, 20000);
        Activity flights = searchFlights(2, false);
        RecyclerView list = flights.findViewById(R.id.oneWayFlightSearchRecyclerView);
        assertTrue(waitFor(() -> AppHost.laidOut(list).getChildCount() > 0, 10000));
        list.getChildAt(0).performClick();
        Activity book = next(flights, BookFlightActivity.class);
        book.findViewById(R.id.btnContinue).performClick();
        Activity confirm = next(book, ConfirmBookedFlightActivity.class);

        ((EditText) confirm.findViewById(R.id.contactFullName)).setText("Ram Gurung");
        ((EditText) confirm.findViewById(R.id.contactEmail)).setText("ram.gurung@mail.com.np");
        ((EditText) confirm.findViewById(R.id.contactNumber)).setText(phone);
        RecyclerView passengers = confirm.findViewById(R.id.adultRecyclerView);
        // Two adults give two passenger rows.
        assertTrue(waitFor(() -> AppHost.laidOut(passengers).getChildCount() == 2, 10000));
        ((EditText) passengers.getChildAt(0).findViewById(R.id.firstName)).setText("Ram");
        ((EditText) passengers.getChildAt(0).findViewById(R.id.lastName)).setText("Gurung");
        confirm.findViewById(R.id.btnConfirm).performClick();
        // Confirming with only the first passenger named opens no payment dialog.
        assertNull("the second passenger has no name yet", dialog());

        ((EditText) passengers.getChildAt(1).findViewById(R.id.firstName)).setText("Sita");
        ((EditText) passengers.getChildAt(1).findViewById(R.id.lastName)).setText("Gurung");
        confirm.findViewById(R.id.btnConfirm).performClick();
        pressOk("will be deducted");
        typePin("123456");
        // Two adults at 6200 each leave 20000 - 12400 = 7600.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 20000 - 2 * 6200, 10000));
        assertTrue(waitFor(confirm::isFinishing, 10000));
    }

    /**
     * A payment answer keeps a recipient balance with a fraction; a ticket detail names its one ticket
     * as an object and several as an array.
     */
    @Test
    public void flightAnswersReadFractionalBalancesAndOneTicketOrSeveral() {
        // The balance fields carry 3800.5, so parsing fails if they are held in integer types.
        ConfirmPaymentResponse paid = new Gson().fromJson("{\"status\":1,\"message\":\"Your ticket is issued.\","
                + "\"data\":{\"balance\":3800.5,\"params\":{\"Amount\":6200,\"balanceOfRecipient\":3800.5}}}", ConfirmPaymentResponse.class);
        assertEquals(1, paid.getStatus());
        TicketDetail one = new Gson().fromJson("{\"Itinerary\":{\"Ticket\":{\"PnrNo\":\"A1\"}}}", TicketDetail.class);
        // A single ticket object is read through getTicket1().
        assertEquals("A1", one.getItinerary().getTicket1().getPnrNo());
        TicketDetail two = new Gson().fromJson("{\"Itinerary\":{\"Ticket\":[{\"PnrNo\":\"A1\"},{\"PnrNo\":\"B2\"}]}}", TicketDetail.class);
        // An array of tickets is read through getTicket() as a list, so index 1 is the second
        // entry, "B2".
        assertEquals("B2", two.getItinerary().getTicket().get(1).getPnrNo());
    }
}
