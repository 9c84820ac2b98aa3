/*
 * Builds three buttons into a row's LinearLayout and exposes methods that change the friend
 * button's label and attach a click listener to each button.
 */
package com.bribevan.nimbuzz.nearBy;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.LayoutActionNearbyButtonBinding;

/**
 * The action buttons of a nearby row, built into the row's empty layout_action_nearby_button
 * container: the friend button (add / request sent / friends), "Hi" and "Invite".
 */
public class NearbyButtonComponents {

    private final Button friend, hi, invite;

    public NearbyButtonComponents(Context context, LayoutActionNearbyButtonBinding binding) {
        // The binding's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) binding.getRoot();
        // Clearing first replaces whatever the container held, so the row ends with exactly these
        // three buttons, in the order friend, Hi, Invite.
        root.removeAllViews();
        friend = add(context, root, "Add friend");
        hi = add(context, root, "Hi");
        invite = add(context, root, "Invite");
    }

    private static Button add(Context context, LinearLayout root, String text) {
        Button button = new Button(context);
        button.setText(text);
        // Each button has a base width of 0 and weight 1, so in a horizontal layout the three
        // buttons share the width equally.
        root.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    public void setPending() {
        friend.setText(R.string.request_sent);
    }

    public void setRequest() {
        // Puts back the label the constructor set, undoing setPending or setFriends.
        friend.setText("Add friend");
    }

    public void setFriends() {
        friend.setText(R.string.friends);
    }

    public void onFriendClick(View.OnClickListener listener) {
        friend.setOnClickListener(listener);
    }

    public void onHiClick(View.OnClickListener listener) {
        hi.setOnClickListener(listener);
    }

    public void onInviteClick(View.OnClickListener listener) {
        invite.setOnClickListener(listener);
    }
}
