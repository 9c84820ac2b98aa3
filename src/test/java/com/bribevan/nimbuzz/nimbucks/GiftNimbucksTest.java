/*
 * Drives the gift screen against the test server. Each test creates a friend and a signed-in
 * sender with a starting balance, opens the screen with the extras the contact picker passes, then
 * types an amount and releases the slider. Results are read from the dialog message and from both
 * users' nimbucks on the server, so a gift must appear as a move from one balance to the other.
 */
package com.bribevan.nimbuzz.nimbucks;

import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.dialogText;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.id;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.nimbucks;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.signIn;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.user;
import static com.bribevan.nimbuzz.nimbucks.NimbucksSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.nimbucks.gits.GiftNimbucksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gift nimbucks (Profile, "Gift nimbucks"): the gift screen as the contact picker starts it. */
@RunWith(RobolectricTestRunner.class)
public class GiftNimbucksTest {

    /** The gift screen for this friend, as ContactSelectionActivity starts it. */
    private static Activity giftTo(String friendPhone, String friendName) throws Exception {
        // The friend's server id is looked up from the phone number, so the friend must already
        // exist on the server before the screen is started.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GiftNimbucksActivity.class)
                .putExtra("contact", friendPhone)
                .putExtra("contactId", id(friendPhone))
                .putExtra("image", "")
                .putExtra("name", friendName)
                .putExtra("isFromChat", false));
    }

    /** Types the amount and slides the slider to the end. */
    private static void send(Activity a, String amount) {
        ((EditText) a.findViewById(R.id.amount_et)).setText(amount);
        SeekBar slider = a.findViewById(R.id.slideButton);
        // Progress 100 puts the slider at its end.
        slider.setProgress(100);
        // Robolectric sends no touch events, so the listener's stop-tracking callback is called by
        // hand; this is the point where the screen acts on the slide.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    @Test
    public void aGiftMovesNimbucksToTheFriend() throws Exception {
        String friend = user("+977", "Bina");
        String me = signIn("+977", "Asha", 100);
        Activity a = giftTo(friend, "Bina");
        send(a, "30");
        // Asha starts with 100 and Bina with none, so a gift of 30 should leave 100 − 30 = 70 for
        // Asha and 30 for Bina on the server.
        assertTrue(waitFor(() -> "You gifted 30 nimbucks to Bina.".equals(dialogText()), 15000));
        assertEquals(70, nimbucks(me));
        assertEquals(30, nimbucks(friend));
    }

    @Test
    public void anEmptyAmountOrMoreThanTheBalanceSendsNothing() throws Exception {
        String friend = user("+977", "Bina");
        String me = signIn("+977", "Asha", 20);
        Activity a = giftTo(friend, "Bina");

        // A blank amount is refused on the device. The field shows an error and the screen puts
        // the slider back to 0, so nothing is sent.
        send(a, "  ");
        assertEquals("Please enter amount.", String.valueOf(((EditText) a.findViewById(R.id.amount_et)).getError()));
        assertEquals(0, ((SeekBar) a.findViewById(R.id.slideButton)).getProgress());

        // With 20 on hand, an amount of 50 is over the balance. The refusal comes back as a
        // dialog, and both balances stay at 20 and 0.
        send(a, "50");
        assertTrue(waitFor(() -> "You do not have enough nimbucks.".equals(dialogText()), 15000));
        assertEquals(20, nimbucks(me));
        assertEquals(0, nimbucks(friend));
    }
}
