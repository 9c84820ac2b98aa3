package com.bribevan.nimbuzz.showtime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import stubserver.ShowtimeApi;
import stubserver.StubServer;

/** A signed-in Nepali user against the stand-in server, as the showtime screens expect one. */
abstract class ShowtimeTestBase {

    static {
        // Retrofit answers on the main thread only on Android, which it tells by java.vm.name
        // ("Dalvik"); Robolectric runs on a plain JVM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    final StubServer server = AppHost.server();
    final ShowtimeApi showtime = server.showtime;
    Application app;
    /** The user's international number. */
    String phone;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        String local = "98" + (10000000 + new Random().nextInt(89999999));
        phone = "+977" + local;
        String token = server.createUser("+977", local, "Asha");
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("COUNTRY_CODE_SELECTED", "+977");
        UserSingleton.getInstance().updateToken(token);
    }

    Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    /** The next activity the screen started, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return AppHost.waitFor(condition, 5000);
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
        TextView custom = view == null ? null : view.findViewById(R.id.txtToast);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
