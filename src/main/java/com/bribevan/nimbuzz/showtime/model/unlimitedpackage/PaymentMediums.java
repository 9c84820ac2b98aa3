package com.bribevan.nimbuzz.showtime.model.unlimitedpackage;

/**
 * A way to pay (NCELL, KHALTI, CARD, ...); the payment buttons branch on display_name.
 */
public class PaymentMediums {
    /**
     * Both are text as Gson fills them; display_name, not id, is what the payment buttons test.
     */
    private String id;
    private String display_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }
}
