/*
 * Bottom sheet dialog that hosts one child fragment chosen from its arguments: a vendor screen
 * when the user type is "VENDOR", otherwise a user details screen. newInstance packs four strings
 * into the argument bundle. onViewCreated reads them back and puts the chosen child into the
 * container of the inflated layout through the child fragment manager. The arguments must be set
 * before the view is created, because the choice is made there.
 */
package com.bribevan.nimbuzz.kkshops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.UserDetailsFragment
import com.bribevan.nimbuzz.databinding.MultiFragmentBottomSheetLayoutBinding

class MultiFragmentBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: MultiFragmentBottomSheetLayoutBinding
    private var userType: String? = null
    private var vendorId: String? = null
    private var vendorName: String? = null
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is applied in onCreate so it is already set when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.multi_fragment_bottom_sheet_layout,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userType = arguments?.getString("userType")
        vendorId = arguments?.getString("vendorId")

        // Any other value, including a missing argument (null), takes the user details branch.
        // vendorName and from are read only here, so they stay null for non-vendor users.
        if (userType == "VENDOR") {
            vendorName = arguments?.getString("vendorName")
            from = arguments?.getString("from")

            // replace leaves only this child in the container. commit runs the transaction
            // asynchronously, not before this method returns.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.bottom_sheet_container,
                    VendorFragment.newInstance(vendorId, vendorName, from),
                )
                .commit()

        } else {
            // vendorId may be null if the bundle lacks it. It is handed to the constructor, not
            // through arguments.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.bottom_sheet_container,
                    UserDetailsFragment(vendorId),
                )
                .commit()
        }
    }

    companion object {
        /**
         * All four values are stored even when userType is not "VENDOR". The keys must match the
         * ones read in onViewCreated.
         */
        fun newInstance(
            userType: String,
            vendorId: String,
            vendorName: String,
            from: String
        ) = MultiFragmentBottomSheet().apply {
            arguments = Bundle().apply {
                putString("userType", userType)
                putString("vendorId", vendorId)
                putString("vendorName", vendorName)
                putString("from", from)
            }
        }
    }
}
