/*
 * Exercises the remittance payment screen through its view model rather than its Compose form.
 * `open` starts the services list for a category slug, taps its single service and launches the
 * payment screen that tap started, then takes the screen's own view model. `verify` sends the
 * shared `inputs` map to the initial endpoint. `payWithPin` shows the PIN screen, whose success
 * callback submits the same map to the payment endpoint. Each test then checks the view model's
 * flags, the refusal toast or the finishing screen, and the server's wallet balance.
 */
package com.bribevan.nimbuzz.wallet;

import static com.bribevan.nimbuzz.wallet.WalletSupport.dialog;
import static com.bribevan.nimbuzz.wallet.WalletSupport.lastToast;
import static com.bribevan.nimbuzz.wallet.WalletSupport.server;
import static com.bribevan.nimbuzz.wallet.WalletSupport.signInWithPin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.typePin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.bribevan.nimbuzz.wallet.cityExpress.CityExpressPaymentActivity;
import com.bribevan.nimbuzz.wallet.cityExpress.CityExpressPaymentActivityKt;
import com.bribevan.nimbuzz.wallet.cityExpress.CityExpressPaymentViewModel;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/** City Express (the wallet tab's "Send money abroad" and "Receive money" services on UtilityActivity): verify the sender or the control number, then pay or receive after the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CityExpressTest {

    /**
     * The toast text shown when the server refuses a verification or a payment, compared against
     * lastToast.
     */
    private static final String REFUSED = "Error processing your request";

    private CityExpressPaymentActivity screen;
    private CityExpressPaymentViewModel vm;
    /**
     * One map feeds both the verification and the payment. A second `open` in the same test keeps
     * the keys already put.
     */
    private final Map<String, String> inputs = new HashMap<>();

    /** Opens the remittance services (sending or receiving) as the wallet tab does and taps City Express; the screen's view model is the one its Compose form uses. */
    private void open(String slug) throws Exception {
        ComposeNodes.track();
        UtilityActivity services = (UtilityActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UtilityActivity.class)
                .putExtra("categoryId", server().wallet.categoryId(slug)).putExtra("title", "City Express").putExtra("balance", "1000"));
        RecyclerView list = services.findViewById(R.id.recycler_view);
        // The category must list exactly one service before position 0 is tapped.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        // Calls the list's click handler directly for the first row; no row view is needed, so
        // null is passed.
        services.onItemClickListner(0, null);
        screen = (CityExpressPaymentActivity) AppHost.start(AppHost.lastStarted(services));
        // A ViewModelProvider scoped to the activity returns the instance already stored for that
        // class, so the test and the screen share state.
        vm = new ViewModelProvider(screen).get(CityExpressPaymentViewModel.class);
    }

    private void verify() {
        vm.verifyInformation(screen.getString(R.string.api_key), screen.service, screen.serviceParam.getInitialEndpoint(), inputs);
    }

    /** The Continue button once the sender is verified: the PIN prompt, then the payment with every value of the form. */
    private void payWithPin(String pin) {
        ServiceParams params = screen.serviceParam;
        // The callback submits only when the PIN was accepted; a wrong PIN submits nothing. It
        // returns Unit.INSTANCE because Kotlin's Unit-returning lambda is implemented from Java.
        CityExpressPaymentActivityKt.AuthenticationScreen(screen, ok -> {
            if (ok) vm.submitPayment(screen.getString(R.string.api_key), screen.service, params.getPaymentEndpoint(), inputs, params);
            return Unit.INSTANCE;
        });
        typePin(pin);
    }

    @Test
    public void theSenderIsVerifiedAndTheMoneySent() throws Exception {
        String phone = signInWithPin("Isha", "123456");
        server().wallet.deposit(phone, 1000);
        open("REMITTANCE_SEND");

        inputs.put("mobileNumber", "9812345678");
        inputs.put("country", "Japan");
        verify();
        // The flag turns true once the verification reply has been accepted.
        assertTrue(waitFor(() -> vm.getOnInitialDataSubmitted().getValue(), 5000));
        // the sender's name is read from the verification reply, as the form's "$" fields are
        String source = screen.serviceParam.getPaymentFields().get(0).getSource();
        // The first payment field's source is a path into the reply, and resolving it gives the
        // sender's name.
        assertEquals("Isha", vm.navigateJson(source, vm.getResponseData()));

        inputs.put("senderName", "Isha");
        inputs.put("receiverName", "Sunita Gurung");
        inputs.put("amount", "300");
        payWithPin("123456");
        assertTrue("the screen closes once paid", waitFor(screen::isFinishing, 5000));
        // 1000 deposited minus 300 sent leaves 700, compared within 0.001.
        assertEquals(700, server().wallet.balance(phone), 0.001);
    }

    @Test
    public void anEmptyNumberAWrongPinAndTooLargeAnAmountAreRefused() throws Exception {
        String phone = signInWithPin("Jyoti", "123456");
        server().wallet.deposit(phone, 100);
        open("REMITTANCE_SEND");

        // Verifying with an empty map is refused, and the submitted flag stays false.
        verify();
        assertTrue(waitFor(() -> REFUSED.equals(lastToast()), 5000));
        assertFalse(vm.getOnInitialDataSubmitted().getValue());

        inputs.put("mobileNumber", "9812345678");
        inputs.put("country", "Japan");
        inputs.put("receiverName", "Sunita Gurung");
        inputs.put("amount", "300");
        payWithPin("111111");
        assertNotNull("the keypad stays up after a wrong PIN", dialog());
        dialog().dismiss();

        // Clearing toasts means the next check can only pass on a toast raised by this payment.
        ShadowToast.reset();
        // The PIN is right, but 300 exceeds the 100 balance, so the payment is refused and nothing
        // is deducted.
        payWithPin("123456");
        assertTrue(waitFor(() -> REFUSED.equals(lastToast()), 5000));
        assertFalse(screen.isFinishing());
        assertEquals(100, server().wallet.balance(phone), 0.001);
    }

    @Test
    public void moneySentFromAbroadIsReceivedIntoTheWalletOnce() throws Exception {
        String phone = signInWithPin("Kabita", "123456");
        // The server holds a 25000 transfer for this number and returns its control number.
        String control = server().wallet.sendRemittance(phone, "Ram Gurung", 25000);
        open("REMITTANCE_RECEIVE");
        inputs.put("controlNumber", control);
        verify();
        assertTrue(waitFor(() -> vm.getOnInitialDataSubmitted().getValue(), 5000));
        // The second payment field's source resolves to the transfer's amount in the reply.
        assertEquals("25000", vm.navigateJson(screen.serviceParam.getPaymentFields().get(1).getSource(), vm.getResponseData()));
        inputs.put("senderName", "Ram Gurung");
        inputs.put("amount", "25000");
        payWithPin("123456");
        assertTrue(waitFor(screen::isFinishing, 5000));
        assertEquals(25000, server().wallet.balance(phone), 0.001);

        // Verifying the same control number again is refused, and the balance stays at 25000, so a
        // transfer pays out once.
        open("REMITTANCE_RECEIVE");
        inputs.put("controlNumber", control);
        verify();
        assertTrue(waitFor(() -> REFUSED.equals(lastToast()), 5000));
        assertEquals(25000, server().wallet.balance(phone), 0.001);
    }
}
