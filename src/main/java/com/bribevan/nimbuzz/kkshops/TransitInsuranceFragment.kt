package com.bribevan.nimbuzz.kkshops

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Keys for the fragment's argument Bundle.
 */
private const val ARG_PARAM2 = "param2"
