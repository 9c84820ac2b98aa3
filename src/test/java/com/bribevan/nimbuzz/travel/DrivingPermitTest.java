/*
 * Walks the driving-permit flow of DrivingLicenseActivity through its Compose screens, finding and
 * clicking nodes by their text with ComposeNodes. setUp signs a user in and starts node tracking,
 * then start launches the activity and waits for the introduction's title; every test begins from
 * there. The tests check three things: Next stays off until a picker returns a photo; the country
 * list links to the UN treaty site and two Backs finish the activity; Apply Now opens the upload
 * screen.
 */
package com.bribevan.nimbuzz.travel;

import static com.bribevan.nimbuzz.travel.TravelSupport.await;
import static com.bribevan.nimbuzz.travel.TravelSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.driving.permit.DrivingLicenseActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The international driving permit from Explore: introduction, license upload, basic information, country list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DrivingPermitTest {

    @Before
    public void setUp() {
        // Tracking begins after sign-in and before start launches the activity.
        TravelSupport.signIn(TravelSupport.server());
        ComposeNodes.track();
    }

    /** Explore's "License" tile: startActivity(new Intent(getActivity(), DrivingLicenseActivity.class)). */
    private Activity start() throws Exception {
        Activity permit = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DrivingLicenseActivity.class));
        // Waits up to 10000 for the introduction's title; the first argument names what is being
        // awaited.
        await("Get your International Drivers Permit", () -> ComposeNodes.has("Get your International Drivers Permit"), 10000);
        return permit;
    }

    @Test
    public void aLicensePhotoLeadsToTheBasicInformation() throws Exception {
        Activity permit = start();
        ComposeNodes.click("Upload license");
        await("Choose Photo", () -> ComposeNodes.has("Choose Photo"), 15000);
        // the form needs the license photo first: its Next is off and a tap on it does nothing
        assertFalse(ComposeNodes.enabled("Next"));
        // After the tap on the disabled Next, a fixed wait of about 300 gives any navigation it
        // caused time to show before the check.
        ComposeNodes.click("Next");
        waitFor(() -> false, 300);
        assertFalse(ComposeNodes.has("Basic Information"));
        ComposeNodes.click("Choose Photo");
        // Choose Photo starts a picker for a result. peek waits for it without taking it, then get
        // takes it off the queue so it can be answered.
        assertTrue(waitFor(() -> shadowOf(permit).peekNextStartedActivityForResult() != null, 15000));
        ShadowActivity.IntentForResult pick = shadowOf(permit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answering with RESULT_OK and a content URI hands a photo back to the form, which turns
        // Next on and relabels the button Change Photo.
        shadowOf(permit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        await("Next" + " enabled", () -> ComposeNodes.enabled("Next") && ComposeNodes.has("Change Photo"), 15000);
        ComposeNodes.click("Next");
        // Basic Information counts as reached only once its title and all four field labels are
        // present.
        await("Basic Information", () -> ComposeNodes.has("Basic Information") && ComposeNodes.has("First Name")
                && ComposeNodes.has("Last Name") && ComposeNodes.has("Date of Birth") && ComposeNodes.has("Permit Type"), 15000);
    }

    @Test
    public void theCountryListLinksToTheTreaty() throws Exception {
        Activity permit = start();
        ComposeNodes.click("Accepted in +190 countries");
        await("List of Countries", () -> ComposeNodes.has("List of Countries") && ComposeNodes.has("Japan"), 15000);
        ComposeNodes.click("Click to check the current list on the UN website.");
        // The treaty link must open a VIEW intent on the UN treaty site.
        Intent treaty = shadowOf(permit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, treaty.getAction());
        assertTrue(treaty.getDataString().startsWith("https://treaties.un.org/"));
        // back to the introduction, then out
        ComposeNodes.click("Back");
        await("Driving Permit", () -> ComposeNodes.has("Driving Permit"), 15000);
        // The second Back leaves the introduction and finishes the activity.
        ComposeNodes.click("Back");
        assertTrue(waitFor(permit::isFinishing, 15000));
    }

    @Test
    public void applyNowOpensTheUpload() throws Exception {
        start();
        // Apply Now must reach the upload screen and its Choose Photo button.
        ComposeNodes.click("Apply Now");
        await("Upload License", () -> ComposeNodes.has("Upload License") && ComposeNodes.has("Choose Photo"), 15000);
    }
}
