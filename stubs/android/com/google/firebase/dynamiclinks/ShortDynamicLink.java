// Stand-in for Firebase Dynamic Links: the result of "shortening", which without the link service is the long link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();

    Uri getPreviewLink();
}
