package com.bribevan.nimbuzz.home;

import androidx.fragment.app.Fragment;

/**
 * The wish-list page of a user's details; UserDetailsFragment holds a field of this type and uses
 * none of its members.
 */
public class WishListViewPagerFragment extends Fragment {
}
