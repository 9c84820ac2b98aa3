package com.bribevan.nimbuzz.showtime.model;

import java.io.Serializable;

/**
 * A subscription plan an invoice can be for; the card payment sheet only tells plan from video by
 * whether one is given.
 */
public class SubscriptionPlan implements Serializable {
}
