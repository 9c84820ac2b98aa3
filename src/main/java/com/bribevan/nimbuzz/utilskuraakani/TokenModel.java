package com.bribevan.nimbuzz.utilskuraakani;

/**
 * Shop login reply: {"data": {"token": ...}}; the token becomes the Bearer authorization of later
 * shop requests.
 */
public class TokenModel {

    /**
     * Stays null when the reply has no data object, so check it before calling getToken.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
