/*
 * Books bus tickets through the Compose screen that the wallet tab's bus tile starts, against a
 * stub server seeded with one bus for the route. The helpers work in layers. open taps the tile
 * and starts the screen; pickArea and holdSeat walk the route, date, bus and seat steps through
 * ComposeNodes; fields, collect, labelled, type and text reach the semantics tree directly to find
 * text fields by label and index. Each test then fills the passenger form or goes back to it, and
 * checks the outcome by the server balance, a toast or what is on screen. Waits run on the
 * scheduler clock, because the screen's work is driven by coroutines and timers.
 */
package com.bribevan.nimbuzz.walletnew.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.bribevan.nimbuzz.walletnew.WalletUser;
import com.bribevan.nimbuzz.walletnew.fragments.WalletFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;
import stubserver.StubServer;

/** Bus tickets from the wallet tab's bus tile (BusPaymentActivity): route and date, bus, seat, passenger info, pay with the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BusTicketTest {

    private final StubServer server = AppHost.server();
    /** The server lives as long as the test JVM: each test has areas (and so buses) of its own. */
    private final String tag = String.valueOf(1000 + new Random().nextInt(9000));
    /**
     * With the random tag the names are unique per test, so searching one test's areas never lists
     * another test's bus.
     */
    private final String from = "Kathmandu " + tag, to = "Pokhara " + tag, operator = "Sajha " + tag;
    private WalletUser user;

    /**
     * Failures report every text on screen and the last toast, because a Compose screen has no
     * view hierarchy worth dumping.
     */
    private static void await(String what, BooleanSupplier condition) {
        if (!AppHost.waitForClock(condition, 20000)) throw new AssertionError(what + " not seen; on screen: " + ComposeNodes.texts() + ", toast: " + AppHost.toastText());
    }

    /**
     * Counts exact matches only, because the typed search text also shows the area name and must
     * be told apart from the listed row.
     */
    private static long shown(String text) {
        return ComposeNodes.texts().stream().filter(text::equals).count();
    }

    /** Taps the wallet tab's bus tile and opens the screen it starts. */
    private BusPaymentActivity open() throws Exception {
        FragmentActivity home = (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        WalletFragment tab = WalletFragment.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View tile = tab.getView().findViewById(R.id.bus);
        assertTrue(AppHost.waitFor(() -> tile.getVisibility() == View.VISIBLE, 5000));
        // Read and discarded before the tap, so the intent read after the tap belongs to the tile
        // and not to something the home screen launched on start.
        AppHost.lastStarted(home); // what the home screen started itself
        tile.performClick();
        Intent next = AppHost.lastStarted(home);
        assertEquals(BusPaymentActivity.class.getName(), next.getComponent().getClassName());
        ComposeNodes.track();
        BusPaymentActivity bus = (BusPaymentActivity) AppHost.start(next);
        await("the route form", () -> ComposeNodes.has("Origin"));
        return bus;
    }

    /** Opens the route sheet of the box and picks the area, searching for it as a user does. */
    private static void pickArea(String box, String area) {
        assertTrue(ComposeNodes.click(box));
        // the sheet filters the areas the screen asked for when it opened each time the search changes: typed
        // before they came it lists none, so the search is cleared and typed again. The typed text shows the
        // area too; the sheet's row is the second one
        boolean[] typed = {false};
        // Each poll either types the area or clears the search, alternating through the
        // one-element array, which lets the lambda keep state between polls; it stops once the
        // area appears at least twice.
        await(area + " listed", () -> {
            if (shown(area) >= 2) return true;
            ComposeNodes.type("", typed[0] ? "" : area);
            typed[0] = !typed[0];
            return false;
        });
        assertTrue(ComposeNodes.click(area));
        // The sheet has closed when its box label is gone and only the chosen area's text remains.
        await(area + " chosen", () -> !ComposeNodes.has(box) && shown(area) == 1);
    }

    /** The screen's text fields whose label reads this, in screen order. */
    private static List<SemanticsNode> fields(View view, String label) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, out);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(fields(((ViewGroup) view).getChildAt(i), label));
        return out;
    }

    private static void collect(SemanticsNode node, String label, List<SemanticsNode> out) {
        // A node counts as a text field only if it has a SetText action; its label may sit on the
        // node itself or on any descendant.
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null && labelled(node, label)) out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, label, out);
    }

    private static boolean labelled(SemanticsNode node, String label) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString t : texts) if (t.getText().equals(label)) return true;
        for (SemanticsNode child : node.getChildren()) if (labelled(child, label)) return true;
        return false;
    }

    private static void type(BusPaymentActivity screen, String label, int index, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = SemanticsConfigurationKt.getOrNull(
                fields(screen.getWindow().getDecorView(), label).get(index).getConfig(), SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        // the next field's action is the one composed after this change
        await(label + " " + value, () -> value.equals(text(screen, label, index)));
    }

    /** The text shown in the screen's text field whose label reads this, or null. */
    private static String text(BusPaymentActivity screen, String label, int index) {
        // Reads the EditableText property, which holds what is typed and not the label.
        AnnotatedString shown = SemanticsConfigurationKt.getOrNull(fields(screen.getWindow().getDecorView(), label).get(index).getConfig(),
                SemanticsProperties.INSTANCE.getEditableText());
        return shown == null ? null : shown.getText();
    }

    private BusPaymentActivity holdSeat(double balance) throws Exception {
        // A single seat, A2, is the default for tests that need only one passenger.
        return holdSeat(balance, "A2");
    }

    /** Searches today's buses of the route, picks these seats of the bus and holds them; the passenger form is on screen. */
    private BusPaymentActivity holdSeat(double balance, String... seats) throws Exception {
        user = WalletUser.signIn(server, balance);
        // The bus is dated today in UTC, with 1200 as the per-seat fare that the total on the
        // passenger form is checked against.
        server.walletNew.addBus(from, to, LocalDate.now(ZoneOffset.UTC).toString(), operator, 8, 1200);
        BusPaymentActivity screen = open();
        pickArea("Origin", from);
        pickArea("Destination", to);
        await("Search enabled", () -> ComposeNodes.enabled("Search"));
        assertTrue(ComposeNodes.click("Search"));
        await("the bus", () -> ComposeNodes.has(operator));
        assertTrue(ComposeNodes.click(operator));
        await("the seats", () -> ComposeNodes.has("A2"));
        for (String seat : seats) assertTrue(ComposeNodes.click(seat));
        // The label joins the seats with ", ", so picking A1 and A2 must show "Selected Seats: A1,
        // A2".
        await("seats picked", () -> ComposeNodes.has("Selected Seats: " + String.join(", ", seats)));
        assertTrue(ComposeNodes.click("Proceed"));
        // The form is ready once the total shows the fare times the seat count, for example "Rs.
        // 2400" for two seats.
        await("the passenger form", () -> ComposeNodes.has("Confirm Payment") && ComposeNodes.has("Rs. " + 1200 * seats.length));
        return screen;
    }

    /** Fills the passenger and contact details as typed on the form. */
    private static void fill(BusPaymentActivity screen, String passenger) {
        type(screen, "Full Name", 0, passenger);
        type(screen, "Age", 0, "30");
        // With one seat, the second Full Name field belongs to the contact section, after the
        // passenger's name and age.
        type(screen, "Full Name", 1, "Sita Thapa");
        type(screen, "Mobile Number", 0, "9812345678");
        type(screen, "Email", 0, "sita@example.com");
        // The button enables only after every field is filled, so waiting here confirms each value
        // was accepted.
        await("Confirm Payment enabled", () -> ComposeNodes.enabled("Confirm Payment"));
    }

    @Test
    public void aBusSeatIsBookedAndPaid() throws Exception {
        BusPaymentActivity screen = holdSeat(2000);
        fill(screen, "Ram Thapa");
        assertTrue(ComposeNodes.click("Confirm Payment"));
        WalletUser.typePin(WalletUser.PIN);
        await("the booking", () -> ComposeNodes.has("Your transaction has been successfully completed"));
        // 2000 less one 1200 fare leaves 800.
        assertEquals(800.0, server.walletNew.balance(user.phone), 0.001);
    }

    @Test
    public void aPassengerWithoutAFullNameIsNotPaidFor() throws Exception {
        BusPaymentActivity screen = holdSeat(2000);
        // A single-word name passes the form but is refused after the PIN with a toast.
        fill(screen, "Ram");
        assertTrue(ComposeNodes.click("Confirm Payment"));
        WalletUser.typePin(WalletUser.PIN);
        assertTrue(AppHost.waitForClock(() -> "Please enter full name".equals(AppHost.toastText()), 5000));
        // Lets 500 ms of clock pass, so a payment that was wrongly sent would reach the server
        // before the balance check.
        AppHost.waitForClock(() -> false, 500);
        assertEquals(2000.0, server.walletNew.balance(user.phone), 0.001);
        assertTrue(ComposeNodes.enabled("Confirm Payment"));
    }

    @Test
    public void todaysBusIsFoundWestOfUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // West of UTC the local date can trail the UTC date, so the bus is dated by the local day
        // that the picker shows as today.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            user = WalletUser.signIn(server, 2000);
            server.walletNew.addBus(from, to, LocalDate.now().toString(), operator, 8, 1200);
            open();
            pickArea("Origin", from);
            pickArea("Destination", to);
            // the date picker's own label of today's day
            String today = ComposeNodes.texts().stream().filter(t -> t.startsWith("Today")).findFirst().orElse("Today");
            assertTrue(ComposeNodes.click(today));
            await("Search enabled", () -> ComposeNodes.enabled("Search"));
            assertTrue(ComposeNodes.click("Search"));
            await("the bus", () -> ComposeNodes.has(operator));
        } finally {
            // Restores the zone even when the test fails, so later tests in the same JVM see the
            // original default.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aSeatHoldThatIsRefusedCanBeTriedAgain() throws Exception {
        BusPaymentActivity screen = holdSeat(2000);
        // The seat prompt disappears once the hold succeeds and the form replaces the seat map.
        await("the seats gone", () -> !ComposeNodes.has("Select seats to proceed"));
        // Going back returns to the seat map with A2 still picked, while the server still holds
        // it.
        screen.getOnBackPressedDispatcher().onBackPressed();
        await("the seats", () -> ComposeNodes.has("Selected Seats: A2") && ComposeNodes.enabled("Proceed"));
        // the seat is held already, so the server refuses this hold
        assertTrue(ComposeNodes.click("Proceed"));
        await("the refusal", () -> "Unable to hold seats at the moment".equals(AppHost.toastText()));
        await("Proceed enabled", () -> ComposeNodes.enabled("Proceed"));
    }

    @Test
    public void eachPassengerKeepsTheRowTypedIn() throws Exception {
        // Two seats give two passenger rows; the second row is typed before the first, to check
        // that the later edit does not overwrite the row typed earlier.
        BusPaymentActivity screen = holdSeat(3000, "A1", "A2");
        type(screen, "Full Name", 1, "Hari Thapa");
        type(screen, "Full Name", 0, "Ram Thapa");
        assertEquals("Hari Thapa", text(screen, "Full Name", 1));
    }
}
