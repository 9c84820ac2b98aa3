package com.bribevan.nimbuzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bribevan.nimbuzz.api.ServerSetting;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app in Robolectric as its host, against the stand-in server: starts an activity and
 * follows the activities it starts, as the system would.
 */
public final class AppHost {

    private static StubServer server;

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

    private AppHost() {
    }

    /** The stand-in server, started once per test JVM; the app's setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /** Runs the main looper, moving its clock on so delayed posts run, until the condition holds. */
    public static boolean waitForClock(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    /**
     * Waits (10 s at most) until no HTTP call of the app is on its way, running the main looper on
     * the answers, and again on what those answers send.
     */
    public static void awaitAnswers() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            waitFor(() -> !callOnItsWay(), Math.max(0, end - System.currentTimeMillis()));
            shadowOf(Looper.getMainLooper()).idle(); // an answer posted as the last call ended
            try {
                Thread.sleep(50); // a call sent from an answer reaches its thread
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (callOnItsWay() && System.currentTimeMillis() < end);
    }

    /** Whether a thread is in an OkHttp call, other than an open web socket's reading. */
    private static boolean callOnItsWay() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            boolean call = false;
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("okhttp3.internal.ws.")) {
                    call = false;
                    break;
                }
                call |= frame.getClassName().equals("okhttp3.internal.connection.RealCall$AsyncCall") && frame.getMethodName().equals("run")
                        || frame.getClassName().equals("okhttp3.internal.connection.RealCall") && frame.getMethodName().equals("execute");
            }
            if (call) return true;
        }
        return false;
    }

    /** A field of a screen as the app holds it, for what it keeps from an answer without showing it. */
    public static Object held(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a view out as on a phone screen, so lists bind their rows. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Whether a TextView under the view has text containing this. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the last toast, plain or built from toast_layout; "" when none. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() != null && toast.getView().findViewById(R.id.txtToast) != null) {
            return ((TextView) toast.getView().findViewById(R.id.txtToast)).getText().toString();
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    /** Creates, starts and resumes the activity of the intent. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // FileProvider keeps each authority's folders in a static map, which outlives an earlier test's app.
        try {
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((Map<?, ?>) folders.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /**
     * Starts the intent's activity, then, while an activity on screen starts another, starts that
     * one too; returns the activity on screen at the end.
     */
    public static Activity follow(Intent intent, long settleMillis) throws ClassNotFoundException {
        Activity current = start(intent);
        for (int hops = 0; hops < 10; hops++) {
            Activity from = current;
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null || from.isFinishing(), settleMillis);
            Intent next = lastStarted(from);
            if (next == null || next.getComponent() == null) {
                break;
            }
            current = start(next);
        }
        return current;
    }

    /** The last activity intent that the activity started, or null. */
    public static Intent lastStarted(Activity activity) {
        // getNextStartedActivity consumes the most recent one first
        Intent last = shadowOf(activity).getNextStartedActivity();
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return last;
    }
}
