/*
 * Lets the user pick a contact and passes that contact on to GiftNimbucksActivity. onCreate shows
 * ChooseUserFundTransferView and registers a listener on it. The listener stores the chosen
 * UserModel in chat, launches the gift screen with that user's details and then closes this
 * screen.
 */
package com.bribevan.nimbuzz.nimbucks.gits

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.models.Message
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.view.ChooseUserFundTransferView

class ContactSelectionActivity : BaseActivity() {

    var chat : UserModel? = null
    var rlChooseUserGroupRoomView: ChooseUserFundTransferView? = null
    var messageToSend: Message? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fund_transfer_choose_user)
        rlChooseUserGroupRoomView = findViewById(R.id.rlChooseUserGroupRoomView)
        rlChooseUserGroupRoomView!!.showView()
        rlChooseUserGroupRoomView!!.visibility = View.VISIBLE
        rlChooseUserGroupRoomView!!.setListener { value ->
            chat = value
            // The extras carry the selected user's phone number, id, avatar picture path and name,
            // with isFromChat set to false.
            startActivity(Intent(this, GiftNimbucksActivity::class.java)
                .putExtra("contact", chat!!.phoneNumber)
                .putExtra("contactId", chat!!._id)
                .putExtra("image", chat!!.avatar.picture.path)
                .putExtra("name", chat!!.name)
                .putExtra("isFromChat", false)
            )
            // Finishing removes this picker from the back stack, so pressing back on the gift
            // screen does not return here.
            finish()
        }
    }

}
