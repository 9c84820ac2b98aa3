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
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UploadKycFormActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormBIActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormDocumentActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormJPActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormfinalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Profile's CV and KYC forms: the CV steps save to the server in turn; a KYC form with a missing field is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CvKycTest {

    private static final String FILE = "{\"originalName\":\"%s\",\"nameOnServer\":\"x_%s\",\"mimeType\":\"%s\",\"path\":\"https://files.example/%s\"}";

    @Test
    public void theCvIsSavedStepByStep() throws Exception {
        ConnectSupport.User me = signIn("Cv Writer");
        String picture = String.format(FILE, "me.jpg", "me.jpg", "image/jpeg", "me.jpg");
        server().connect.saveCv(me.phone, "{\"name\":\"Cv Writer\",\"introduction\":\"Engineer\",\"highlights\":\"Builds bridges\","
                + "\"location\":\"Lalitpur\",\"email\":{\"address\":\"cv@example.com\",\"isShareable\":true},"
                + "\"avatar\":[{\"picture\":" + picture + ",\"thumbnail\":" + picture + "}],"
                + "\"cv\":[" + String.format(FILE, "resume.pdf", "resume.pdf", "application/pdf", "resume.pdf") + "]}");

        Activity basic = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UploadCVFormBIActivity.class));
        TextView resume = basic.findViewById(R.id.filePath);
        assertTrue(waitFor(() -> resume.getText().toString().equals("resume.pdf"), 10000));
        ((EditText) basic.findViewById(R.id.enterPosition)).setText("Civil Engineer");
        basic.findViewById(R.id.btnSubmitKyc).performClick();
        assertTrue(waitFor(() -> shadowOf(basic).peekNextStartedActivity() != null, 10000));
        Intent next = AppHost.lastStarted(basic);
        assertEquals(UploadCVFormJPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Civil Engineer", server().connect.cvOf(me.phone).get("introduction").getAsString());

        Activity preference = AppHost.start(next);
        ((EditText) preference.findViewById(R.id.enterExpectedGrossSalary)).setText("90000");
        preference.findViewById(R.id.btnSubmitKyc).performClick();
        assertTrue(waitFor(() -> shadowOf(preference).peekNextStartedActivity() != null, 10000));
        Intent documents = AppHost.lastStarted(preference);
        assertEquals(UploadCVFormDocumentActivity.class.getName(), documents.getComponent().getClassName());
        assertEquals("90000", server().connect.cvOf(me.phone).getAsJsonObject("salary").get("expectedSalary").getAsString());

        Activity last = AppHost.start(documents);
        last.findViewById(R.id.btnSubmitKyc).performClick();
        assertTrue(waitFor(() -> shadowOf(last).peekNextStartedActivity() != null, 10000));
        assertEquals(UploadCVFormfinalActivity.class.getName(), AppHost.lastStarted(last).getComponent().getClassName());
        assertEquals("Civil Engineer", server().connect.cvOf(me.phone).get("introduction").getAsString());
    }

    @Test
    public void aKycFormWithoutTheFirstNameIsRefused() throws Exception {
        ConnectSupport.User me = signIn("Kyc Person");
        Activity kyc = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UploadKycFormActivity.class));
        waitFor(() -> false, 500);
        ((EditText) kyc.findViewById(R.id.enterLastName)).setText("Person");
        kyc.findViewById(R.id.btnSubmitKyc).performClick();
        waitFor(() -> false, 500);
        assertEquals("Enter your first name.", String.valueOf(((EditText) kyc.findViewById(R.id.enterFirstName)).getError()));
        assertNull(server().connect.kycOf(me.phone));
    }
}
