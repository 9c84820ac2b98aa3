/*
 * Drives checkout's shipping address screen under Robolectric. setUp signs in against the shop's
 * stub server, grants coarse location and turns the network provider on. The test then opens the
 * map bottom sheet by tapping the address field and presses OK without choosing a place. The
 * sheet's state is polled through ShopsSupport.await because it expands and collapses after the
 * clicks return. The address text is read only once the sheet has collapsed.
 */
package com.bribevan.nimbuzz.shops;

import static com.bribevan.nimbuzz.shops.ShopsSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.ShippingAdressActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipping address form of checkout and its map sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {

    @Before
    public void setUp() {
        signIn(ShopsSupport.server());
        // The granted permission and enabled provider let the screen look for a location without a
        // prompt, but the test never supplies a fix, which is the case under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The map sheet's OK with no place tapped and no location fix yet: the sheet closes and the address stays empty. */
    @Test
    public void theMapsOkWithNoPlaceLeavesTheAddressEmpty() throws Exception {
        Activity shipping = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShippingAdressActivity.class));
        // the service and delivery types are in before the tap
        AppHost.awaitAnswers();
        BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) AppHost.held(shipping, "locationButtomSheet");
        shipping.findViewById(R.id.enterAddress).performClick();
        ShopsSupport.await("the map sheet open", () -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED, sheet::getState);

        shipping.findViewById(R.id.okButton).performClick();
        ShopsSupport.await("the map sheet closed", () -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED, sheet::getState);
        assertEquals("", ((TextView) shipping.findViewById(R.id.enterAddress)).getText().toString());
    }
}
