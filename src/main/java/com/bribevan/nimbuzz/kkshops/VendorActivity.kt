/*
 * Hosts the vendor screen: it inflates the activity layout, places a VendorFragment in its
 * container, and treats the toolbar up arrow as a back press.
 */
package com.bribevan.nimbuzz.kkshops

import android.os.Bundle
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity

class VendorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor)
        // Only done on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, VendorFragment(), "VendorFragmentTag")
                .commit()
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
