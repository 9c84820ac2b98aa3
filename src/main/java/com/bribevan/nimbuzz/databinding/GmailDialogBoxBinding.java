/*
 * Binds the gmail_dialog_box layout, a LinearLayout root holding a Button and an EditText. inflate
 * hands off to bind, which looks up btn_gmail and then txt_gmail and builds the object only if
 * both exist.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GmailDialogBoxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public final Button btnGmail;

    @NonNull
    public final EditText txtGmail;

    
    @NonNull
    public static GmailDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static GmailDialogBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.gmail_dialog_box, parent, false);
        // The parent is used only for attaching after inflation; a null parent with attachToParent
        // true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return GmailDialogBoxBinding.bind(root);
    }

    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private GmailDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull Button btnGmail, @NonNull EditText txtGmail) {
        this.rootView = rootView;
        this.btnGmail = btnGmail;
        this.txtGmail = txtGmail;
    }



    
    @NonNull
    public static GmailDialogBoxBinding bind(@NonNull View view) {
        // i records the ID being searched, so the error names the first one missing: if the button
        // is absent it is btn_gmail, and txt_gmail is only checked, and named, once the button was
        // found.
        int i = R.id.btn_gmail;
        Button btnGmailView = ViewBindings.findChildViewById(view, R.id.btn_gmail);
        if (btnGmailView != null) {
            i = R.id.txt_gmail;
            EditText txtGmailView = ViewBindings.findChildViewById(view, R.id.txt_gmail);
            if (txtGmailView != null) {
                return new GmailDialogBoxBinding((LinearLayout) view, btnGmailView, txtGmailView);
            }
        }

        // Reached when either lookup fails; getResourceName expands i into the full name used in
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
