/*
 * Runs the shop screens end to end against a StubServer that setUp seeds with one vendor, two
 * categories, a Phones banner and two products in Phones: a leather case with stock 3 and a
 * charger with stock 10. Shoes has no products. Each test starts activities through AppHost and
 * waits for asynchronous answers with waitFor or ShopsSupport.await. It follows the app's
 * hand-offs by reading the intent the app started and starting that intent itself. The static
 * helpers force RecyclerView layout so rows get bound, find rows and texts by their content, and
 * read the latest toast. list, itemAt, positionOf and textIn are package-visible.
 */
package com.bribevan.nimbuzz.shops;

import static com.bribevan.nimbuzz.shops.ShopsSupport.signIn;
import static com.bribevan.nimbuzz.shops.ShopsSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SplashActivity;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.dialogs.ShopPageDialog;
import com.bribevan.nimbuzz.kkshops.CategoryListActivity;
import com.bribevan.nimbuzz.kkshops.SearchedItemsActivity;
import com.bribevan.nimbuzz.kkshops.ShopsActivity;
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity;
import com.bribevan.nimbuzz.kkshops.VendorActivity;
import com.bribevan.nimbuzz.kkshops.WishListActivity;
import com.bribevan.nimbuzz.kkshops.model.product.Products;
import com.bribevan.nimbuzz.walletnew.WalletUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The shop from Explore: home, categories, search, product detail, cart and wish list, vendor page. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    /**
     * Set afresh before each test: phone is the signed-in number, and the other strings are the
     * ids the stub server returned.
     */
    private StubServer server;
    private String phone;
    private String vendor, phones, shoes, phoneCase;

    @Before
    public void setUp() {
        server = ShopsSupport.server();
        phone = signIn(server);
        // Every name carries the signed-in number, so the text lookups below match only names made
        // in this setUp.
        vendor = server.shop.addVendor("Asha Mobiles " + phone);
        phones = server.shop.addCategory("Phones " + phone);
        shoes = server.shop.addCategory("Shoes " + phone);
        // phoneCase keeps the returned id, which the tests compare with product ids and pass to
        // the server's wish list check; 500 and 3 agree with the payment amount and the stock
        // toasts asserted later.
        phoneCase = server.shop.addProduct(vendor, phones, "Leather case " + phone, 500, 3);
        server.shop.addProduct(vendor, phones, "Charger " + phone, 900, 10);
        server.shop.addBanner(phones, "phones.png");
    }

    /**
     * Lays the list out once, so rows are bound before the caller reads or taps them.
     */
    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        relayout(rv);
        return rv;
    }

    /**
     * Measures with EXACTLY specs and lays out at a fixed 1080×1920; RecyclerView binds view
     * holders only during layout, so without this findViewHolderForAdapterPosition finds no row.
     */
    private static void relayout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The row at this position, scrolled into view. */
    static View itemAt(RecyclerView rv, int position) {
        // scrollToPosition only records the target, and the layout inside the loop binds it; if
        // the row is still unbound after 2000 ms, waitFor's result is ignored and the lookup below
        // returns null.
        rv.scrollToPosition(position);
        // a page that arrives meanwhile changes the list: lay it out again until the row is bound
        waitFor(() -> {
            relayout(rv);
            return rv.findViewHolderForAdapterPosition(position) != null;
        }, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The position of the first row bound to this text, or -1; shown or not, as a product row stays
     * hidden until its image has loaded.
     */
    static int positionOf(RecyclerView rv, String text) {
        // Visits every row in adapter order, scrolling each one in so it gets bound; shown is
        // false, so product rows still hidden while their images load are matched too.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (textIn(itemAt(rv, i), text, false)) return i;
        return -1;
    }

    private Activity openShop() throws Exception {
        // Explore's "Shop" tile: startActivity(new Intent(getActivity(), ShopsActivity.class))
        Activity shop = AppHost.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopsActivity.class));
        // Waits up to 10 s for at least the two seeded products, as the adapter fills in after
        // start returns.
        assertTrue("products", waitFor(() -> ((RecyclerView) shop.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 2, 10000));
        return shop;
    }

    @Test
    public void homeShowsProductsCategoriesAndOpensCategory() throws Exception {
        Activity shop = openShop();
        RecyclerView categories = list(shop, R.id.categoryList);
        // Three rows means All plus the two seeded categories.
        assertTrue("categories with All first", waitFor(() -> categories.getAdapter().getItemCount() >= 3, 5000));
        androidx.viewpager.widget.ViewPager banners = shop.findViewById(R.id.banner_viewPager);
        assertTrue("banners", waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() >= 1, 5000));
        // tapping "Phones" shows only its products
        int phonesAt = positionOf(categories, "Phones " + phone);
        // Greater than zero rather than not -1, because the first row is All.
        assertTrue("Phones shown", phonesAt > 0);
        itemAt(categories, phonesAt).performClick();
        RecyclerView products = shop.findViewById(R.id.recycler_view);
        // the home list holds the same two: Phones' answer is in once its products replace the banner
        ShopsSupport.await("Phones' products", () -> products.getAdapter().getItemCount() == 2 && banners.getVisibility() == View.GONE,
                () -> products.getAdapter().getItemCount() + " rows, banner shown: " + banners.isShown());
        // tapping "Shoes", which has no products, keeps the list and says so
        int shoesAt = positionOf(categories, "Shoes " + phone);
        itemAt(categories, shoesAt).performClick();
        // textOnScreen matches only a shown TextView, so the message must actually be visible.
        assertTrue(waitFor(() -> textOnScreen(shop, "Products not available."), 10000));
    }

    /** Pulling the product list down reloads it: each product shows once, not page 1 again below the first. */
    @Test
    @SuppressWarnings("unchecked")
    public void pullToRefreshShowsEachProductOnce() throws Exception {
        Activity shop = openShop();
        // the start's answers (the categories' one also clears the loading flag) are in before the pull
        AppHost.awaitAnswers();
        // The refresh is triggered by calling the listener held in the layout's mListener, in
        // place of a swipe gesture.
        SwipeRefreshLayout swipe = shop.findViewById(R.id.swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) AppHost.held(swipe, "mListener")).onRefresh();
        // isGettingData back to FALSE marks the reload as finished; Boolean.FALSE.equals also
        // treats null as not finished.
        ShopsSupport.await("the refreshed products", () -> Boolean.FALSE.equals(AppHost.held(shop, "isGettingData")), () -> "a load on its way");
        List<Products> shown = (List<Products>) AppHost.held(shop, "productList");
        // Exactly one leather case: a count of two would mean page 1 was appended again below
        // itself.
        assertEquals(1, shown.stream().filter(p -> phoneCase.equals(p.get_id())).count());
    }

    /** A product row stays hidden until its picture has loaded from the media host. */
    @Test
    public void productRowsShowOnceTheirPicturesLoad() throws Exception {
        Activity shop = openShop();
        // textOnScreen needs the rows to be shown, so this passes only once both pictures have
        // loaded.
        assertTrue(waitFor(() -> textOnScreen(shop, "Leather case " + phone) && textOnScreen(shop, "Charger " + phone), 10000));
    }

    @Test
    public void theCategoryListOpensTheSearchOfAGroup() throws Exception {
        // Adds group "Sneakers" with key "shoes-sneakers" under Shoes; the search intent must
        // carry the key, not the title.
        server.shop.addGroup(shoes, "shoes-sneakers", "Sneakers");
        Activity shop = openShop();
        assertTrue(waitFor(() -> list(shop, R.id.categoryList).getAdapter().getItemCount() >= 3, 5000));
        shop.findViewById(R.id.allCategory).performClick();
        // The category list is started for a result, so its intent is read from
        // getNextStartedActivityForResult rather than lastStarted.
        ShadowActivity.IntentForResult asked = shadowOf(shop).getNextStartedActivityForResult();
        assertEquals(CategoryListActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity categories = AppHost.start(asked.intent);
        RecyclerView rows = list(categories, R.id.recycler_view);
        itemAt(rows, positionOf(rows, "Shoes " + phone)).performClick();
        ListView groups = categories.findViewById(R.id.list_group_view);
        // Only the one group added above, listed by its title.
        assertEquals(1, groups.getAdapter().getCount());
        assertEquals("Sneakers", groups.getAdapter().getItem(0));
        // performItemClick with a null view and id 0 fires the list's item listener for position 0
        // directly.
        groups.performItemClick(null, 0, 0);
        Intent search = AppHost.lastStarted(categories);
        assertEquals(SearchedItemsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("shoes-sneakers", search.getStringExtra("searchedKeyWord"));
    }

    @Test
    public void searchOpensTheResults() throws Exception {
        Activity shop = openShop();
        EditText search = shop.findViewById(R.id.etSearch);
        // Lowercase "charger" against the "Charger …" product: the single expected result means
        // the search must match regardless of case.
        search.setText("charger " + phone);
        // IME_ACTION_SEARCH stands for the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = AppHost.lastStarted(shop);
        assertEquals(SearchedItemsActivity.class.getName(), next.getComponent().getClassName());
        Activity results = AppHost.start(next);
        assertTrue(waitFor(() -> ((RecyclerView) results.findViewById(R.id.searched_item_rv)).getAdapter().getItemCount() == 1, 10000));
    }

    @Test
    public void productDetailAddsToCartAndWishList() throws Exception {
        Activity shop = openShop();
        RecyclerView products = list(shop, R.id.recycler_view);
        itemAt(products, positionOf(products, "Leather case " + phone)).performClick();
        Intent next = AppHost.lastStarted(shop);
        assertEquals(ShopsDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = AppHost.start(next);
        // A quantity of "1" shows that the detail screen has been filled in.
        assertTrue(waitFor(() -> ((TextView) detail.findViewById(R.id.quantity)).getText().toString().equals("1"), 10000));

        // 3 in stock: a fourth is refused on the screen
        for (int i = 0; i < 3; i++) detail.findViewById(R.id.increaseItem).performClick();
        // Starting from 1, the first two taps reach 3 and the third is refused with the toast
        // below.
        assertEquals("3", ((TextView) detail.findViewById(R.id.quantity)).getText().toString());
        assertEquals("only 3 products available.", toast());

        detail.findViewById(R.id.addToCart).performClick();
        // cartSize reaching 1 confirms that the server received the add.
        assertTrue(waitFor(() -> server.shop.cartSize(phone) == 1, 10000));
        // a person taps again only once the app has the answer (its "Wait..." dialog stays until then): wait for its toast
        ShopsSupport.await("the first add's toast", () -> "Product added to cart.".equals(toast()), ShopsTest::toast);
        // the server refuses more than the stock
        detail.findViewById(R.id.addToCart).performClick();
        // A second add of 3 would exceed the stock of 3, and the test expects the server's refusal
        // message as the toast.
        assertTrue(waitFor(() -> "Only 3 in stock.".equals(toast()), 10000));

        detail.findViewById(R.id.btnAddToWishList).performClick();
        assertTrue(waitFor(() -> server.shop.inWishlist(phone, phoneCase), 10000));
        // as above, the heart is tapped again only after the app's answer to this tap
        ShopsSupport.await("the wish list's toast", () -> "Added to wish list.".equals(toast()), ShopsTest::toast);

        // the wish list (from the shop's heart icon) shows it
        Activity wishList = AppHost.start(new Intent(detail, WishListActivity.class));
        RecyclerView wished = wishList.findViewById(R.id.recycler_view);
        // laid out, the list loads "more", whose answer (the whole list again) replaces it
        assertTrue(waitFor(() -> wished.getAdapter() != null && wished.getAdapter().getItemCount() >= 1, 10000));
        // positionOf ignores visibility, so the row counts even before its picture loads.
        assertEquals(0, positionOf(wished, "Leather case " + phone));

        // Tapping the heart again on the same detail screen takes the product off the wish list.
        detail.findViewById(R.id.btnAddToWishList).performClick();
        assertTrue(waitFor(() -> !server.shop.inWishlist(phone, phoneCase), 10000));
        // the app's answer, a moment after the server's change, is its toast: wait for it, not to leave it to the next test
        ShopsSupport.await("the removal's toast", () -> "Removed from wish list.".equals(toast()), ShopsTest::toast);
    }

    @Test
    public void vendorPageShowsTheVendorsProducts() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopsDetailActivity.class);
        // The extra is a JSON product with only id, vendor id and seller name; the awaited name
        // carries the phone suffix, so it comes from the details the screen then loads.
        intent.putExtra("product", "{\"_id\":\"" + phoneCase + "\",\"addedBy\":\"" + vendor + "\",\"sellerName\":\"Asha Mobiles\"}");
        Activity detail = AppHost.start(intent);
        TextView name = detail.findViewById(R.id.txvVendorName);
        // the seller's name is tapped once the product's details show it
        ShopsSupport.await("the seller's name", () -> ("Asha Mobiles " + phone).equals(name.getText().toString()), name::getText);
        name.performClick();
        Intent next = AppHost.lastStarted(detail);
        assertEquals(VendorActivity.class.getName(), next.getComponent().getClassName());
        // The vendor page is told which vendor through the "vendorId" extra.
        assertEquals(vendor, next.getStringExtra("vendorId"));
        Activity page = AppHost.start(next);
        assertTrue(waitFor(() -> {
            RecyclerView rv = page.findViewById(R.id.rcvVendorAdapter);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        }, 10000));
    }

    @Test
    public void theFirstVisitShowsTheShopIntroBeforeTheProducts() throws Exception {
        // With enableShop off, the visit counts as the first, so starting the shop shows the
        // ShopPageDialog intro.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableShop", false);
        Activity shop = AppHost.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopsActivity.class));
        Dialog intro = null;
        // If several intros were shown, the last one in the list is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ShopPageDialog) intro = d;
        assertTrue("intro", intro != null && intro.isShowing());
        // Tapping btnPrint closes the intro; the checks after it expect enableShop to be set and
        // the products to load.
        intro.findViewById(R.id.btnPrint).performClick();
        // shown is a second variable the lambda can capture, since intro is reassigned and so not
        // effectively final.
        Dialog shown = intro;
        assertTrue(waitFor(() -> !shown.isShowing(), 5000));
        assertTrue(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("enableShop"));
        assertTrue("products", waitFor(() -> ((RecyclerView) shop.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 2, 10000));
    }

    /** A web shop order's payment link opens the app, which pays its intent on the home screen's vendor sheet. */
    @Test
    public void theVendorLinkOfAWebOrderIsPaidWithThePin() throws Exception {
        server.shop.addRegion("Bagmati " + phone, "Kathmandu", "Baneshwor", 150);
        // The region is passed as its three names joined by colons, in the order they were added
        // above.
        String link = server.shop.webOrder(phone, phoneCase, 2, "Bagmati " + phone + ":Kathmandu:Baneshwor");
        server.vendorIntents.setWallet(phone, WalletUser.PIN, 2000);
        // The app's passcode is set to the same PIN as the stub wallet, so typing WalletUser.PIN
        // below pays.
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, WalletUser.PIN);
        // the link's intent filter is the splash's; it hands the intent id to the home screen
        Activity splash = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The splash starts the home screen only after handling the link, so its first started
        // activity is awaited.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
        Intent next = AppHost.lastStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity home = (FragmentActivity) AppHost.start(next);
        // 1150 is 2 leather cases at 500 plus the region's 150.
        assertTrue("sheet", waitFor(() -> CheckoutTest.sheet(home) != null && CheckoutTest.sheet(home).getView() != null
                && "1150".equals(((TextView) CheckoutTest.sheet(home).getView().findViewById(R.id.txvAmountToPay)).getText().toString()), 10000));
        VendorPaymentFragment sheet = CheckoutTest.sheet(home);
        assertEquals("KK Shops", ((TextView) sheet.getView().findViewById(R.id.edtPayingName)).getText().toString());
        // No order status before the payment: it turns "pending" only once paid.
        assertEquals(List.of(), server.shop.orderStatuses(phone));
        // onButtonStateChange(true) starts the payment, whose PIN typePin then enters.
        sheet.onButtonStateChange(true);
        WalletUser.typePin(WalletUser.PIN);
        assertTrue(waitFor(() -> server.shop.orderStatuses(phone).equals(List.of("pending")), 10000));
        // 2000 − 1150 leaves 850 in the stub wallet.
        assertEquals(850.0, server.vendorIntents.balance(phone), 0.001);
        // the app's answer to the payment is a dialog with the server's message
        ShopsSupport.await("the payment's dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Rs. 1150 paid to KK Shops.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())),
                () -> "dialog " + (ShadowAlertDialog.getLatestAlertDialog() == null ? "none" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()) + ", toast " + toast());
    }

    /** The latest toast's text; the app's own toasts are a layout (toast_layout) with the text in txtToast. */
    private static String toast() {
        // Null when no toast has been shown yet; the shadow's text is used then.
        View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        // Uses txtToast when the toast's view has it; other toasts fall back to the shadow's
        // recorded text.
        return v != null && v.findViewById(R.id.txtToast) != null ? ((TextView) v.findViewById(R.id.txtToast)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    static boolean textOnScreen(Activity a, String text) {
        // Searches from the activity's decor view, so dialogs, which have their own windows, are
        // not included.
        return textIn(a.getWindow().getDecorView(), text);
    }

    static boolean textIn(View v, String text) {
        return textIn(v, text, true);
    }

    /**
     * Depth-first over the view tree, stopping at the first TextView containing the text; with
     * shown true, isShown also requires the view and all its ancestors to be visible.
     */
    private static boolean textIn(View v, String text, boolean shown) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && (!shown || v.isShown())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (textIn(g.getChildAt(i), text, shown)) return true;
        }
        return false;
    }
}
