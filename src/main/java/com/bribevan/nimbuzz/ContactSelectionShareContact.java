/*
 * Lets the user pick one contact and returns it to the caller as an activity result. The
 * ChooseUserFundTransferView is shown at once. Its selection callback copies the chosen user's
 * name, avatar picture path, phone number and _id into the "name", "image", "phone" and "id"
 * extras, sets RESULT_OK and finishes, so the first selection ends the screen.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.view.ChooseUserFundTransferView;

public class ContactSelectionShareContact extends BaseActivity {
    ChooseUserFundTransferView rlChooseUserGroupRoomView;
    private UserModel chat;
    private Message messageToSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer_choose_user);
        rlChooseUserGroupRoomView = (ChooseUserFundTransferView) findViewById(R.id.rlChooseUserGroupRoomView);
        rlChooseUserGroupRoomView.showView();
        rlChooseUserGroupRoomView.setVisibility(View.VISIBLE);
        rlChooseUserGroupRoomView
                .setListener(new ChooseUserFundTransferView.OnGroupRoomUserUserSelected() {

                    @Override
                    public void onGroupRoomUserUserSelected(final UserModel chat) {
                        ContactSelectionShareContact.this.chat = chat;
                        Intent data = new Intent();
                        data.putExtra("name", ContactSelectionShareContact.this.chat.name);
                        // avatar.picture.path is read directly, so the chosen user must have an
                        // avatar with a picture.
                        data.putExtra("image", ContactSelectionShareContact.this.chat.avatar.picture.path);
                        data.putExtra("phone", ContactSelectionShareContact.this.chat.phoneNumber);
                        data.putExtra("id", ContactSelectionShareContact.this.chat._id);

                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                });
    }
}
