package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogCustomBinding;
import com.bribevan.nimbuzz.databinding.IncludeRowForCustomDialogBinding;

/**
 * Choice list with an optional title (null hides it). Each row added by addTextAndClickListener
 * closes the dialog when tapped and then calls its listener (a null listener only closes). Back
 * and a tap outside close it without a choice.
 */
public class CustomDialog extends Dialog {

    private final DialogCustomBinding binding;

    public static CustomDialog startDialog(Context context, String title) {
        CustomDialog dialog = new CustomDialog(context, title);
        dialog.show();
        return dialog;
    }

    private CustomDialog(Context context, String title) {
        super(context, R.style.bribevan_Dialog);
        binding = DialogCustomBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        // An empty title counts like null, and the title and the line under it are hidden
        // together.
        int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        binding.title.setVisibility(titleVisibility);
        binding.titleLine.setVisibility(titleVisibility);
        setContentView(binding.getRoot());
    }

    /** Adds a row in the default grey; addSep false drops the line under it. */
    public void addTextAndClickListener(boolean addSep, String text, OnItemClickedListener listener) {
        addTextAndClickListener(addSep, text, ContextCompat.getColor(getContext(), R.color.best_gray), listener);
    }

    public void addTextAndClickListener(boolean addSep, String text, int color, final OnItemClickedListener listener) {
        // Inflated against the list but not attached (false), so the row gets the list's layout
        // params; addView below attaches it.
        IncludeRowForCustomDialogBinding row = IncludeRowForCustomDialogBinding.inflate(
                LayoutInflater.from(getContext()), binding.llInsideScrollViewChoose, false);
        row.titleItem.setText(text);
        row.titleItem.setTextColor(color);
        if (!addSep)
            row.lineItem.setVisibility(View.GONE);
        row.titleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the listener receives a dialog that is
                // already closed and can open another.
                dismiss();
                if (listener != null)
                    listener.onClicked(CustomDialog.this);
            }
        });
        // Rows appear in the order they are added.
        binding.llInsideScrollViewChoose.addView(row.getRoot());
    }

    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }
}
