package com.bribevan.nimbuzz.wallet.flight.search.flight_search;

/** A flight found for the way back; it has the same fields as an outbound one. */
public class Inbound extends Outbound {
}
