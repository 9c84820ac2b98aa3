/*
 * Fills a user profile card from a UserModel: setData shows the verified-seller badge, writes the
 * name with an optional age, wires the chat button, and builds a photo pager. The pager lists the
 * avatar first, followed by the model's other images, and each call replaces the previous adapter.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bribevan.nimbuzz.chat.ChatActivity
import com.bribevan.nimbuzz.databinding.LayoutUserProfileContainerBinding
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.userProfile.UserDetaislViewPagerAdapter

class LayoutUserProfileContainer(private val context: Context,private val bind: LayoutUserProfileContainerBinding) {
    private var mUserDetailsViewPager: ViewPager? = null
    var mViewPagerAdapter: UserDetaislViewPagerAdapter?=null

    fun setData(userModel: UserModel) {
        bind.verifyLayout.ivVerifiedSeller.visibility = if (userModel.verifiedSeller.status) View.VISIBLE else View.GONE
        afterHasUsers(userModel)
        val imageList: List<String> = userModel.images
        val avatarImage: String = userModel.avatar.picture.path
        setViewPager(imageList, avatarImage)
    }

    /**
     * Age falls back to 0 when it is missing or when reading it throws, so "Ann" aged 25 shows
     * "Ann,25" while age 0 shows just "Ann". The chat button opens a chat with this same user.
     */
    private fun afterHasUsers(userModel: UserModel) {
            var age=0
            try {
                age=if (userModel.preferences.age != null){
                    userModel.preferences.age!!
                }else 0
            }catch (e:Exception){}
            val nameAge = if (age > 0) {
                userModel.name + "," + age
            } else userModel.name
            bind.tvName.text = nameAge

        bind.ivChat.setOnClickListener {
            ChatActivity.startChatActivityWithTargetUser(context,userModel,null,null,false,null)
        }
    }

    /**
     * With avatar "a.jpg" and images ["b.jpg"], the pager gets ["a.jpg", "b.jpg"]; a failure here
     * is only logged.
     */
    private fun setViewPager(images: List<String>, avatarImage: String) {
        try {
            mUserDetailsViewPager = bind.viewPagerMain
            val imageList: MutableList<String> = ArrayList()
            imageList.add(avatarImage)
            imageList.addAll(images)
            mViewPagerAdapter = UserDetaislViewPagerAdapter(context, imageList)
            mUserDetailsViewPager?.adapter = mViewPagerAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
