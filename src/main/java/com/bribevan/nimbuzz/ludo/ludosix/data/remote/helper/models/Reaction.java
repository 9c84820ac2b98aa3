/*
 * Holds like and share counts as integer lists.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models;

import java.util.List;

public class Reaction {
    public List<Integer> mLikeCount;
    public List<Integer> mShareCount;
}
