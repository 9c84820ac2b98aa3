/*
 * Shows a six-digit passcode keypad dialog that either checks a code against the stored passcode
 * or walks through verify-current, enter-new and repeat-new steps to set a new one. Taps go into
 * manageNumber, which fills pinList and the six slots; the sixth digit triggers checkForCode.
 * checkForCode routes to success, which advances the step or dismisses and reports the code
 * through OnDialogListener.onChange, or to failed, which shakes the entry area and clears it.
 * pinList, stepForSetNewPasscode and stopTouch are the state shared by all the listeners. The
 * constructor calls show(), which runs onCreate and binds the views, so the public setters can be
 * used once construction returns.
 */
package com.bribevan.nimbuzz.encryption;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreKeyDialog extends Dialog {

    public enum StepForSetNew {
        VERIFY_CURRENT,
        ENTER_NEW,
        REPEAT_NEW
    }

    public enum PasscodeType {
        PASSCODE_SET_NEW,
        PASSCODE_CHECK
    }

    /**
     * Stored passcode read at the end of onCreate. A null or empty value makes any six-digit code
     * pass the VERIFY_CURRENT check.
     */
    private String currentPasscode;
    private String newPasscode;

    Context mContext;
    LinearLayout llEnterArea;

    TextView fourTV, fiveTV, sixTV, sevenTV, eightTV, nineTV, zeroTV, oneTV, twoTV, threeTV, deleteTv, backTV, tvEnterPasscodeLabel,
            firstPinTv, secondPinTv, thirdPinTv, fourthPinTv, fifthPinTv, sixthPinTv,forgotPasswordView;

    View firstPin, secondPin, thirdPin, fourthPin, fifthPin, sixthPin;

    /**
     * Digits entered so far, in order. It holds 0 to 6 entries: number taps stop at six, and
     * delete only runs when it is non-empty.
     */
    List<Integer> pinList = new ArrayList<>();


    /**
     * Set while the failure shake runs so that number, back and delete taps are ignored until the
     * animation end clears the entry.
     */
    private boolean stopTouch = false;

    /**
     * Starts at VERIFY_CURRENT. PASSCODE_CHECK never leaves that step, so its codes are always
     * compared with the stored passcode.
     */
    private StepForSetNew stepForSetNewPasscode = StepForSetNew.VERIFY_CURRENT;

    private PasscodeType type;

    private View.OnClickListener onNumberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (stopTouch) {
                return;
            }
            // Ignores taps once six digits are in. The sixth tap has already triggered
            // checkForCode.
            if (pinList.size() < 6) {
                try {
                    // The digit comes from the key's own label text, so a key whose text is not a
                    // number is caught here and does nothing.
                    int node = Integer.parseInt(((TextView) v).getText().toString());
                    manageNumber(node);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (stopTouch) {
                return;
            }
            // From REPEAT_NEW, back returns to ENTER_NEW with an empty entry instead of closing
            // the dialog.
            if (stepForSetNewPasscode == StepForSetNew.REPEAT_NEW) {
                generateViewForStep(StepForSetNew.ENTER_NEW);
            } else {
                if (stepForSetNewPasscode == StepForSetNew.ENTER_NEW) {
                    // Leaving at ENTER_NEW turns the passcode off and stores an empty one. That
                    // matches the "disable" label generateViewForStep shows there when a passcode
                    // is enabled.
                    BribevanApp.getEnterpriseSharedPreferences().setPasscode(false,"");
                } else if (stepForSetNewPasscode != StepForSetNew.VERIFY_CURRENT) {
                    return;
                }
                StoreKeyDialog.this.listener.onCancel(StoreKeyDialog.this);
                StoreKeyDialog.this.dismiss();
            }
        }
    };

    private View.OnClickListener onDeleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (stopTouch) {
                return;
            }
            if (pinList.size() > 0) {
                deleteManage();
            }
        }
    };

    OnDialogListener listener;
    private static final int BIO_REQUEST_CODE = 44553;

    /**
     * The context must be an Activity. The cast fails otherwise, and generateViewForStep reads its
     * strings through getOwnerActivity. Outside touches and cancel do not close the dialog.
     */
    public StoreKeyDialog(Context dialogContext, PasscodeType type, OnDialogListener dialogListener) {
        super(dialogContext, R.style.Theme_Dialog_no_dim);
        mContext = dialogContext;
        setOwnerActivity((Activity) mContext);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        listener = dialogListener;
        this.type = type;
        show();
    }

    /**
     * Joins the digits into one string, so [1, 2, 0, 4, 5, 6] becomes "120456". It then compares
     * by step: ENTER_NEW accepts anything and remembers it, REPEAT_NEW must equal that remembered
     * code, and VERIFY_CURRENT must equal the stored passcode when one exists.
     */
    private void checkForCode() {
        String code = "";
        for (Integer value : pinList) {
            code += value;
        }
        if (stepForSetNewPasscode == StepForSetNew.ENTER_NEW) {
            newPasscode = code;
            success(code);
        } else if (stepForSetNewPasscode == StepForSetNew.REPEAT_NEW) {
            if (code.equals(newPasscode)) {
                success(code);
            } else {
                failed();
            }
        } else {
            if (currentPasscode != null && currentPasscode.length() > 0) {
                if (!code.equals(currentPasscode)) {
                    failed();
                } else {
                    success(code);
                }
            } else {
                success(code);
            }
        }
    }

    /**
     * Clears the slot of the last digit, chosen by the current size, then drops that digit. For
     * example, with three digits the third slot loses its text and shows an unactivated dot, and
     * the list shrinks to two.
     */
    private void deleteManage() {
        if (pinList.size() == 1) {
            firstPinTv.setText("");
            firstPin.setActivated(false);
            firstPin.setVisibility(View.VISIBLE);
        } else if (pinList.size() == 2) {
            secondPinTv.setText("");
            secondPin.setActivated(false);
            secondPin.setVisibility(View.VISIBLE);
        } else if (pinList.size() == 3) {
            thirdPinTv.setText("");
            thirdPin.setActivated(false);
            thirdPin.setVisibility(View.VISIBLE);
        } else if (pinList.size() == 4) {
            fourthPinTv.setText("");
            fourthPin.setActivated(false);
            fourthPin.setVisibility(View.VISIBLE);
        } else if (pinList.size() == 5) {
            fifthPinTv.setText("");
            fifthPin.setActivated(false);
            fifthPin.setVisibility(View.VISIBLE);
        } else if (pinList.size() == 6) {
            sixthPinTv.setText("");
            sixthPin.setActivated(false);
            sixthPin.setVisibility(View.VISIBLE);
        }
        pinList.remove(pinList.size() - 1);
    }

    /**
     * Blocks input and marks all six dots selected and not activated. It hides the sixth digit and
     * shows its dot, so every slot shows a dot during the shake.
     */
    private void failed() {
        stopTouch = true;
        sixthPin.setVisibility(View.VISIBLE);
        sixthPinTv.setVisibility(View.INVISIBLE);
        firstPin.setActivated(false);
        firstPin.setSelected(true);
        secondPin.setActivated(false);
        secondPin.setSelected(true);
        thirdPin.setActivated(false);
        thirdPin.setSelected(true);
        fourthPin.setActivated(false);
        fourthPin.setSelected(true);
        fifthPin.setActivated(false);
        fifthPin.setSelected(true);
        sixthPin.setActivated(false);
        sixthPin.setSelected(true);

        // Four translateX calls chain the horizontal offset 0 to 100, 100 to -100, -100 to 50 and
        // 50 to 0. Each starts where the previous one ends, and the area comes back to offset 0.
        AnimationUtils.translateX(llEnterArea, 0, 100, 80, null);
        AnimationUtils.translateX(llEnterArea, 100, -100, 160, 80, null);
        AnimationUtils.translateX(llEnterArea, -100, 50, 120, 240, null);
        // Only the last segment has a listener. When it ends, the selection marks and entered
        // digits are cleared and taps are accepted again.
        AnimationUtils.translateX(llEnterArea, 50, 0, 80, 360, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationCancel(animation);
                firstPin.setSelected(false);
                secondPin.setSelected(false);
                thirdPin.setSelected(false);
                fourthPin.setSelected(false);
                fifthPin.setSelected(false);
                sixthPin.setSelected(false);
                pinList.clear();
                stopTouch = false;
            }
        });
    }

    /**
     * Resets the entry for a new step. After a full six-digit entry, the sixth slot is the only
     * one still showing a digit instead of a dot, so only its text and visibility are restored
     * here. The label and back text change only for ENTER_NEW and REPEAT_NEW.
     */
    private void generateViewForStep(StepForSetNew step) {
        sixthPinTv.setText("");
        firstPin.setActivated(false);
        secondPin.setActivated(false);
        thirdPin.setActivated(false);
        fourthPin.setActivated(false);
        fifthPin.setActivated(false);
        sixthPin.setActivated(false);
        sixthPin.setVisibility(View.VISIBLE);
        pinList.clear();
        if (step == StepForSetNew.ENTER_NEW) {
            tvEnterPasscodeLabel.setText(getOwnerActivity().getString(R.string.enter_new_passcode));
            // The back key reads "disable" when a passcode is already enabled, because back on
            // this step turns it off.
            backTV.setText(BribevanApp.getEnterpriseSharedPreferences().isPasscodeEnabled() ? getOwnerActivity().getString(R.string.disable)
                    : getOwnerActivity().getString(R.string.back));
            stepForSetNewPasscode = StepForSetNew.ENTER_NEW;
        } else if (step == StepForSetNew.REPEAT_NEW) {
            tvEnterPasscodeLabel.setText(getOwnerActivity().getString(R.string.repeat_new_passcode));
            backTV.setText(getOwnerActivity().getString(R.string.back));
            stepForSetNewPasscode = StepForSetNew.REPEAT_NEW;
        }
    }

    @SuppressLint("SetTextI18n")
    private void manageNumber(int node) {
        pinList.add(node);
        if (pinList.size() == 1) {
            firstPinTv.setVisibility(View.VISIBLE);
            firstPinTv.setText(node + "");
            firstPin.setVisibility(View.INVISIBLE);
        } else if (pinList.size() == 2) {
            secondPinTv.setVisibility(View.VISIBLE);
            secondPinTv.setText(node + "");
            firstPin.setVisibility(View.VISIBLE);
            firstPinTv.setVisibility(View.INVISIBLE);
            firstPin.setActivated(true);
            secondPin.setVisibility(View.INVISIBLE);
        } else if (pinList.size() == 3) {
            thirdPinTv.setVisibility(View.VISIBLE);
            thirdPinTv.setText(node + "");
            secondPin.setVisibility(View.VISIBLE);
            secondPinTv.setVisibility(View.INVISIBLE);
            secondPin.setActivated(true);
            thirdPin.setVisibility(View.INVISIBLE);
        } else if (pinList.size() == 4) {
            fourthPinTv.setVisibility(View.VISIBLE);
            fourthPinTv.setText(node + "");
            thirdPin.setVisibility(View.VISIBLE);
            thirdPinTv.setVisibility(View.INVISIBLE);
            thirdPin.setActivated(true);
            fourthPin.setVisibility(View.INVISIBLE);
        } else if (pinList.size() == 5) {
            fifthPinTv.setVisibility(View.VISIBLE);
            fifthPinTv.setText(node + "");
            fourthPin.setVisibility(View.VISIBLE);
            fourthPinTv.setVisibility(View.INVISIBLE);
            fourthPin.setActivated(true);
            fifthPin.setVisibility(View.INVISIBLE);
        } else if (pinList.size() == 6) {
            sixthPinTv.setVisibility(View.VISIBLE);
            sixthPinTv.setText(node + "");
            fifthPin.setVisibility(View.VISIBLE);
            fifthPinTv.setVisibility(View.INVISIBLE);
            fifthPin.setActivated(true);
            sixthPin.setVisibility(View.INVISIBLE);
            // The sixth digit submits the code right away, with no confirm key.
            checkForCode();
        }
    }

    /**
     * Returns a dialog that is already showing, because the constructor calls show().
     */
    public static StoreKeyDialog startDialog(Context context, PasscodeType type, OnDialogListener listener) {
        return new StoreKeyDialog(context, type, listener);
    }

    /**
     * Finishes for PASSCODE_CHECK, or once the repeated code matched. It dismisses before onChange
     * so the listener sees a closed dialog. Otherwise a verified current code moves to ENTER_NEW,
     * and an entered new code moves to REPEAT_NEW.
     */
    private void success(String passcode) {
        if (type == PasscodeType.PASSCODE_CHECK || stepForSetNewPasscode == StepForSetNew.REPEAT_NEW) {
            dismiss();
            listener.onChange(this, passcode);
        } else if (stepForSetNewPasscode == StepForSetNew.VERIFY_CURRENT) {
            generateViewForStep(StepForSetNew.ENTER_NEW);
        } else if (stepForSetNewPasscode == StepForSetNew.ENTER_NEW) {
            generateViewForStep(StepForSetNew.REPEAT_NEW);
        }
    }

    /**
     * Cancels from any step. Unlike the on-screen back key, it neither steps back from REPEAT_NEW
     * nor changes the stored passcode.
     */
    @Override
    public void onBackPressed() {
        listener.onCancel(this);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_store_key);

        oneTV = findViewById(R.id.oneTV);
        twoTV = findViewById(R.id.twoTV);
        threeTV = findViewById(R.id.threeTV);
        fourTV = findViewById(R.id.fourTV);
        fiveTV = findViewById(R.id.fiveTV);
        sixTV = findViewById(R.id.sixTV);
        sevenTV = findViewById(R.id.sevenTV);
        eightTV = findViewById(R.id.eightTV);
        nineTV = findViewById(R.id.nineTV);
        zeroTV = findViewById(R.id.zeroTV);
        deleteTv = findViewById(R.id.deleteTv);

        backTV = findViewById(R.id.backTV);

        firstPinTv = findViewById(R.id.firstPinTv);
        secondPinTv = findViewById(R.id.secondPinTv);
        thirdPinTv = findViewById(R.id.thirdPinTv);
        fourthPinTv = findViewById(R.id.fourthPinTv);
        fifthPinTv = findViewById(R.id.fifthPinTv);
        sixthPinTv = findViewById(R.id.sixthPinTv);

        firstPin = findViewById(R.id.firstPin);
        secondPin = findViewById(R.id.secondPin);
        thirdPin = findViewById(R.id.thirdPin);
        fourthPin = findViewById(R.id.fourthPin);
        fifthPin = findViewById(R.id.fifthPin);
        sixthPin = findViewById(R.id.sixthPin);

        forgotPasswordView = findViewById(R.id.forgot_pass);

        llEnterArea = findViewById(R.id.llEnterArea);

        tvEnterPasscodeLabel = findViewById(R.id.tvEnterPasscodeLabel);

        oneTV.setOnClickListener(onNumberClickListener);
        twoTV.setOnClickListener(onNumberClickListener);
        threeTV.setOnClickListener(onNumberClickListener);
        fourTV.setOnClickListener(onNumberClickListener);
        fiveTV.setOnClickListener(onNumberClickListener);
        sixTV.setOnClickListener(onNumberClickListener);
        sevenTV.setOnClickListener(onNumberClickListener);
        eightTV.setOnClickListener(onNumberClickListener);
        nineTV.setOnClickListener(onNumberClickListener);
        zeroTV.setOnClickListener(onNumberClickListener);
        backTV.setOnClickListener(onBackClickListener);
        deleteTv.setOnClickListener(onDeleteClickListener);

        // Returns true for the back key, marking those key events as handled by this listener.
        // Other keys fall through to default handling.
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // PASSCODE_CHECK keeps the default VERIFY_CURRENT step. Setting a new passcode while none
        // is enabled skips verification and starts at ENTER_NEW.
        if (type == PasscodeType.PASSCODE_CHECK) {
        } else if (type == PasscodeType.PASSCODE_SET_NEW) {
            if (!BribevanApp.getEnterpriseSharedPreferences().isPasscodeEnabled()) {
                generateViewForStep(StepForSetNew.ENTER_NEW);
            }
        }
        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
    }

    /**
     * Replaces the label text. A later move to ENTER_NEW or REPEAT_NEW overwrites it with that
     * step's label.
     */
    public void setDescription(String description) {
        tvEnterPasscodeLabel.setText(description);
    }

    /**
     * Reveals the forgot-password view. Its tap dismisses the dialog and calls onForgotPassword
     * instead of onCancel.
     */
    public void setUpForgotPassword(){
        forgotPasswordView.setVisibility(View.VISIBLE);
        forgotPasswordView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreKeyDialog.this.dismiss();
                listener.onForgotPassword();
            }
        });
    }

    /**
     * Callbacks for the dialog's outcomes. onChange gets the accepted six-digit code, onCancel is
     * called when the user backs out, and onForgotPassword is called from the forgot-password
     * view.
     */
    public interface OnDialogListener {
        void onChange(Dialog dialog, String mPasscode);
        void onCancel(Dialog dialog);
        void onForgotPassword();
    }
}
