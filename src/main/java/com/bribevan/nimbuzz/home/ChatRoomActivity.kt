/*
 * Hosts a ChatRoomFragment under a toolbar whose back arrow acts like the system back button, and
 * forwards each edit of the search field to that fragment's search method. On a fresh start the
 * fragment in the field is added to the container; after recreation the field is pointed at the
 * restored instance.
 */
package com.bribevan.nimbuzz.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.ActivityChatRoomBinding

class ChatRoomActivity : AppCompatActivity() {
    /**
     * This is a new, unattached instance until onCreate either adds it or replaces it with the
     * restored fragment.
     */
    var fragment = ChatRoomFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityChatRoomBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room)
        setActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores its own instance, which is looked up so the `fragment` field is the one on screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                add(R.id.chat_room_fragment, fragment)
                commit()
            }
        } else {
            // If the lookup finds nothing or a different type, the new unattached instance is
            // kept.
            fragment = supportFragmentManager.findFragmentById(R.id.chat_room_fragment) as? ChatRoomFragment ?: fragment
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reads the whole current text, not the changed range, so typing "ab" calls
                // search("a") and then search("ab").
                fragment.search(binding.searchEditText.text.toString())
            }
        })
    }
}
