package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

/**
 * What changed on one feed row after a server call, posted with the row's position so the screen
 * updates only that row.
 */
enum class ValueChanges {
    /**
     * Each value stands for one change to one row; a new kind of row change needs its own value.
     */
    LIKE, DISLIKE, FOLLOW, UNFOLLOW, WISHLIST, SELLER_LIKE, SELLER_UNLIKE, TYPE, POLL
}
