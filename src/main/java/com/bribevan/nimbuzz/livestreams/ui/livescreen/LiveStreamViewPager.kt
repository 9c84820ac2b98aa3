/*
 * Supplies ViewPager2 with one LiveUserFragments page per CreateLiveStream in mList, resolving
 * each item's playback URL before handing the stream details to the fragment.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream

class LiveStreamViewPager(
    fragmentActivity: FragmentActivity,
    private val mList: ArrayList<CreateLiveStream>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // Replaces every "[streamId]" in playbackURL with streamURL, so "x/[streamId]/y" with
        // streamURL "abc" becomes "x/abc/y".
        val liveUserPlayBackUrl = mList[position].playbackURL.replace("[streamId]", mList[position].streamURL)
        val liveUserFragment = LiveUserFragments()
        liveUserFragment.setArguments(
            mList[position].streamID,
            liveUserPlayBackUrl,
            mList[position].token,
            mList[position],
            mList[position].cdnPlayerUrl
        )
        return liveUserFragment
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
