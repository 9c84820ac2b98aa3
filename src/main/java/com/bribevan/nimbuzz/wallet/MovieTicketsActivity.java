/*
 * Shows the movie tickets screen with the custom wallet toolbar titled "Movie Tickets", then calls
 * the base activity's setMenuLikeBack to configure the toolbar menu.
 */
package com.bribevan.nimbuzz.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;

public class MovieTicketsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_tickets);

        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);

        TextView tvWalletTitle = findViewById(R.id.toolbarTitle);
        tvWalletTitle.setText("Movie Tickets");

        setMenuLikeBack();
    }
}
