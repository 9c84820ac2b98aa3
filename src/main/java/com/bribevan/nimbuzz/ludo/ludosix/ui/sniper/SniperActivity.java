package com.bribevan.nimbuzz.ludo.ludosix.ui.sniper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sniper tile of the game selection. The sniper game itself (its screens, layouts and
 * rules) is not part of this code, so the screen closes at once and the selection shows again.
 */
public class SniperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run before finish(); no content view is ever set.
        finish();
    }
}
