/*
 * Token-entry text field from the tokenautocomplete library whose tokens are UserModel objects.
 * Each token is shown as an inflated user_token chip holding the user's name followed by a comma.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.UserModel;
import com.tokenautocomplete.TokenCompleteTextView;

public class UserCompletionView extends TokenCompleteTextView<UserModel> {

    @Override
    protected View getViewForObject(UserModel user) {

        LayoutInflater l = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent without adding the chip to it.
        LinearLayout view = (LinearLayout) l.inflate(R.layout.user_token, (ViewGroup)getParent(), false);
        if(user != null) {
            ((TextView)view.findViewById(R.id.name)).setText(user.name + ", ");
        } else {
            ((TextView)view.findViewById(R.id.name)).setText("");
        }
        return view;
    }

    @Override
    protected UserModel defaultObject(String completionText) {
        return new UserModel();
    }

    public UserCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
