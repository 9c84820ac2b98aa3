// Stand-in for the Parse Android SDK: only the application context that callers read; no Parse server is used.
package com.parse;

import android.app.Application;
import android.content.Context;

public final class Parse {
    private Parse() {}

    /** The running application (the app never calls Parse.initialize; the process's application is the context). */
    public static Context getApplicationContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
