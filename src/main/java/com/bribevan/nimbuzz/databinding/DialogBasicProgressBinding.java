/*
 * Binds the progress dialog layout, whose RelativeLayout root must contain a single required
 * child, loadingPanel. inflate builds the tree and passes it to bind. bind either returns a
 * binding with both views non-null or throws a NullPointerException naming the missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBasicProgressBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout loadingPanel;

    public static DialogBasicProgressBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached, so the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static DialogBasicProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens only through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_basic_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DialogBasicProgressBinding(RelativeLayout rootView, RelativeLayout loadingPanel) {
        this.rootView = rootView;
        this.loadingPanel = loadingPanel;
    }

    public static DialogBasicProgressBinding bind(View rootView) {
        int id;
        missingId: {
            // This is the only required lookup. If it returns null, the break leaves id set to
            // loadingPanel's id for the error message.
            id = R.id.loadingPanel;
            RelativeLayout loadingPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingPanel == null) {
                break missingId;
            }

            return new DialogBasicProgressBinding((RelativeLayout) rootView, loadingPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
