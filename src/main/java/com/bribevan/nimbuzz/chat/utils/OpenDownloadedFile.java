/*
 * Parses a vCard into name, phone and e-mail, shows them in a two-button dialog, and on OK hands
 * them to the system contacts app through an insert intent. A parse that gives neither a name nor
 * a phone shows an error dialog instead.
 */
package com.bribevan.nimbuzz.chat.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicDialog;

/**
 * Opens what a chat message carries.
 */
public class OpenDownloadedFile {

    /**
     * A contact message (its text is a vCard): shows the name and number and offers to add the
     * contact to the phone book.
     */
    public static void selectedContactDialog(String vCard, Activity activity) {
        String[] contact = VCardParser.getNameAndFirstPhoneAndFirstEmail(vCard, "");
        // The error is shown when parsing gave nothing or when both name and phone are empty, so a
        // card with only one of the two still goes ahead.
        if (contact == null || TextUtils.isEmpty(contact[0]) && TextUtils.isEmpty(contact[1])) {
            BasicDialog.startOneButtonDialog(activity, activity.getString(R.string.error), activity.getString(R.string.e_something_went_wrong));
            return;
        }
        String text = contact[1] == null ? "" : contact[1];
        if (!TextUtils.isEmpty(contact[2])) text = text + "\n" + contact[2];
        BasicDialog dialog = BasicDialog.startTwoButtonDialog(activity, contact[0], text);
        dialog.setButtonsText(activity.getString(R.string.cancel), activity.getString(R.string.ok));
        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(BasicDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                // Opens the system insert-contact screen prefilled with the name; the phone and
                // e-mail extras are added only when present.
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, contact[0]);
                if (contact[1] != null) intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact[1]);
                if (contact[2] != null) intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact[2]);
                activity.startActivity(intent);
            }
        });
    }
}
