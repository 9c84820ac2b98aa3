package com.bribevan.nimbuzz.kkshops.model;

/**
 * Two strings, e.g. a media kind ("image" or "video") and its path.
 */
public class StringPair {

    /**
     * Both fields are final, so a pair never changes once built, and either may be null.
     */
    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
