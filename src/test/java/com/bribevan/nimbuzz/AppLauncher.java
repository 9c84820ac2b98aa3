/*
 * Runs the app once for a person to look at, with nothing asserted. launch starts the server
 * through AppHost, can sign a user in, and builds the start intent. AppHost.follow then runs the
 * chain of activities the app starts, and launch prints and draws whichever one is left on screen.
 * The server is started and the user signed in before follow, so both are in place when the first
 * activity is created. signIn writes the same preference values as CallUser.signIn, plus a user
 * model filled by hand.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Preferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubserver.StubServer;

/**
 * The start command (see README): starts the stand-in server, then the app in Robolectric from its
 * manifest, the launcher activity (or -Dlaunch.activity with -Dlaunch.extras=k=v,k=v) and what it
 * starts (-Dlaunch.user=Name: a new user of that name signed in first); prints the activity on screen
 * with its visible texts and writes a PNG screenshot
 * (-Dlaunch.png, default target/screen.png). Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Called first: AppHost.server also sets ServerSetting.PROPERTY to this server's URL
        // before any activity exists.
        StubServer server = AppHost.server();
        String user = System.getProperty("launch.user", "");
        if (!user.isEmpty()) {
            signIn(server, user);
        }
        // An empty or absent launch.activity means the manifest's launcher intent; otherwise an
        // explicit class name in the app's package.
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        } else {
            intent = new Intent().setClassName(BuildConfig.APPLICATION_ID, name);
        }
        // Splits on commas and then at the first '=', so "mode=a=b,x,=v" gives key mode with value
        // "a=b". "x" has no '=' (eq is -1) and "=v" has an empty key (eq is 0), so both are
        // skipped. Every extra is put as a String, and a value cannot contain a comma.
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // Allows each hop 3000 ms to start the next activity before the current one counts as the
        // screen.
        Activity activity = AppHost.follow(intent, 3000);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("ON SCREEN: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  TEXT: " + text);
        }
        File png = new File(System.getProperty("launch.png", "target/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        // The Math.max guards keep both sides at least 1, since createBitmap throws on a zero
        // width or height, as a root that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: " + png);
    }

    /** Signs a new user of this name in on this device, as the app keeps one after registration. */
    private static void signIn(StubServer server, String name) {
        // nextInt(89999999) gives 0 to 89999998, so the suffix is always 8 digits (10000000 to
        // 99999998). For example, 1234567 gives "9811234567", a 10-digit number starting with 98.
        String local = "98" + (10000000 + new Random().nextInt(89999999));
        String token = server.createUser("+977", local, name);
        UserModel model = new UserModel();
        // The server indexes users by the full number, so the country code is put in front of the
        // local part.
        model._id = server.home.userId("+977" + local);
        model.name = name;
        model.phoneNumber = local;
        UserSingleton.getInstance().updateUser(model);
        UserSingleton.getInstance().updateToken(token);
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setCustomInt("SIGN_UP_FLOW", 99);
        prefs.setCustomBoolean("rememberMeUSER", true);
        prefs.setCustomString("COUNTRY_CODE_SELECTED", "+977");
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Texts are
        // collected depth first in child order, and a hint is listed only when the text is empty.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("(hint) " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
