/*
 * Wraps the user-detail bottom sheet binding: setLayout fills the embedded profile section through
 * a LayoutUserProfileContainer, and the caller supplies the close text's click handling through
 * onClose.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.content.Context
import android.view.View
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetUserdetailBinding
import com.bribevan.nimbuzz.models.UserModel

class LayoutBottomsheetUserDetail(private val context: Context,private val bind: LayoutBottomsheetUserdetailBinding) {
    private val profile = LayoutUserProfileContainer(context,bind.userInformation)
    fun onClose(onClickListener: View.OnClickListener) {
        bind.closeText.setOnClickListener(onClickListener)
    }
    fun setLayout(userModel: UserModel) {
        profile.setData(userModel)
    }
}
