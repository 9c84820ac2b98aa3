/*
 * Binds the poll-creation dialog layout to 28 required child views, held as final fields beside
 * the root. The views are a mix of text inputs, image buttons, image views, layouts and text
 * views. inflate produces the view tree and passes it to bind. bind finds each child in field
 * order, breaks out at the first missing one and reports its resource name. Only a complete set
 * reaches the private constructor, so callers can use any field without null checks. Each view's
 * class in the layout must match its declared field type, or the cast in bind throws
 * ClassCastException.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddPollBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the cast in bind requires the root element to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * addImageBtn, addOptionBtn, cancelBtn and ibtnClose1 to ibtnClose4 are the seven ImageButton
     * fields. Each is cast to ImageButton, so the matching layout element must be that class or a
     * subclass.
     */
    public final ImageButton addImageBtn;

    /**
     * addOption, addOption3, addOption4, addQuestion and etOption1 are the five CustomEditText
     * fields. There is no addOption2 field, so option fields cannot be indexed by a number series
     * without special-casing.
     */
    public final CustomEditText addOption;

    public final CustomEditText addOption3;

    public final CustomEditText addOption4;

    public final ImageButton addOptionBtn;

    /**
     * This and the other LinearLayout fields come to ten, covering the addOptionView series and
     * the cancel, create, optionView and pollView containers. Every one of them must exist in the
     * layout, even if it starts hidden.
     */
    public final LinearLayout addOptionBtnView;

    public final LinearLayout addOptionView;

    public final LinearLayout addOptionView2;

    public final LinearLayout addOptionView3;

    public final LinearLayout addOptionView4;

    public final CustomEditText addQuestion;

    public final LinearLayout addimageView;

    public final LinearLayout cancel;

    public final ImageButton cancelBtn;

    public final LinearLayout create;

    public final CustomEditText etOption1;

    public final ImageButton ibtnClose1;

    public final ImageButton ibtnClose2;

    public final ImageButton ibtnClose3;

    public final ImageButton ibtnClose4;

    /**
     * image and ivPlay are the two ImageView fields; both are required just like the interactive
     * views.
     */
    public final ImageView image;

    public final ImageView ivPlay;

    public final LinearLayout optionView;

    public final LinearLayout pollView;

    /**
     * Declared as a plain TextView, unlike the CustomTextView fields below. The cast in bind
     * accepts TextView or any subclass, so this field exposes only TextView methods.
     */
    public final TextView title;

    public final CustomTextView txtAddImage;

    public final CustomTextView txtAddMore;

    public final CustomTextView txtCreate;

    public static DialogAddPollBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and must be attached by
        // the caller.
        return inflate(inflater, null, false);
    }

    public static DialogAddPollBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is left to the explicit addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Takes 29 positional arguments: the root followed by the 28 children in field order. Many
     * neighbours share a type, such as the four close buttons and the four option views. A
     * reordered argument would compile yet wire the wrong view, so the order must stay aligned
     * with the call in bind.
     */
    private DialogAddPollBinding(LinearLayout rootView, ImageButton addImageBtn,
            CustomEditText addOption, CustomEditText addOption3, CustomEditText addOption4,
            ImageButton addOptionBtn, LinearLayout addOptionBtnView,
            LinearLayout addOptionView, LinearLayout addOptionView2,
            LinearLayout addOptionView3, LinearLayout addOptionView4,
            CustomEditText addQuestion, LinearLayout addimageView, LinearLayout cancel,
            ImageButton cancelBtn, LinearLayout create, CustomEditText etOption1,
            ImageButton ibtnClose1, ImageButton ibtnClose2, ImageButton ibtnClose3,
            ImageButton ibtnClose4, ImageView image, ImageView ivPlay, LinearLayout optionView,
            LinearLayout pollView, TextView title, CustomTextView txtAddImage,
            CustomTextView txtAddMore, CustomTextView txtCreate) {
        this.rootView = rootView;
        this.addImageBtn = addImageBtn;
        this.addOption = addOption;
        this.addOption3 = addOption3;
        this.addOption4 = addOption4;
        this.addOptionBtn = addOptionBtn;
        this.addOptionBtnView = addOptionBtnView;
        this.addOptionView = addOptionView;
        this.addOptionView2 = addOptionView2;
        this.addOptionView3 = addOptionView3;
        this.addOptionView4 = addOptionView4;
        this.addQuestion = addQuestion;
        this.addimageView = addimageView;
        this.cancel = cancel;
        this.cancelBtn = cancelBtn;
        this.create = create;
        this.etOption1 = etOption1;
        this.ibtnClose1 = ibtnClose1;
        this.ibtnClose2 = ibtnClose2;
        this.ibtnClose3 = ibtnClose3;
        this.ibtnClose4 = ibtnClose4;
        this.image = image;
        this.ivPlay = ivPlay;
        this.optionView = optionView;
        this.pollView = pollView;
        this.title = title;
        this.txtAddImage = txtAddImage;
        this.txtAddMore = txtAddMore;
        this.txtCreate = txtCreate;
    }

    public static DialogAddPollBinding bind(View rootView) {
        int id;
        // All 28 lookups follow the same pattern. Set id, search the root's children, and break to
        // the error path if the result is null. Because id always names the lookup in progress,
        // the error reports exactly the first absent view.
        missingId: {
            id = R.id.addImageBtn;
            ImageButton addImageBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addImageBtn == null) {
                break missingId;
            }

            id = R.id.addOption;
            CustomEditText addOption = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (addOption == null) {
                break missingId;
            }

            id = R.id.addOption3;
            CustomEditText addOption3 = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (addOption3 == null) {
                break missingId;
            }

            id = R.id.addOption4;
            CustomEditText addOption4 = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (addOption4 == null) {
                break missingId;
            }

            id = R.id.addOptionBtn;
            ImageButton addOptionBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addOptionBtn == null) {
                break missingId;
            }

            id = R.id.addOptionBtnView;
            LinearLayout addOptionBtnView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOptionBtnView == null) {
                break missingId;
            }

            id = R.id.addOptionView;
            LinearLayout addOptionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOptionView == null) {
                break missingId;
            }

            id = R.id.addOptionView2;
            LinearLayout addOptionView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOptionView2 == null) {
                break missingId;
            }

            id = R.id.addOptionView3;
            LinearLayout addOptionView3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOptionView3 == null) {
                break missingId;
            }

            id = R.id.addOptionView4;
            LinearLayout addOptionView4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOptionView4 == null) {
                break missingId;
            }

            id = R.id.addQuestion;
            CustomEditText addQuestion = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (addQuestion == null) {
                break missingId;
            }

            // This lookup uses the lowercase-i name addimageView, which is a different id from any
            // addImage spelling. The id in the layout must match it exactly.
            id = R.id.addimageView;
            LinearLayout addimageView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addimageView == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            ImageButton cancelBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.create;
            LinearLayout create = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.etOption1;
            CustomEditText etOption1 = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etOption1 == null) {
                break missingId;
            }

            // The four close buttons are checked in ascending order, so if ibtnClose2 and
            // ibtnClose4 are both absent, only ibtnClose2 is reported.
            id = R.id.ibtnClose1;
            ImageButton ibtnClose1 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnClose1 == null) {
                break missingId;
            }

            id = R.id.ibtnClose2;
            ImageButton ibtnClose2 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnClose2 == null) {
                break missingId;
            }

            id = R.id.ibtnClose3;
            ImageButton ibtnClose3 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnClose3 == null) {
                break missingId;
            }

            id = R.id.ibtnClose4;
            ImageButton ibtnClose4 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnClose4 == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.optionView;
            LinearLayout optionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionView == null) {
                break missingId;
            }

            id = R.id.pollView;
            LinearLayout pollView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pollView == null) {
                break missingId;
            }

            // This cast is to TextView, not CustomTextView, matching the field type declared
            // above.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtAddImage;
            CustomTextView txtAddImage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAddImage == null) {
                break missingId;
            }

            id = R.id.txtAddMore;
            CustomTextView txtAddMore = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAddMore == null) {
                break missingId;
            }

            id = R.id.txtCreate;
            CustomTextView txtCreate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCreate == null) {
                break missingId;
            }

            // Reached only when every one of the 28 lookups succeeded, which is what makes all
            // fields non-null for the object's lifetime.
            return new DialogAddPollBinding((LinearLayout) rootView, addImageBtn, addOption, addOption3, addOption4, addOptionBtn, addOptionBtnView, addOptionView, addOptionView2, addOptionView3, addOptionView4, addQuestion, addimageView, cancel, cancelBtn, create, etOption1, ibtnClose1, ibtnClose2, ibtnClose3, ibtnClose4, image, ivPlay, optionView, pollView, title, txtAddImage, txtAddMore, txtCreate);
        }
        // Example: with the layout lacking both pollView and txtCreate, the lookups stop at
        // pollView, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
