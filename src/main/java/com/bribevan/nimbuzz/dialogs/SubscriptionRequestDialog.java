/*
 * Presents a list of subscriptions from an ActiveSubscriptionResponse, together with a promo-code
 * and payment section, and hands the user's pick to OnDialogListener. The constructor stores its
 * arguments and calls show(). The first show() runs onCreate, which binds the layout, fills the
 * RecyclerView and wires the buttons. Tapping a list item stores it in selectedUser and starts the
 * promo flow. A promo code entered there is written both to the static promoCode, shared by all
 * instances, and to the selected subscription. Submit only reports the choice and leaves closing
 * to the caller, while skip cancels and fades the dialog out.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.SubscriptionRecyclerAdapter;
import com.bribevan.nimbuzz.connect.model.subscription.ActiveSubscriptionResponse;
import com.bribevan.nimbuzz.connect.model.subscription.Subscription;
import com.bribevan.nimbuzz.databinding.DialogSubscriptionRequestBinding;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class SubscriptionRequestDialog extends Dialog {
    private APIService mAPIService = ApiUtils.getAPIService();
    DialogSubscriptionRequestBinding binding;
    ImageView buttonSkip;
    Button buttonSubmit;
    Context context;
    BasicProgressDialog mProgressDialog;
    LinearLayout llInsideScrollViewChoose;
    LinearLayout parentLayout;
    RecyclerView recyclerView;
    int width;
    private String title = "";
    LinearLayoutManager mLayoutManager;
    OnDialogListener listener;
    ActiveSubscriptionResponse activeSubscriptionResponse;
    SubscriptionRecyclerAdapter.OnItemClickedListener clickedListener;
    TextView dialogTitle;
    LayoutPromoCodeUi promoCodeUi;
    /**
     * The subscription most recently tapped in the list, or null until one is tapped; submit reads
     * it to choose between onItemClickedButton and ok.
     */
    public Subscription selectedUser;
    /**
     * Static, so the last applied code is shared across dialog instances and persists until it is
     * overwritten.
     */
    public static String promoCode = "";
    /**
     * Passed to the promo UI as the type of code being applied.
     */
    public static String promoCodeType = "USERNAME_RESERVE";

    /**
     * Callback for rows added by the add...ClickListener helpers; it is invoked with this dialog
     * after the fade-out, just before dismissal.
     */
    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }

    /**
     * Callbacks for the submit and skip buttons.
     */
    public interface OnDialogListener {
        /**
         * Called by submit when no subscription has been selected.
         */
        void ok();

        /**
         * Called by skip just before the dialog fades out.
         */
        void cancel();

        /**
         * Called by submit with the selected subscription, after its payment method has been
         * copied from the promo UI.
         */
        void onItemClickedButton(Subscription subscription);
    }


    /**
     * Appends a row with the given text and color to llInsideScrollViewChoose, and hides its
     * separator when addSep is false. A tap fades the dialog out and then calls onClickListener if
     * it is non-null. This only works after onCreate, which the constructor's show() triggers.
     */
    public void addTextAndClickListener(boolean addSep, String text, int color, final OnItemClickedListener onClickListener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView tvItem = (TextView) view.findViewById(R.id.title_item);
        View viewLine = view.findViewById(R.id.line_item);
        tvItem.setText(text);
        tvItem.setTextColor(color);
        if (!addSep)
            viewLine.setVisibility(View.GONE);
        llInsideScrollViewChoose.addView(view);

        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onClickListener);
            }
        });
    }

    /**
     * Uses the best_gray color resource for the text.
     */
    public void addTextAndClickListener(boolean addSep, String text, final OnItemClickedListener onClickListener) {
        addTextAndClickListener(addSep, text, ContextCompat.getColor(getContext(), R.color.best_gray), onClickListener);
    }

    /**
     * context must be an Activity because of the cast. account must be non-null, because onCreate
     * reads its data. title must be non-null, because onCreate calls equals on it. Back presses
     * and outside touches do not close the dialog.
     */
    public SubscriptionRequestDialog(Context context, String title, ActiveSubscriptionResponse account, SubscriptionRecyclerAdapter.OnItemClickedListener clickedListener, OnDialogListener listener) {
        super(context, R.style.Theme_AppCompat);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);
        this.width = context.getResources().getDisplayMetrics().widthPixels;
        this.title = title;
        this.activeSubscriptionResponse = account;
        this.clickedListener = clickedListener;
        this.listener = listener;
        // Triggers onCreate on the first show, so the fields above must already be assigned.
        show();
    }

    /**
     * Factory; the returned dialog is already visible.
     */
    public static SubscriptionRequestDialog startDialog(Context context, String title, ActiveSubscriptionResponse data, SubscriptionRecyclerAdapter.OnItemClickedListener clickedListener, OnDialogListener listener) {
        return new SubscriptionRequestDialog(context, title, data, clickedListener, listener);
    }

    /**
     * Two-column variant; tapping either best_gray text fades the dialog out and then calls that
     * text's own listener.
     */
    public void addTwoTextAndClickListener(boolean addSep, String textLeft, String textRight, final OnItemClickedListener onClickListenerLeft, final OnItemClickedListener onClickListenerRight) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView tvItemLeft = (TextView) view.findViewById(R.id.title_item_left);
        TextView tvItemRight = (TextView) view.findViewById(R.id.title_item_right);
        View viewLine = view.findViewById(R.id.line_item);

        tvItemLeft.setText(textLeft);
        tvItemLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));

        tvItemRight.setText(textRight);
        tvItemRight.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));

        if (!addSep)
            viewLine.setVisibility(View.GONE);
        llInsideScrollViewChoose.addView(view);

        tvItemLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onClickListenerLeft);
            }
        });

        tvItemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onClickListenerRight);
            }
        });
    }

    /**
     * The real dismissal runs only at the end of a 300 ms fade-out of parentLayout.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SubscriptionRequestDialog.super.dismiss();
            }
        });
    }

    /**
     * Same fade as dismiss, with the listener called (when non-null) before the actual dismissal.
     */
    public void dismissWithListener(final OnItemClickedListener listener) {
        AnimationUtils.fade(parentLayout, 1.0f, 0.0f, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null)
                    listener.onClicked(SubscriptionRequestDialog.this);
                SubscriptionRequestDialog.super.dismiss();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent and its root becomes the content, so
        // findViewById and binding.promoLayout both refer to the same view tree.
        binding = DialogSubscriptionRequestBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        llInsideScrollViewChoose = (LinearLayout) findViewById(R.id.llInsideScrollViewChoose);

        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Vertical list with default item animations; setHasFixedSize declares that the
        // RecyclerView's own size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);

        promoCodeUi = new LayoutPromoCodeUi(context, binding.promoLayout);
        // The promo section starts with the Nimbucks option shown.
        promoCodeUi.showNimbucks(true);

        SubscriptionRecyclerAdapter mAdapter = new SubscriptionRecyclerAdapter(activeSubscriptionResponse.getData(), context);
        // Each item tap replaces the selection, shows the promo button, hides its detail and
        // starts the promo flow with the item's cost as a string.
        mAdapter.setListener((o) -> {
            selectedUser = o;
            promoCodeUi.showButton(true);
            promoCodeUi.showDetail(false);

            // The callback reads the selectedUser field when it fires, so a code applied after
            // another item was tapped goes onto the newer selection.
            promoCodeUi.onPromoClicked(selectedUser.getCost().toString(), (obj) -> {
                promoCode = obj;
                selectedUser.setPromoCode(promoCode);
            }, promoCodeType);
        });
        recyclerView.setAdapter(mAdapter);

        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (ImageView) findViewById(R.id.btnSkip);


        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submit does not dismiss; the listener must close the dialog if it needs to. When
                // a subscription is selected, the payment method chosen in the promo UI is copied
                // onto it first.
                if (selectedUser != null) {
                    selectedUser.setPaymentMethod(promoCodeUi.paymentMethod());
                    listener.onItemClickedButton(selectedUser);
                } else {
                    listener.ok();
                }
            }
        });
        // Skip calls cancel() before starting the fade-out.
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
        // The layout's own title text stays unless a title other than "Subscription" is passed.
        if (!title.equals("Subscription")) {
            dialogTitle.setText(title);
        }
    }

    /**
     * On the first call, super.show() runs onCreate, which sets parentLayout before the fade-in
     * starts.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0.0f, 1.0f, 300, null);
    }

    /**
     * Short toast built from toast_layout, with txtToast set to the argument, anchored to the
     * bottom and spanning the width.
     */
    public void showToast(String title) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(layout);
        TextView txtToast = layout.findViewById(R.id.txtToast);
        txtToast.setText(title);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


}
