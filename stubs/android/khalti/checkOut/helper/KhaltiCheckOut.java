// Stand-in for the Khalti payment SDK: there is no Khalti service, so every checkout ends unpaid (onError).
package khalti.checkOut.helper;

import android.content.Context;

import khalti.checkOut.api.Config;

public class KhaltiCheckOut {

    private final Config config;

    public KhaltiCheckOut(Context context, Config config) {
        this.config = config;
    }

    public void show() {
        config.getOnCheckOutListener().onError("checkout", "Khalti payment is not available; nothing was paid");
    }
}
