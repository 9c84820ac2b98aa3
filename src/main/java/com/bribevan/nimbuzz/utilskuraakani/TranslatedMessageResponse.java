package com.bribevan.nimbuzz.utilskuraakani;

/**
 * Translation reply; data is the translated text.
 */
public class TranslatedMessageResponse {

    /**
     * Read directly as a public field; it stays null when the reply has no data.
     */
    public String data;
}
