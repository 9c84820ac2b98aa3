/*
 * Hosts a FavoritesFragment for one chat room under a back-style toolbar titled with the favorites
 * string. startActivity packs the room id and user name as intent extras, and onCreate reads them
 * back to fill the header text and build the fragment.
 */
package com.bribevan.nimbuzz.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.sidebar.FavoritesFragment;

public class FavoritesActivity extends BaseActivity {

    /**
     * The snowId argument travels under the "ROOM_ID" key.
     */
    public static void startActivity(Context context,String snowId,String userName) {
        Intent intent = new Intent(context,FavoritesActivity.class);
        intent.putExtra("ROOM_ID",snowId);
        intent.putExtra("USER_NAME",userName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        setToolbar(R.id.tToolbar, R.layout.custom_users_in_chat_toolbar);
        setMenuLikeBack();
        setToolbarTitle(getString(R.string.favorites));

        String roomId = getIntent().getStringExtra("ROOM_ID");
        String userName = getIntent().getStringExtra("USER_NAME");

        TextView fromName = (TextView)findViewById(R.id.chat_name);
        // If the USER_NAME extra is absent, getStringExtra returns null and string concatenation
        // shows the text "null".
        fromName.setText(getString(R.string.from_chat_) + " " + userName);

        FrameLayout  frame_for_fragment = (FrameLayout)findViewById(R.id.frame_for_fragment);
        FavoritesFragment fragment = FavoritesFragment.newInstance(roomId);
        // The tag is the class's toString, such as "class
        // com.bribevan.nimbuzz.sidebar.FavoritesFragment". Replace swaps out whatever the frame
        // already holds, so each onCreate puts in a fresh fragment.
        getSupportFragmentManager().beginTransaction().replace(frame_for_fragment.getId(), fragment, fragment.getClass().toString()).commit();
    }
}
