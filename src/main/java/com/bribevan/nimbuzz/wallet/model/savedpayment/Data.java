/*
 * Body of the saved-payments reply: a message, a status and a list of SavedItem groups. It is
 * read-only.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

import java.util.List;

public class Data {

    private String message;
    private String status;
    /**
     * A list with one SavedItem per service. getData returns it as stored, and it is null when
     * absent.
     */
    private List<SavedItem> data;

    public List<SavedItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
