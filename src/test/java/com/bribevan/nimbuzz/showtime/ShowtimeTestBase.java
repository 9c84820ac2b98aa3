package com.bribevan.nimbuzz.showtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.Random;

import stubserver.ShowtimeApi;
import stubserver.StubServer;

/** A signed-in Nepali user against the stand-in server, as the showtime screens expect one. */
abstract class ShowtimeTestBase {

    final StubServer server = AppHost.server();
    final ShowtimeApi showtime = server.showtime;
    Application app;
    /** The user's international number. */
    String phone;

    @Before
    public void signIn() throws ClassNotFoundException {
        // Retrofit answers on the main thread only on Android, which it tells by java.vm.name
        // ("Dalvik") when its Platform class loads; Robolectric runs on a plain JVM.
        String vm = System.getProperty("java.vm.name");
        // The property is set only around the forced load of retrofit2.Platform. The finally block
        // puts the real name back even if the load throws.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        app = RuntimeEnvironment.getApplication();
        // nextInt(89999999) gives 0 to 89999998, so this is an 8-digit number from 10000000 to
        // 99999998. Prefixed with "98" it makes a 10-digit local number, e.g. 9812345678, new for
        // each test.
        String local = "98" + (10000000 + new Random().nextInt(89999999));
        phone = "+977" + local;
        String token = server.createUser("+977", local, "Asha");
        // The screens read the selected country code from preferences, not from the user's number.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("COUNTRY_CODE_SELECTED", "+977");
        UserSingleton.getInstance().updateToken(token);
    }

    /** ButterKnife enables clicks again from a message on the main looper: let it run. */
    @After
    public void settle() {
        // This runs queued main-looper messages so the next test does not start with clicks still
        // disabled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    /** The next activity the screen started, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Also moves the main looper's clock on, for the layout passes that wait for the next frame. */
    static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return AppHost.waitFor(() -> {
            // Each poll moves the main looper's clock on by 20 ms before checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 15000);
    }

    /** Clicks the positive button of the dialog on top; the dialog answers through the main looper. */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued handling before the caller looks at what it opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, plain or with the app's toast_layout. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A plain toast may have no view, and a view without txtToast falls back to the toast's
        // own text.
        TextView custom = view == null ? null : view.findViewById(R.id.txtToast);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
