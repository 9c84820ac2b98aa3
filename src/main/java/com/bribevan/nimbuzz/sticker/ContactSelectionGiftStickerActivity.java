/*
 * Shows a user picker and, once a user is chosen, hands that user's phone number, id, avatar path
 * and name back to the calling activity with result code 8, then closes. The picked user is kept
 * in chat while the result Intent is built.
 */
package com.bribevan.nimbuzz.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.view.ChooseUserFundTransferView;
import com.bribevan.nimbuzz.walletnew.TransferFundActivity;

public class ContactSelectionGiftStickerActivity extends BaseActivity {

    ChooseUserFundTransferView rlChooseUserGroupRoomView;
    private UserModel chat;
    private Message messageToSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer_choose_user);
        rlChooseUserGroupRoomView = findViewById(R.id.rlChooseUserGroupRoomView);
        rlChooseUserGroupRoomView.showView();
        rlChooseUserGroupRoomView.setVisibility(View.VISIBLE);
        rlChooseUserGroupRoomView.setListener(new ChooseUserFundTransferView.OnGroupRoomUserUserSelected() {
            @Override
            public void onGroupRoomUserUserSelected(UserModel userModel) {
                chat = userModel;
                Intent returnIntent = new Intent(ContactSelectionGiftStickerActivity.this, TransferFundActivity.class);
                returnIntent.putExtra("contact",chat.phoneNumber);
                returnIntent.putExtra("contactId",chat._id);
                // The avatar path is read through avatar and picture, so both must be non-null on
                // the selected user.
                returnIntent.putExtra("image",chat.avatar.picture.path);
                returnIntent.putExtra("name", chat.name);
                // Callers must check for result code 8; setResult does not start
                // TransferFundActivity, so that class only labels the returned Intent.
                setResult(8, returnIntent);
                finish();
            }
        });
    }
}
