/*
 * Lets the user pick a contact to send funds to and forwards that contact to TransferFundActivity.
 * onCreate shows the chooser view and registers a selection listener. On selection, the listener
 * copies the incoming balance extra and the contact's phone number, id, name and avatar path into
 * a new intent and marks it as not coming from chat. It then starts the transfer screen and
 * finishes, so pressing back skips the chooser.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.view.ChooseUserFundTransferView;
import com.bribevan.nimbuzz.walletnew.TransferFundActivity;

public class ContactSelectionFundTransferActivity extends BaseActivity {


    ChooseUserFundTransferView rlChooseUserGroupRoomView;
    /**
     * Holds the contact most recently picked in the listener.
     */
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
            public void onGroupRoomUserUserSelected(UserModel chat) {

                ContactSelectionFundTransferActivity.this.chat = chat;

                Intent newTransactionIntent = new Intent(ContactSelectionFundTransferActivity.this, TransferFundActivity.class);
                // The balance is read from this activity's own intent and passed on as is.
                newTransactionIntent.putExtra("balance", getIntent().getStringExtra("balance"));
                newTransactionIntent.putExtra("contact", chat.phoneNumber);
                newTransactionIntent.putExtra("contactId", chat._id);
                // The avatar path is read through chat.avatar.picture; a contact without an
                // avatar or picture passes a null image.
                newTransactionIntent.putExtra("image", chat.avatar != null && chat.avatar.picture != null ? chat.avatar.picture.path : null);
                newTransactionIntent.putExtra("name", chat.name);
                // False tells the transfer screen that the contact came from this chooser and not
                // from a chat.
                newTransactionIntent.putExtra("isFromChat", false);
                startActivity(newTransactionIntent);
                finish();

            }
        });
    }
}
