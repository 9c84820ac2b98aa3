/*
 * Drives the profile's CV and KYC screens in Robolectric against the stub server reached through
 * ConnectSupport, and checks what each screen leaves stored there. Each test signs in a fresh user
 * with signIn, opens screens with AppHost.start and polls with waitFor under a time limit instead
 * of asserting at once, because the main looper is paused. The CV test chains its three steps by
 * opening the Intent each step starts, so the steps must run in that order. The KYC tests read the
 * stored form back with kycOf, which must stay null when a submit is refused.
 */
package com.bribevan.nimbuzz.connect;

import static com.bribevan.nimbuzz.connect.ConnectSupport.server;
import static com.bribevan.nimbuzz.connect.ConnectSupport.signIn;
import static com.bribevan.nimbuzz.connect.ConnectSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SampleUploadKycFormActivity;
import com.bribevan.nimbuzz.UploadKycFormActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormBIActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormDocumentActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormJPActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormfinalActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Profile's CV and KYC forms: the CV steps save to the server in turn; a complete KYC form is stored (the app's field names) and reopens for update with what was sent, one with a missing field is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CvKycTest {

    /**
     * JSON for one uploaded file, filled by String.format with four values in order: original
     * name, the name kept on the server after an "x_" prefix, MIME type, and the name appended to
     * the files URL. For example, "me.jpg", "me.jpg", "image/jpeg", "me.jpg" gives a nameOnServer
     * of "x_me.jpg" and a path ending in "/me.jpg".
     */
    private static final String FILE = "{\"originalName\":\"%s\",\"nameOnServer\":\"x_%s\",\"mimeType\":\"%s\",\"path\":\"https://files.example/%s\"}";

    @Test
    public void theCvIsSavedStepByStep() throws Exception {
        ConnectSupport.User me = signIn("Cv Writer");
        String picture = String.format(FILE, "me.jpg", "me.jpg", "image/jpeg", "me.jpg");
        // The CV is seeded on the server before the first form opens, so the form has data to
        // load. The same picture object serves as both avatar picture and thumbnail, and the cv
        // array holds one PDF whose originalName, "resume.pdf", is what the first screen should
        // show.
        server().connect.saveCv(me.phone, "{\"name\":\"Cv Writer\",\"introduction\":\"Engineer\",\"highlights\":\"Builds bridges\","
                + "\"location\":\"Lalitpur\",\"email\":{\"address\":\"cv@example.com\",\"isShareable\":true},"
                + "\"avatar\":[{\"picture\":" + picture + ",\"thumbnail\":" + picture + "}],"
                + "\"cv\":[" + String.format(FILE, "resume.pdf", "resume.pdf", "application/pdf", "resume.pdf") + "]}");

        Activity basic = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UploadCVFormBIActivity.class));
        TextView resume = basic.findViewById(R.id.filePath);
        // Waiting until the resume name shows means the seeded CV is on screen before the position
        // is typed over it.
        assertTrue(waitFor(() -> resume.getText().toString().equals("resume.pdf"), 10000));
        ((EditText) basic.findViewById(R.id.enterPosition)).setText("Civil Engineer");
        basic.findViewById(R.id.btnSubmitKyc).performClick();
        // The step counts as saved only once a next activity is queued; that Intent is the one the
        // next step opens.
        assertTrue(waitFor(() -> shadowOf(basic).peekNextStartedActivity() != null, 10000));
        Intent next = AppHost.lastStarted(basic);
        assertEquals(UploadCVFormJPActivity.class.getName(), next.getComponent().getClassName());
        // The position typed into enterPosition is stored as "introduction", replacing the seeded
        // "Engineer".
        assertEquals("Civil Engineer", server().connect.cvOf(me.phone).get("introduction").getAsString());

        Activity preference = AppHost.start(next);
        ((EditText) preference.findViewById(R.id.enterExpectedGrossSalary)).setText("90000");
        preference.findViewById(R.id.btnSubmitKyc).performClick();
        assertTrue(waitFor(() -> shadowOf(preference).peekNextStartedActivity() != null, 10000));
        Intent documents = AppHost.lastStarted(preference);
        assertEquals(UploadCVFormDocumentActivity.class.getName(), documents.getComponent().getClassName());
        // The expected gross salary is stored under salary.expectedSalary and read back as the
        // string "90000".
        assertEquals("90000", server().connect.cvOf(me.phone).getAsJsonObject("salary").get("expectedSalary").getAsString());

        Activity last = AppHost.start(documents);
        // The document step is submitted with no new input; the seeded resume lets it go on to the
        // final screen.
        last.findViewById(R.id.btnSubmitKyc).performClick();
        assertTrue(waitFor(() -> shadowOf(last).peekNextStartedActivity() != null, 10000));
        assertEquals(UploadCVFormfinalActivity.class.getName(), AppHost.lastStarted(last).getComponent().getClassName());
        // The final step must keep the earlier introduction rather than bring back the seeded one.
        assertEquals("Civil Engineer", server().connect.cvOf(me.phone).get("introduction").getAsString());
    }

    @Test
    public void aKycFormWithoutTheFirstNameIsRefused() throws Exception {
        ConnectSupport.User me = signIn("Kyc Person");
        Activity kyc = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UploadKycFormActivity.class));
        // A condition that is never true just lets 500 ms pass so the form can finish opening; the
        // false result is ignored.
        waitFor(() -> false, 500);
        ((EditText) kyc.findViewById(R.id.enterLastName)).setText("Person");
        kyc.findViewById(R.id.btnSubmitKyc).performClick();
        waitFor(() -> false, 500);
        // Only the last name is filled, so the submit stops at the first-name check: the error is
        // set on that field and nothing reaches the server.
        assertEquals("Enter your first name.", String.valueOf(((EditText) kyc.findViewById(R.id.enterFirstName)).getError()));
        assertNull(server().connect.kycOf(me.phone));
    }

    @Test
    public void aCompleteKycFormIsSubmittedAndReopensForUpdate() throws Exception {
        ConnectSupport.User me = signIn("Kyc Complete");
        UploadKycFormActivity kyc = (UploadKycFormActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UploadKycFormActivity.class));
        waitFor(() -> false, 500);
        // fields and values are parallel arrays of 13 entries, matched by index. tvDob is a
        // TextView, which is why the loop casts to TextView rather than EditText.
        int[] fields = {R.id.enterFirstName, R.id.enterLastName, R.id.enterEmail, R.id.enterOccupation, R.id.enterFatherName, R.id.enterMotherName,
                R.id.enterGrandFather, R.id.enterIdNumber, R.id.enterWardNoPermanent, R.id.enterWardNo, R.id.enterIssuePlace, R.id.enterIssueDate, R.id.tvDob};
        String[] values = {"Sita", "Sharma", "sita@example.com", "Teacher", "Hari Sharma", "Gita Sharma", "Ram Sharma", "27-01-71-04512", "4", "4",
                "Kathmandu", "2010-5-12", "01021990"};
        for (int i = 0; i < fields.length; i++) ((TextView) kyc.findViewById(fields[i])).setText(values[i]);
        // the photo and the document's two sides, as the gallery hands each back
        for (int slot : new int[]{R.id.avatar, R.id.addFrontView, R.id.addBackView}) {
            // Each slot is clicked as a user would before picking, and the pick is then delivered
            // directly through onActivityResult as a one-file "selectedMedia" list holding a
            // three-byte temporary JPEG.
            kyc.findViewById(slot).performClick();
            File image = File.createTempFile("kyc", ".jpg");
            Files.write(image.toPath(), new byte[]{1, 2, 3});
            kyc.onActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedMedia",
                    new ArrayList<>(List.of(new GalleryFile(image.getPath(), GalleryFile.Type.IMAGE, "1", 0)))));
        }
        ((CheckBox) kyc.findViewById(R.id.checkBoxSelfDeclaration)).setChecked(true);
        kyc.findViewById(R.id.btnSubmitKyc).performClick();
        // The activity finishing marks a successful submit. The server record uses the app's own
        // field names: documentID for the ID number and documentIssuedDate for the issue date.
        assertTrue(waitFor(kyc::isFinishing, 10000));
        assertEquals("27-01-71-04512", server().connect.kycOf(me.phone).get("documentID"));
        assertEquals("2010-5-12", server().connect.kycOf(me.phone).get("documentIssuedDate"));

        UploadKycFormActivity again = (UploadKycFormActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UploadKycFormActivity.class));
        // Opening the form again loads the stored record. The button reading "Update Kyc" marks
        // that load, and the fields then show what was sent.
        assertTrue(waitFor(() -> "Update Kyc".contentEquals(((TextView) again.findViewById(R.id.btnSubmitKyc)).getText()), 10000));
        assertEquals("Sita", ((TextView) again.findViewById(R.id.enterFirstName)).getText().toString());
        assertEquals("27-01-71-04512", ((TextView) again.findViewById(R.id.enterIdNumber)).getText().toString());
        assertEquals("Hari Sharma", ((TextView) again.findViewById(R.id.enterFatherName)).getText().toString());
    }

    @Test
    public void theSampleKycFormSendsTheCheckedGender() throws Exception {
        ConnectSupport.User me = signIn("Kyc Sample");
        SampleUploadKycFormActivity kyc = (SampleUploadKycFormActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SampleUploadKycFormActivity.class));
        waitFor(() -> false, 500);
        kyc.findViewById(R.id.radioFemale).performClick();
        // uploadKyc is called directly after the female radio is clicked; the stored "gender" must
        // be "Female".
        kyc.uploadKyc();
        assertTrue(waitFor(() -> server().connect.kycOf(me.phone) != null, 10000));
        assertEquals("Female", server().connect.kycOf(me.phone).get("gender"));
    }
}
