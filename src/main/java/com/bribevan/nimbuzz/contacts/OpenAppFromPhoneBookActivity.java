/*
 * Handles actions started from the phone book's contact entries. The intent's MIME type picks a
 * call or a message. The entry's URI is resolved to a lookup key, the matching contact is fetched,
 * and then the home screen opens before the call or chat starts. An unresolved key just opens the
 * home screen.
 */
package com.bribevan.nimbuzz.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.utils.UtilsCalls;

public class OpenAppFromPhoneBookActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getType() != null) {
            String mime = getIntent().getType();
            // Each MIME type is compared with a string resource, so the resources must match what
            // the contact entries declare.
            if (mime.equals(getString(R.string.call_mime))) {
                Uri uri = getIntent().getData();
                String lookUpKey = ContactsSingleton.getInstance().getRealLookUpKeyForUri(uri, getActivity());
                // An empty lookup key means no matching contact, so the app falls back to the home
                // screen and stops here.
                if (TextUtils.isEmpty(lookUpKey)) {
                    openHomeActivity();
                    return;
                }

                // Progress is shown only on the call path and hidden inside the delayed task.
                showProgress();
                ContactsSingleton.getInstance().getContactWithLookUpKey(lookUpKey, new ContactsSingleton.GetContact() {
                    @Override
                    public void getContact(final ContactModel contact) {
                        // The call starts one second after the contact arrives, once progress is
                        // hidden and the home screen has been launched.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                                openHomeActivity();
                                // Uses the phone-book display name rather than the server name,
                                // and relies on the contact being matched to a server user.
                                contact.userFromServer.name = contact.displayName;
                                UtilsCalls.startCall(getActivity(), contact.userFromServer, false, false, false);
                            }
                        }, 1000);
                    }
                });
            } else if (mime.equals(getString(R.string.message_mime))) {
                Uri uri = getIntent().getData();
                String lookUpKey = ContactsSingleton.getInstance().getRealLookUpKeyForUri(uri, getActivity());
                if (TextUtils.isEmpty(lookUpKey)) {
                    openHomeActivity();
                    return;
                }

                ContactsSingleton.getInstance().getContactWithLookUpKey(lookUpKey, new ContactsSingleton.GetContact() {
                    @Override
                    public void getContact(final ContactModel contact) {
                        // Unlike the call path, the chat opens at once with no progress or delay.
                        openHomeActivity();
                        contact.userFromServer.name = contact.displayName;
                        ChatActivity.startChatActivityWithTargetUser(getActivity(), contact.userFromServer, null, null, false, null);
                    }
                });
            }
        }
    }

    /**
     * CLEAR_TOP with NEW_TASK brings an existing home screen to the front instead of stacking
     * another; this activity then finishes.
     */
    private void openHomeActivity() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
