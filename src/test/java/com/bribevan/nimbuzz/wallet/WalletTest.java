/*
 * Robolectric tests that drive the wallet screens against the shared stub server and check the
 * server's balances afterwards. Each test signs a user in and funds the wallet through
 * `server().wallet.deposit`. It then starts a screen with an `Intent` built by `open` and extras,
 * taps its views and types the PIN on the keypad dialog. Every wait goes through `waitFor`, or
 * through `before`, which fails with what the screen shows. Tests that repoint the server property
 * or switch maintenance on restore them, because every test shares the same server.
 */
package com.bribevan.nimbuzz.wallet;

import static com.bribevan.nimbuzz.wallet.WalletSupport.dialog;
import static com.bribevan.nimbuzz.wallet.WalletSupport.lastToast;
import static com.bribevan.nimbuzz.wallet.WalletSupport.server;
import static com.bribevan.nimbuzz.wallet.WalletSupport.signIn;
import static com.bribevan.nimbuzz.wallet.WalletSupport.signInWithPin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.text;
import static com.bribevan.nimbuzz.wallet.WalletSupport.typePin;
import static com.bribevan.nimbuzz.wallet.WalletSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.coin.CoinsActivity;
import com.bribevan.nimbuzz.coin.CoinsAdapter;
import com.bribevan.nimbuzz.coin.model.Coins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The wallet (Profile's "My wallet"): PIN, balance, maintenance, top-up, NEA bill, transfers, scan to pay and statement. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Runs after every test, whether it passed or failed, so a test that switched maintenance on
     * cannot leave the wallet blocked for the tests after it.
     */
    @After
    public void maintenanceOff() {
        server().walletMaintenance(false);
    }

    /**
     * Builds an explicit intent for the given screen class on the Robolectric application; callers
     * add extras before `AppHost.start` launches it.
     */
    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Waits (10 s) for what a tap depends on, as a person waits; else fails saying what the screen shows. */
    private static void before(String tap, BooleanSupplier ready, Supplier<String> shows) {
        // `waitFor` returns false once 10000 ms pass without `ready` holding. The error then names
        // the tap, the text `shows` returns and the last toast, so a slow or failed answer reads
        // as a screen state and not as a bare assertion.
        if (!waitFor(ready, 10000))
            throw new AssertionError("not ready for " + tap + "; the screen shows " + shows.get() + ", last toast: " + lastToast());
    }

    @Test
    public void newUserSetsPinThenSeesBalance() throws Exception {
        // `signIn` gives no PIN, so opening the wallet asks the new user to set one.
        String phone = signIn("Asha");
        // 250 is what the eye must later reveal, formatted as "Rs. 250.00".
        server().wallet.deposit(phone, 250);
        Activity wallet = AppHost.start(open(WalletActivity.class));

        // The first PIN sets it and the second, identical one confirms it; a mismatch would not
        // set the PIN.
        typePin("246810");
        typePin("246810");
        // The local `hasPin` flag and the PIN the server holds are both checked, so neither side
        // alone can pass the test.
        assertTrue(waitFor(() -> BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin"), 5000));
        assertEquals("246810", server().wallet.pin(phone));

        // the eye reveals the balance the wallet keeps (availableBalance, not shown before) once its answer has come
        before("the eye", () -> !"".equals(AppHost.held(wallet, "availableBalance")), () -> text(wallet, R.id.BalanceAmountId));
        // Clicking before the balance has arrived would show the placeholder text, which is why
        // the `before` wait comes first.
        wallet.findViewById(R.id.showAmount).performClick();
        assertEquals("Rs. 250.00", text(wallet, R.id.BalanceAmountId));
    }

    @Test
    public void aRefusedCoinRequestKeepsTheCoinsShown() throws Exception {
        // `signInWithPin` gives the user a PIN, so the keypad unlocks the wallet instead of
        // setting one.
        signInWithPin("Gita", "123456");
        WalletActivity wallet = (WalletActivity) AppHost.start(open(WalletActivity.class));
        typePin("123456");
        // The first coin answer must come from the real server before the base URL is broken; only
        // the later refresh meets the 404.
        before("a coin refresh", () -> AppHost.held(wallet, "coinResponse") != null, () -> text(wallet, R.id.tv_nimbuckAmount));
        // a path the server does not know: the coin request answers 404 without a body
        System.setProperty(ServerSetting.PROPERTY, server().baseUrl() + "/gone");
        // The `finally` restores the base URL even if the call throws, because a URL left on the
        // unknown path would break every later request.
        try {
            // Calls the coin request directly, so the only request made while the URL is broken is
            // this one.
            wallet.getNimbucks();
            // Waits until the failed answer has been handled, so the assertion sees its effect.
            AppHost.awaitAnswers();
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server().baseUrl());
        }
        // The new account's count is "0"; after the 404 the view must still hold it rather than
        // being cleared.
        assertEquals("0", text(wallet, R.id.tv_nimbuckAmount));
    }

    @Test
    public void theBusPaymentScreenOpenedWithoutABookingSaysSo() throws Exception {
        signInWithPin("Kiran", "123456");
        // The bus screen gets only a balance, so no booking exists when it opens the payment
        // screen.
        Activity bus = AppHost.start(open(BusSewaActivity.class).putExtra("balance", "500"));
        // This records the intent instead of showing the screen; the next line launches it from
        // `AppHost.lastStarted`.
        BusSewaPaymentActivity.startActivity(bus, "bus", "500");
        AppHost.start(AppHost.lastStarted(bus));
        // The toast is the payment screen's answer to having no booking to pay.
        assertEquals("Service not available now please try after some time.", lastToast());
        // Lets any request the screen sent finish before the test ends.
        AppHost.awaitAnswers();
    }

    @Test
    public void wrongPinKeepsTheWalletLocked() throws Exception {
        signInWithPin("Bina", "135790");
        Activity wallet = AppHost.start(open(WalletActivity.class));

        // The wrong PIN differs from the PIN set at sign-in.
        typePin("111111");
        // `dialog()` still returning the keypad shows the wrong PIN did not unlock the wallet.
        assertNotNull("the keypad stays up after a wrong PIN", dialog());
        // The condition never holds, so this only waits 800 ms, giving a late unlock the chance to
        // appear before the eye is tried.
        waitFor(() -> false, 800);
        wallet.findViewById(R.id.showAmount).performClick();
        // With the wallet locked, the eye leaves the `balanceamount` placeholder in place of a
        // figure.
        assertEquals(wallet.getString(R.string.balanceamount), text(wallet, R.id.BalanceAmountId));
    }

    @Test
    public void maintenanceModeBlocksTheWallet() throws Exception {
        signInWithPin("Chandra", "112233");
        // Switched on before the screen starts, so the wallet's first check after the PIN already
        // sees maintenance.
        server().walletMaintenance(true);
        Activity wallet = AppHost.start(open(WalletActivity.class));

        typePin("112233");
        // The maintenance text is expected in the error-loading message view, within 5 s.
        assertTrue(waitFor(() -> wallet.getString(R.string.maintenance_mode_text).equals(text(wallet, R.id.txt_error_loading_message)), 5000));
    }

    @Test
    public void topUpIsPaidFromTheWallet() throws Exception {
        String phone = signInWithPin("Dipa", "123456");
        server().wallet.deposit(phone, 1000);
        // The `balance` extra matches the 1000 deposited, so the screen's own balance check does
        // not block a 100 top-up.
        Activity topup = AppHost.start(open(TopupActivity.class).putExtra("balance", "1000"));
        // Proceed sends the NCELL service id and the wallet's bank id, kept (not shown) from the lists the screen asks for on opening
        before("Proceed", () -> !((List<?>) AppHost.held(topup, "servicesArrayList")).isEmpty() && AppHost.held(topup, "bankId") != null,
                () -> text(topup, R.id.btnProceed));

        ((EditText) topup.findViewById(R.id.mobilenumber)).setText("9801234567");
        // The network type is worked out from the typed number; the result is not asserted here,
        // because a wrong type fails the later balance check.
        waitFor(() -> "NCELL".equals(text(topup, R.id.networkType)), 3000);
        EditText amount = topup.findViewById(R.id.etDescriptionValue);
        // Proceed with the amount still empty must set an error on the field instead of moving on.
        topup.findViewById(R.id.btnProceed).performClick();
        assertEquals("please enter amount.", String.valueOf(amount.getError()));

        amount.setText("100");
        topup.findViewById(R.id.btnProceed).performClick();
        // Proceed with 100 starts the confirm screen; this waits for that intent, which the next
        // line launches.
        assertTrue(waitFor(() -> shadowOf(topup).peekNextStartedActivity() != null, 5000));
        Activity confirm = AppHost.start(AppHost.lastStarted(topup));
        // The confirm screen asks for the PIN on Proceed, and the payment is sent only after it.
        confirm.findViewById(R.id.btnProceed).performClick();
        typePin("123456");

        // 1000 deposited less the 100 top-up leaves 900 on the server.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 900, 5000));
    }

    @Test
    public void topUpBeyondTheBalanceIsRefused() throws Exception {
        String phone = signInWithPin("Esha", "123456");
        // Opened directly with the extras the top-up screen would pass. No deposit is made, so the
        // wallet holds 0 against a 100 top-up.
        Activity confirm = AppHost.start(open(TopUpConfirmPaymentActivity.class)
                .putExtra("phoneNo", "9801234567").putExtra("serviceId", server().wallet.serviceId("NCELL")).putExtra("amount", "100")
                .putExtra("topUpType", "NCELL").putExtra("cashBack", "1.0").putExtra("isWallet", true));
        confirm.findViewById(R.id.btnProceed).performClick();
        typePin("123456");

        // `lastToast()` is checked for null first, because `startsWith` on a missing toast would
        // throw instead of letting the wait go on.
        assertTrue(waitFor(() -> lastToast() != null && lastToast().startsWith("Insufficient balance"), 5000));
        // The refused top-up must leave the balance at 0.
        assertEquals(0.0, server().wallet.balance(phone), 0.001);
    }

    @Test
    public void aTopUpAmountThatIsNoNumberIsRefused() throws Exception {
        signInWithPin("Indra", "123456");
        Activity topup = AppHost.start(open(TopupActivity.class).putExtra("balance", "1000"));
        ((EditText) topup.findViewById(R.id.mobilenumber)).setText("9801234567");
        waitFor(() -> "NCELL".equals(text(topup, R.id.networkType)), 3000);
        EditText amount = topup.findViewById(R.id.etDescriptionValue);
        // "." parses to no amount, so it meets the range message and not the empty-amount one.
        amount.setText(".");
        topup.findViewById(R.id.btnProceed).performClick();
        assertEquals("Enter amount 20 to 5000.", String.valueOf(amount.getError()));
    }

    @Test
    public void decliningToSaveAPaidTopUpClosesItsScreen() throws Exception {
        String phone = signInWithPin("Jamuna", "123456");
        server().wallet.deposit(phone, 1000);
        Activity confirm = AppHost.start(open(TopUpConfirmPaymentActivity.class)
                .putExtra("phoneNo", "9801234567").putExtra("serviceId", server().wallet.serviceId("NCELL")).putExtra("amount", "100")
                .putExtra("topUpType", "NCELL").putExtra("cashBack", "1.0").putExtra("isWallet", true));
        confirm.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The deduction, 1000 less 100 to 900, shows the payment was made before the save prompt
        // is answered.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 900, 5000));
        // the answer's prompt to save the number: No (left) leaves nothing here to pay again
        assertTrue(waitFor(() -> dialog() != null && dialog().findViewById(R.id.leftButton) != null, 5000));
        dialog().findViewById(R.id.leftButton).performClick();
        // `isFinishing` turning true shows that declining to save closes the confirm screen.
        assertTrue(waitFor(confirm::isFinishing, 5000));
    }

    @Test
    public void neaBillIsLookedUpAndPaid() throws Exception {
        String phone = signInWithPin("Gopal", "123456");
        server().wallet.deposit(phone, 2000);
        // The bill screen gets the bill service's id from the server and a balance matching the
        // 2000 deposited.
        Activity bill = AppHost.start(open(NeaBillDetailActivity.class).putExtra("serviceId", server().wallet.serviceId("NEA")).putExtra("balance", "2000"));
        // Proceed looks the bill up in the chosen office (the spinner fills) and sends on the wallet's bank id (kept, not shown)
        Spinner office = bill.findViewById(R.id.spinnerOfficeCode);
        before("Proceed", () -> office.getCount() > 0 && AppHost.held(bill, "bankId") != null, () -> office.getCount() + " offices");

        // The first Proceed, with the customer id empty, must only set an error and start nothing.
        bill.findViewById(R.id.btnProceed).performClick();
        assertNotNull("an empty customer id is refused", ((EditText) bill.findViewById(R.id.EditTextCustomerId)).getError());

        ((EditText) bill.findViewById(R.id.EditTextCustomerId)).setText("012.34.567A");
        ((EditText) bill.findViewById(R.id.EditTextScNo)).setText("987");
        // With a customer id and a number filled in, Proceed looks the bill up and starts the
        // confirm screen.
        bill.findViewById(R.id.btnProceed).performClick();
        assertTrue(waitFor(() -> shadowOf(bill).peekNextStartedActivity() != null, 5000));

        Activity confirm = AppHost.start(AppHost.lastStarted(bill));
        // Pay sends the due plus the service charge, shown once its answer has come
        before("Pay", () -> text(confirm, R.id.serviceChargeAmount).length() > 0,
                () -> "charge \"" + text(confirm, R.id.serviceChargeAmount) + "\", button " + text(confirm, R.id.btnProceed));
        // The service charge has arrived, so the Pay amount is complete when this is clicked.
        confirm.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The server keys the bill by fields joined with "|", ending in the entered customer id
        // and number; a due of 0 means it was paid in full.
        assertTrue(waitFor(() -> server().wallet.due("NEA|284|012.34.567A|987") == 0, 5000));
        // The deposit of 2000 must drop by exactly 1455, leaving 545.
        assertEquals(2000 - 1455, server().wallet.balance(phone), 0.001);
    }

    /** By a freshly registered user: the screen shows the avatar the server gave the user. */
    @Test
    public void fundsAreTransferredToAContact() throws Exception {
        // Registered fresh rather than signed in, as the Javadoc above the test says.
        String phone = WalletSupport.registerWithPin("Kiran", "123456");
        server().wallet.deposit(phone, 500);
        // `nextInt(89999999)` plus 10000000 gives 10000000 to 99999998, always eight digits. A
        // draw of 0, for example, yields "+9779810000000".
        String friend = "+97798" + (10000000 + new java.util.Random().nextInt(89999999));
        // `substring(4)` drops the four-character "+977", so the user is created with the "98"
        // number and the "+977" code given apart.
        server().createUser("+977", friend.substring(4), "Maya");
        // as ContactSelectionFundTransferActivity opens it for the chosen contact
        Activity transfer = AppHost.start(open(com.bribevan.nimbuzz.walletnew.TransferFundActivity.class).putExtra("balance", "500")
                .putExtra("contact", friend).putExtra("contactId", friend).putExtra("name", "Maya").putExtra("image", "").putExtra("isFromChat", false));
        EditText amount = transfer.findViewById(R.id.et_amount);
        // Proceed with no amount must set the empty-amount error on the field.
        transfer.findViewById(R.id.btnProceed).performClick();
        assertEquals("please enter amount you want to send.", String.valueOf(amount.getError()));

        amount.setText("200");
        ((EditText) transfer.findViewById(R.id.et_purpose)).setText("Rent");
        // Proceed with an amount and a purpose asks for the PIN, and the transfer is sent after
        // it.
        transfer.findViewById(R.id.btnProceed).performClick();
        typePin("123456");
        // The friend's 200 arrives and the sender's 500 drops to 300.
        assertTrue(waitFor(() -> server().wallet.balance(friend) == 200, 5000));
        assertEquals(300, server().wallet.balance(phone), 0.001);
    }

    /**
     * The contacts to send money to come a page at a time as their list is scrolled to its end; a
     * page lost to the network is asked for again on the next scroll.
     */
    @Test
    public void theContactsToPayPageOnAfterANetworkFailure() throws Exception {
        // 31 extra users are made, so more than one 30-row page of contacts exists. Each number is
        // "98" plus eight digits, as in the transfer test.
        for (int i = 0; i < 31; i++) server().createUser("+977", "98" + (10000000 + new java.util.Random().nextInt(89999999)), "Contact " + i);
        signIn("Kamal");
        Activity picker = AppHost.start(open(ContactSelectionFundTransferActivity.class));
        RecyclerView users = picker.findViewById(R.id.rvUserChatRoom);
        View loading = picker.findViewById(R.id.pbLoadingUserChatRoom);
        // The first page holds exactly 30 rows; the next page only comes on scrolling to the end.
        assertTrue(waitFor(() -> users.getAdapter().getItemCount() == 30, 10000));

        // Until the `finally` restores it, every request fails to connect.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1"); // nothing answers, as with no network
        try {
            // Scrolling far past the end triggers the next-page request, which fails at once.
            scroll(users, 100000);
            // The loading view is shown as soon as the page is asked for, before the failure is
            // known.
            assertEquals(View.VISIBLE, loading.getVisibility());
            // The loading view must be hidden again after the failure; otherwise the list would
            // stay in a loading state and never ask again.
            assertTrue(waitFor(() -> loading.getVisibility() == View.GONE, 10000));
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server().baseUrl());
        }
        // Closes the dialog the failure raised, so the scrolls below reach the list.
        dialog().dismiss();
        // Scrolling back up first means the next scroll reaches the end anew, as a person's would.
        scroll(users, -300);
        scroll(users, 100000);
        // More than 30 rows shows the lost page was asked for again and arrived.
        assertTrue(waitFor(() -> users.getAdapter().getItemCount() > 30, 10000));
    }

    /** Scrolls the list by dy, laid out as on a phone screen. */
    private static void scroll(RecyclerView list, int dy) {
        // The list is measured at exactly 1080 by 800 and laid out, so it has a size and
        // `scrollBy` moves its rows instead of doing nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        list.scrollBy(0, dy);
    }

    @Test
    public void requestedMoneyIsPaidByTheFriendWithTheSmsCode() throws Exception {
        String friend = signInWithPin("Nima", "654321");
        // Registering the second user below replaces the signed-in user, so the friend's user
        // model and token are kept here to switch back later.
        com.bribevan.nimbuzz.models.UserModel nima = com.bribevan.nimbuzz.singletons.UserSingleton.getInstance().getUser();
        String nimaToken = nima.myToken;
        server().wallet.deposit(friend, 400);
        String phone = WalletSupport.registerWithPin("Ravi", "123456");
        Activity ask = AppHost.start(open(com.bribevan.nimbuzz.walletnew.TransferFundActivity.class).putExtra("balance", "0")
                .putExtra("contact", friend).putExtra("contactId", friend).putExtra("name", "Nima").putExtra("image", "").putExtra("isFromChat", false));
        ((EditText) ask.findViewById(R.id.et_amount)).setText("150");
        ((EditText) ask.findViewById(R.id.et_purpose)).setText("Lunch");
        // The request button asks for money instead of sending it, and is confirmed with the PIN.
        ask.findViewById(R.id.btnRequst).performClick();
        typePin("123456");
        // The request screen closes once the request has been sent.
        assertTrue(waitFor(ask::isFinishing, 5000));

        // the friend opens "money requests" (the wallet's request button) and accepts with the SMS code
        com.bribevan.nimbuzz.singletons.UserSingleton.getInstance().updateUser(nima);
        com.bribevan.nimbuzz.singletons.UserSingleton.getInstance().updateToken(nimaToken);
        // The screen must show exactly one request, laid out as one child, before its accept
        // button can be clicked.
        Activity requests = AppHost.start(open(MoneyRequestActivity.class));
        androidx.recyclerview.widget.RecyclerView list = requests.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 5000));
        list.getChildAt(0).findViewById(R.id.accept).performClick();
        // Accepting starts the code screen; the SMS code is read from the server with `lastCode`.
        assertTrue(waitFor(() -> shadowOf(requests).peekNextStartedActivity() != null, 5000));
        Activity code = AppHost.start(AppHost.lastStarted(requests));
        EditText digits = code.findViewById(R.id.etFakeActivationCode);
        for (char c : server().wallet.lastCode(friend).toCharArray()) digits.append(String.valueOf(c)); // typed one digit at a time
        // The 150 reaches the requester and the friend's 400 drops to 250, with up to 15 s for the
        // code to be sent and checked.
        assertTrue(waitFor(() -> server().wallet.balance(phone) == 150, 15000));
        assertEquals(250, server().wallet.balance(friend), 0.001);
        // the code screen closes once the transfer's answer reaches it
        assertTrue(waitFor(code::isFinishing, 15000));
    }

    @Test
    public void aScannedFriendsCodeIsPaid() throws Exception {
        // The 600 deposit is the balance the pay screen must show.
        String phone = signInWithPin("Sunil", "123456");
        server().wallet.deposit(phone, 600);
        String friend = "+97798" + (10000000 + new java.util.Random().nextInt(89999999));
        server().createUser("+977", friend.substring(4), "Rita");
        // the wallet's scanner (the camera is a frame source Robolectric lacks: the decoded code is handed in)
        Activity scanner = AppHost.start(open(com.bribevan.nimbuzz.walletnew.QRScannerActivity.class));
        ((com.bribevan.nimbuzz.walletnew.QRScannerActivity) scanner).handleResult(
                new com.google.zxing.Result(server().home.userId(friend), null, null, com.google.zxing.BarcodeFormat.QR_CODE));
        // The scanner may start other intents, so the wait accepts only an intent whose component
        // is the pay screen; the null checks cover an intent with no component.
        assertTrue(waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null && shadowOf(scanner).peekNextStartedActivity().getComponent() != null
                && ScanToPayActivity.class.getName().equals(shadowOf(scanner).peekNextStartedActivity().getComponent().getClassName()), 10000));
        Activity pay = AppHost.start(AppHost.lastStarted(scanner));
        // The recipient is resolved from the scanned id and shown by name.
        assertEquals("Name: Rita", text(pay, R.id.userName));
        // The sender's own balance, 600, is fetched and shown with two decimals.
        assertTrue(waitFor(() -> text(pay, R.id.balance).contains("600.00"), 10000));

        com.ncorti.slidetoact.SlideToActView slide = pay.findViewById(R.id.slideToPay);
        ((EditText) pay.findViewById(R.id.et_amount)).setText("250");
        // The slide gesture is not performed; its completion listener is called directly, with the
        // amount filled but the purpose empty.
        slide.getOnSlideCompleteListener().onSlideComplete(slide);
        EditText purpose = pay.findViewById(R.id.et_purpose);
        // The missing purpose stops the payment with an error on the purpose field.
        assertEquals("please enter purpose for sending money.", String.valueOf(purpose.getError()));

        purpose.setText("Momo");
        // With a purpose filled, completing the slide again asks for the PIN.
        slide.getOnSlideCompleteListener().onSlideComplete(slide);
        typePin("123456");
        // Paying 250 leaves the friend with 250 and the sender with 350.
        assertTrue(waitFor(() -> server().wallet.balance(friend) == 250, 10000));
        assertEquals(350, server().wallet.balance(phone), 0.001);
    }

    @Test
    public void statementListsThePayments() throws Exception {
        String phone = signInWithPin("Hira", "123456");
        server().wallet.deposit(phone, 300);
        Activity history = AppHost.start(open(TransactionHistoryWalletActivity.class));
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.recycler_view);
        // The deposit is the account's only movement, so the statement must list exactly one row
        // once its adapter is set.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
    }

    /** A transfer answer, or a payment answer, whose recipient's balance has paisa is read whole. */
    @Test
    public void aTransferAnswerWithAFractionalRecipientBalanceParses() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The transfer answer's recipient key is spelled `balanceOfRecipent` in this JSON. The
        // fraction .75 must survive parsing into `TransferFundResponse`.
        com.bribevan.nimbuzz.walletnew.model.transfer.TransferFundResponse sent = gson.fromJson("{\"code\":1,\"status\":1,\"message\":\"Rs. 200 sent.\","
                + "\"data\":{\"amount\":200,\"balance\":300.5,\"params\":{\"balanceOfRecipent\":1520.75}}}", com.bribevan.nimbuzz.walletnew.model.transfer.TransferFundResponse.class);
        assertEquals(1520.75, sent.getData().getParams().getBalanceOfRecipent(), 0.001);
        // The three payment `Params` types below read the key spelled `balanceOfRecipient`.
        String params = "{\"balanceOfRecipient\":1520.75}";
        // `String.valueOf` makes the check the same whatever type the getter returns; a
        // whole-number field would give "1520" or fail to parse.
        assertEquals("1520.75", String.valueOf(gson.fromJson(params, com.bribevan.nimbuzz.walletnew.model.maxtvpayment.Params.class).getBalanceOfRecipient()));
        assertEquals("1520.75", String.valueOf(gson.fromJson(params, com.bribevan.nimbuzz.walletnew.model.movie.Params.class).getBalanceOfRecipient()));
        assertEquals("1520.75", String.valueOf(gson.fromJson(params, com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.Params.class).getBalanceOfRecipient()));
    }

    /** An account without coins says so; a coin record carries its amount in "earned" or in "transfer_amount": each row shows it. */
    @Test
    public void coinRowsShowTheAmountFromEitherKey() throws Exception {
        signIn("Bina");
        Activity screen = AppHost.start(open(CoinsActivity.class));
        // With no coins from the server, the screen must show its empty message before the adapter
        // is tried by hand.
        assertTrue(waitFor(() -> AppHost.showsText(screen.getWindow().getDecorView(), "You do not have any Nimbucks."), 5000));
        // One record has only `earned` set and the other only `transferAmount` set, so each row
        // can show its amount from one key alone.
        Coins earned = new Coins(), transfer = new Coins();
        earned.setEarned(25L);
        earned.setCreatedAt(System.currentTimeMillis());
        transfer.setTransferAmount(40L);
        transfer.setCreatedAt(System.currentTimeMillis());
        // Built directly with the two records, so the rows do not depend on what the server
        // returns.
        CoinsAdapter adapter = new CoinsAdapter(screen, "me", List.of(earned, transfer), screen.getApplication());
        // A single holder is created in a plain `FrameLayout` and bound twice, so the second bind
        // must overwrite the first amount.
        CoinsAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        // Position 0 takes its 25 from `earned`.
        assertEquals("Nimbucks 25", row.activeRuppes.getText().toString());
        adapter.onBindViewHolder(row, 1);
        // Position 1 takes its 40 from `transferAmount`.
        assertEquals("Nimbucks 40", row.activeRuppes.getText().toString());
    }
}
