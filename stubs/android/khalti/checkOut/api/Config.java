// Stand-in for the Khalti payment SDK: what a checkout is for (product, amount in paisa) and who hears the outcome.
package khalti.checkOut.api;

public class Config {

    private final OnCheckOutListener onCheckOutListener;

    public Config(String publicKey, String productId, String productName, String productUrl, Long amount,
            OnCheckOutListener onCheckOutListener) {
        // Only the listener is kept; the other arguments are ignored.
        this.onCheckOutListener = onCheckOutListener;
    }

    public OnCheckOutListener getOnCheckOutListener() {
        return onCheckOutListener;
    }
}
