/*
 * Runs one search step for a ChooseUserView: an empty query restores the saved unfiltered list
 * when it holds rows or reloads through getUsers, and any other query asks searchUsers for a fresh
 * first page.
 */
package com.bribevan.nimbuzz.view;

import com.bribevan.nimbuzz.adapters.UsersRecyclerViewAdapter;

class ChooseUserSearchRunnable implements Runnable {
    final ChooseUserView chooseUserView;
    final String searchData;

    ChooseUserSearchRunnable(final ChooseUserView chooseUserView, final String searchData) {
        super();
        this.chooseUserView = chooseUserView;
        this.searchData = searchData;
    }

    @Override
    public void run() {
        if (this.searchData.length() == 0) {
            if (this.chooseUserView.backUpUsersWhenSearch.size() > 0) {
                ((UsersRecyclerViewAdapter)this.chooseUserView.rvUsers.getAdapter()).setData(this.chooseUserView.backUpUsersWhenSearch);
            }
            else {
                this.chooseUserView.getUsers(false);
            }
        }
        else {
            this.chooseUserView.searchUsers(this.searchData, false);
        }
    }
}
