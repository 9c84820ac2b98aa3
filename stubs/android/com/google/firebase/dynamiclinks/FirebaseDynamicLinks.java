// Stand-in for Firebase Dynamic Links: no link service; an incoming link is read from the intent itself, and links are built locally.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    /**
     * The result is null unless the intent carries a link in its data. A long dynamic link carries
     * its deep link in the "link" query parameter; any other link is its own deep link.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Tasks.forResult(null);
        Uri deepLink = data;
        if (data.isHierarchical() && data.getQueryParameter("link") != null) {
            deepLink = Uri.parse(data.getQueryParameter("link"));
        }
        return Tasks.forResult(new PendingDynamicLinkData(deepLink));
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
