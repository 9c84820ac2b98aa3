package com.bribevan.nimbuzz.kkshops.model.SearchProductByCategory;

/**
 * The search query the server echoes; no field of it is read.
 */
public class Query {
}
