/*
 * Lets the user pick how many story images to buy and reports the choice. Constructing the dialog
 * shows it. onCreate reads the per-image cost from the StoryBoardCostResponse for the price text
 * and fills a spinner with quantities 1 to 99. It wires submit to listener.ok with the selected
 * quantity, and both skip and a tap on the background to listener.cancel. Every close fades
 * parentLayout out before the real Dialog.dismiss runs, and the back button and outside touches do
 * not cancel the dialog. Extra tappable rows can be added to llInsideScrollViewChoose, and each of
 * them closes the dialog through dismissWithListener.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.model.story.StoryBoardCostResponse;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public class StoryImageBuyRequestDialog extends Dialog {
    Context context;
    LinearLayout parentLayout, llInsideScrollViewChoose;
    int width;
    BasicProgressDialog mProgressDialog;
    Button buttonSubmit;
    Button buttonSkip;
    TextView perImage;
    LinearLayoutManager mLayoutManager;
    OnDialogListener listener;
    Spinner spinnerView;
    /**
     * Supplies the cost shown in onCreate. Both getData() calls on it must return non-null values
     * by then, or onCreate throws.
     */
    StoryBoardCostResponse activeSubscriptionResponse;

    /**
     * Adds one text row to llInsideScrollViewChoose, which is looked up in onCreate; the
     * constructor already triggers onCreate through show(). The divider is hidden when outLined is
     * false, and a tap fades the dialog out and then calls the listener.
     */
    public void addTextAndClickListener(final boolean outLined, final String textToShow, final int color, final OnItemClickedListener onItemClickedListener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView textView = view.findViewById(R.id.title_item);
        View viewLine = view.findViewById(R.id.line_item);
        textView.setText(textToShow);
        textView.setTextColor(color);
        if(!outLined) {
            viewLine.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(view);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onItemClickedListener);
            }
        });
    }

    /**
     * Same row, with the text in the default best_gray colour.
     */
    public void addTextAndClickListener(final boolean outLined, final String textToShow, final OnItemClickedListener onItemClickedListener) {
        addTextAndClickListener(outLined, textToShow, ContextCompat.getColor(getContext(), R.color.best_gray), onItemClickedListener);
    }

    /**
     * The context must be an Activity because it is cast for setOwnerActivity.
     * activeSubscriptionResponse is stored before show() because show() runs onCreate, which reads
     * the cost from it.
     */
    public StoryImageBuyRequestDialog(Context context, String title,
                                      StoryBoardCostResponse activeSubscriptionResponse,
                                      OnDialogListener onDialogListener){
        super(context, R.style.Theme_AppCompat);
        this.context = context;
        final Context context1 = context;
        setOwnerActivity((Activity) context1);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mProgressDialog = new BasicProgressDialog(context);
        mProgressDialog.setCancelable(true);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        width = displayMetrics.widthPixels;
        this.title = title;
        this.activeSubscriptionResponse = activeSubscriptionResponse;
        this.listener = onDialogListener;
        show();
    }


    private APIService mAPIService = ApiUtils.getAPIService();


    /**
     * Builds the dialog and shows it in one call; the returned instance is already visible.
     */
    public static StoryImageBuyRequestDialog startDialog(Context context, String title,
                                                         StoryBoardCostResponse activeSubscriptionResponse,
                                                         OnDialogListener onDialogListener) {
        return new StoryImageBuyRequestDialog(context, title, activeSubscriptionResponse, onDialogListener);
    }


    private String title;


    /**
     * Puts two tappable texts in best_gray side by side in one row. Each side fades the dialog out
     * and then calls its own listener.
     */
    public void addTwoTextAndClickListener(final boolean outLined, final String textToShowLeft, final String textToShowRight, final OnItemClickedListener onItemClickedListenerLeft, final OnItemClickedListener onItemClickedListenerRight) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView textViewLeft = view.findViewById(R.id.title_item_left);
        TextView textViewRight = view.findViewById(R.id.title_item_right);
        View viewLine = view.findViewById(R.id.line_item);
        textViewLeft.setText(textToShowLeft);
        textViewLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        textViewRight.setText(textToShowRight);
        textViewRight.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if(!outLined) {
            viewLine.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(view);
        textViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onItemClickedListenerLeft);
            }
        });

        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onItemClickedListenerRight);
            }
        });
    }

    /**
     * Fades parentLayout from 1 to 0 over 300 and calls Dialog.dismiss only when the animation
     * ends, so the window stays until the fade is done.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                StoryImageBuyRequestDialog.super.dismiss();
            }
        });
    }

    /**
     * The listener runs in the fade's end callback before the real dismiss, so it receives the
     * dialog while it is still showing. A null listener just closes the dialog.
     */
    public void dismissWithListener(OnItemClickedListener onItemClickedListener) {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(onItemClickedListener != null) {
                    onItemClickedListener.onClicked(StoryImageBuyRequestDialog.this);
                }
                StoryImageBuyRequestDialog.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_buy_story_image);
        llInsideScrollViewChoose = findViewById(R.id.llInsideScrollViewChoose);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        spinnerView = (Spinner) findViewById(R.id.spinner_view);

        perImage = (TextView) findViewById(R.id.perImagePrice);
        // String concatenation builds the label: a cost of 50 gives "Cost Rs. 50 per image ".
        perImage.setText("Cost Rs. " + activeSubscriptionResponse.getData().getData().getCost() + " per image ");

        List<String> sellOptions = new ArrayList<String>();
        // The loop runs while i < 100, so the spinner holds the 99 strings "1" to "99". With a
        // non-empty adapter the first item, "1", starts out selected.
        for(int i = 1; i < 100; i++) {
            sellOptions.add(i + "");
        }
        ArrayAdapter<String> dataAdapterNoticeAfter = new ArrayAdapter<String>(context, R.layout.spinner_select_quantity_layout, R.id.txtSpinnerRow, sellOptions);
        spinnerView.setAdapter(dataAdapterNoticeAfter);

        // Clicks on the root layout itself count as a skip: they report cancel and then fade the
        // dialog out.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
        buttonSubmit = (Button) findViewById(R.id.btnPrint);
        buttonSkip = (Button) findViewById(R.id.btnSkip);

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is passed as the chosen string, such as "3", so the listener must
                // parse it to get a number. ok runs before the fade starts.
                listener.ok(spinnerView.getSelectedItem().toString());
                dismiss();
            }
        });

        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });

    }

    /**
     * super.show() triggers onCreate on first use, so parentLayout is set before the fade from 0
     * to 1.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0, 1, 300, null);
    }
    /**
     * Shows a short toast with a custom layout, pinned to the bottom and stretched across the
     * width, using the stored context.
     */
    public void showToast(String message){
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout,null);
        Toast toast = new Toast(context);
        toast.setView(view);
        TextView txtToast = view.findViewById(R.id.txtToast);
        txtToast.setText(message);
        toast.setGravity(Gravity.BOTTOM| Gravity.FILL_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * ok receives the spinner's text for the chosen quantity; cancel follows skip or a background
     * tap.
     */
    public interface OnDialogListener {
        void ok(String qunatity);

        void cancel();
    }
    /**
     * Receives the dialog while it is still showing, just before it is dismissed.
     */
    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }
}
