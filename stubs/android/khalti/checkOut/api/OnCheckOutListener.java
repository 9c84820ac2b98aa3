// Stand-in for the Khalti payment SDK: told how a checkout ended.
package khalti.checkOut.api;

import java.util.HashMap;

public interface OnCheckOutListener {

    void onError(String action, String message);

    void onSuccess(HashMap<String, Object> data);
}
