/*
 * Fills in the actions bottom sheet for a viewer of a live stream. The sheet's view and dialog
 * arrive through BottomSheetInterface. View profile opens a MultiFragmentBottomSheet for the
 * stream creator. Report issue opens a ReportBottomSheetFragment whose callback builds the report
 * fields. Every value is read from the fragment when a button is tapped.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetLiveActionsBinding
import com.bribevan.nimbuzz.kkshops.MultiFragmentBottomSheet
import com.bribevan.nimbuzz.report.ReportBottomSheetFragment
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.apiutils.BottomSheetInterface

class BottomSheetActions(private val fragments: LiveUserFragments) : BottomSheetInterface {
    override fun onViewCreated(view: View, dialog: BottomSheetDialog) {
        val binding = LayoutBottomsheetLiveActionsBinding.bind(view)
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.viewProfile.visibility = View.VISIBLE
        binding.viewProfile.setOnClickListener {
            // Missing creator fields fall back to empty strings, so the sheet still opens when
            // createLiveStream or its creator is null.
            val kkShopsFragment = MultiFragmentBottomSheet.newInstance(
                fragments.createLiveStream?.creator?.userType ?: "",
                fragments.createLiveStream?.creator?.id ?: "",
                fragments.createLiveStream?.creator?.name ?: "",
                "LiveUserFragment"
            )
            kkShopsFragment.show(fragments.childFragmentManager, kkShopsFragment.tag)
        }
        binding.reportIssue.setOnClickListener {
            // The report is filed against the stream creator's id with the stream id as reference;
            // the snapshot file is fetched first and passed to the report call.
            val reportBottomSheet =
                ReportBottomSheetFragment { message, comment ->
                    val params = HashMap<String, String>()
                    params["reportedAgainst"] = fragments.createLiveStream?.creator?.id ?: ""
                    params["category"] = message
                    params["description"] = comment
                    params["reference"] = fragments.streamId
                    // The report is sent only inside the file callback, so it waits for
                    // getImageBitmapFile; a null viewModel means nothing is sent.
                    fragments.viewModel?.getImageBitmapFile {
                        fragments.viewModel?.reportChatMessage(fragments.requireContext(), params, it)
                    }
                    // The sheet closes as soon as the file is requested, without waiting for the
                    // report to finish.
                    dialog.dismiss()
                }
            reportBottomSheet.show(fragments.childFragmentManager, reportBottomSheet.tag)
        }
        // Invite, delete comment and mute are hidden, so this sheet offers none of them.
        binding.inviteToJoin.visibility = View.GONE
        binding.deleteComment.visibility = View.GONE
        binding.muteUser.visibility = View.GONE
    }

}
