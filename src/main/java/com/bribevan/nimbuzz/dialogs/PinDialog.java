/*
 * Runs a four-digit passcode dialog with an on-screen keypad, either to check the stored passcode
 * or to set a new one. Digits collect in pinList. manageNumber shows the newest digit and turns
 * earlier slots into filled dots, and at the fourth digit checkForCode compares the entry against
 * a value chosen by the current step. In set-new mode the step moves from VERIFY_CURRENT to
 * ENTER_NEW to REPEAT_NEW, and a matching repeat saves the new passcode; when no passcode is
 * enabled it starts at ENTER_NEW. A mismatch shakes the entry area and blocks input through
 * stopTouch until the animation ends and the entry is cleared.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class PinDialog extends Dialog {

    /**
     * Each of the four slots pairs a dot view with a text view for the digit; manageNumber and
     * deleteManage switch which one of each pair is visible.
     */
    View fourthPin;
    View thirdPin;
    View secondPin;
    View firstPin;
    TextView fourthPinTv;
    TextView thirdPinTv;
    TextView secondPinTv;
    TextView firstPinTv;
    TextView zeroTV;
    TextView nineTV;
    TextView eightTV;
    TextView sevenTV;
    TextView sixTV;
    TextView fiveTV;
    TextView fourTV;
    TextView threeTV;
    TextView twoTV;
    TextView oneTV;
    TextView deleteTv;
    TextView backTV;

    LinearLayout llEnterArea;

    /**
     * Entered digits in order; the number listener caps the list at four entries.
     */
    List<Integer> pinList = new ArrayList<>();
    TextView tvEnterPasscodeLabel;
    /**
     * Set while the failure animation runs, so all three keypad listeners ignore taps until
     * onAnimationEnd clears it.
     */
    private boolean stopTouch = false;
    /**
     * Holds the first entry made in ENTER_NEW; REPEAT_NEW compares against it, and success saves
     * it.
     */
    private String newPasscode;
    private String currentPasscode;

    public enum PasscodeType {
        PASSCODE_SET_NEW,
        PASSCODE_CHECK
    }

    public enum StepForSetNew {
        VERIFY_CURRENT,
        ENTER_NEW,
        REPEAT_NEW
    }

    private PasscodeType type;

    /**
     * PASSCODE_CHECK mode never changes this step, so every entry in that mode is compared with
     * currentPasscode.
     */
    private StepForSetNew stepForSetNewPasscode = StepForSetNew.VERIFY_CURRENT;

    private View.OnClickListener onNumberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (stopTouch) {
                return;
            }

            // Don't allow more than 4 values
            if (pinList.size() < 4) {
                try {
                    // The digit comes from the tapped button's own label, so "7" becomes 7. A
                    // label that is not a number throws, and the exception is caught and the tap
                    // ignored.
                    int value = Integer.parseInt(((TextView) view).getText().toString());
                    manageNumber(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (stopTouch) {
                return;
            }

            // In REPEAT_NEW, back returns to ENTER_NEW without closing. In ENTER_NEW, it clears
            // the stored passcode and disables it before closing, which matches the "disable"
            // label set there when a passcode is enabled. In VERIFY_CURRENT it simply closes.
            if (stepForSetNewPasscode == StepForSetNew.REPEAT_NEW) {
                generateViewForStep(StepForSetNew.ENTER_NEW);
                return;
            }
            else if (stepForSetNewPasscode == StepForSetNew.ENTER_NEW) {
                BribevanApp.getEnterpriseSharedPreferences().setPasscode(false, "");
            }
            else if (stepForSetNewPasscode != StepForSetNew.VERIFY_CURRENT) {
                return;
            }

            dismiss();
        }
    };

    private View.OnClickListener onDeleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (stopTouch) {
                return;
            }

            // Delete does nothing on an empty entry, so pinList.size() - 1 in deleteManage is
            // never negative.
            if (pinList.size() > 0) {
                deleteManage();
            }
        }
    };

    public static PinDialog startDialog(Context context, PasscodeType type) {
        return new PinDialog(context, type);
    }

    public PinDialog(Context context, PasscodeType type) {
        super(context, R.style.Theme_Dialog_no_dim);
        // The context must be an Activity or this cast throws; the owner activity is later used to
        // load strings and to start the home screen.
        setOwnerActivity((Activity) context);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        this.type = type;

        // show runs onCreate, which branches on type, so type must be assigned first.
        show();
    }

    /**
     * Resets the entry for a new step by clearing pinList and the fourth digit and deactivating
     * all dots, then sets the label and back text for that step.
     */
    private void generateViewForStep(StepForSetNew newStep) {

        fourthPinTv.setText("");
        firstPin.setActivated(false);
        secondPin.setActivated(false);
        thirdPin.setActivated(false);
        fourthPin.setActivated(false);

        fourthPin.setVisibility(View.VISIBLE);
        pinList.clear();

        if (newStep == StepForSetNew.ENTER_NEW) {

            tvEnterPasscodeLabel.setText(getOwnerActivity().getString(R.string.enter_new_passcode));

            // Back in ENTER_NEW clears the stored passcode, so its label reads "disable" when a
            // passcode is enabled and "back" otherwise.
            if (BribevanApp.getEnterpriseSharedPreferences().isPasscodeEnabled())
                backTV.setText(getOwnerActivity().getString(R.string.disable));
            else
                backTV.setText(getOwnerActivity().getString(R.string.back));

            stepForSetNewPasscode = StepForSetNew.ENTER_NEW;
        }
        else if (newStep == StepForSetNew.REPEAT_NEW) {

            tvEnterPasscodeLabel.setText(getOwnerActivity().getString(R.string.repeat_new_passcode));
            backTV.setText(getOwnerActivity().getString(R.string.back));

            stepForSetNewPasscode = StepForSetNew.REPEAT_NEW;
        }
    }

    /**
     * In check mode a correct entry closes the dialog. In set-new mode each success moves to the
     * next step, and only a matching REPEAT_NEW entry saves the new passcode, as enabled, and
     * closes.
     */
    private void success() {

        if (type == PasscodeType.PASSCODE_CHECK) {
            dismiss();
        }
        else {

            if (stepForSetNewPasscode == StepForSetNew.VERIFY_CURRENT)
                generateViewForStep(StepForSetNew.ENTER_NEW);
            else if (stepForSetNewPasscode == StepForSetNew.ENTER_NEW)
                generateViewForStep(StepForSetNew.REPEAT_NEW);
            else if (stepForSetNewPasscode == StepForSetNew.REPEAT_NEW) {

                BribevanApp.getEnterpriseSharedPreferences().setPasscode(
                    true,
                    newPasscode);

                dismiss();
            }
        }
    }

    private void failed() {
        // Input is blocked first so no digit can be added while the dots show the failed state.
        stopTouch = true;

        fourthPin.setVisibility(View.VISIBLE);
        // Hides the fourth digit and shows its dot, so all four dots are visible and marked
        // selected until the animation ends.
        fourthPinTv.setVisibility(View.INVISIBLE);

        firstPin.setActivated(false);
        firstPin.setSelected(true);

        secondPin.setActivated(false);
        secondPin.setSelected(true);

        thirdPin.setActivated(false);
        thirdPin.setSelected(true);

        fourthPin.setActivated(false);
        fourthPin.setSelected(true);

        AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationCancel(animation);

                firstPin.setSelected(false);
                secondPin.setSelected(false);
                thirdPin.setSelected(false);
                fourthPin.setSelected(false);

                pinList.clear();

                stopTouch = false;
            }
        };

        // The entry area moves 0 to 100 to -100 to 50 to 0. The last argument of each later call,
        // 80, 240 and 360, equals the running sum of the earlier third arguments (80, 80+160,
        // 240+120), so the moves run back to back. Only the final move carries the listener that
        // clears the entry and unblocks input.
        AnimationUtils.translateX(llEnterArea, 0, 100, 80, null);
        AnimationUtils.translateX(llEnterArea, 100, -100, 160, 80, null);
        AnimationUtils.translateX(llEnterArea, -100, 50, 120, 240, null);
        AnimationUtils.translateX(llEnterArea, 50, 0, 80, 360, animatorListener);
    }

    /**
     * In set-new mode back closes the dialog without saving anything. In check mode it opens the
     * home screen instead, so the app goes to the background while the dialog stays up.
     */
    @Override
    public void onBackPressed() {

        if (type == PasscodeType.PASSCODE_SET_NEW) {
            dismiss();
        }
        else {
            //send the app to the background by opening the home screen
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getOwnerActivity().startActivity(startMain);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pin);

        oneTV = (TextView) findViewById(R.id.oneTV);
        twoTV = (TextView) findViewById(R.id.twoTV);
        threeTV = (TextView) findViewById(R.id.threeTV);
        fourTV = (TextView) findViewById(R.id.fourTV);
        fiveTV = (TextView) findViewById(R.id.fiveTV);
        sixTV = (TextView) findViewById(R.id.sixTV);
        sevenTV = (TextView) findViewById(R.id.sevenTV);
        eightTV = (TextView) findViewById(R.id.eightTV);
        nineTV = (TextView) findViewById(R.id.nineTV);
        zeroTV = (TextView) findViewById(R.id.zeroTV);
        deleteTv = (TextView) findViewById(R.id.deleteTv);
        backTV = (TextView) findViewById(R.id.backTV);

        firstPinTv = (TextView) findViewById(R.id.firstPinTv);
        secondPinTv = (TextView) findViewById(R.id.secondPinTv);
        thirdPinTv = (TextView) findViewById(R.id.thirdPinTv);
        fourthPinTv = (TextView) findViewById(R.id.fourthPinTv);

        firstPin = findViewById(R.id.firstPin);
        secondPin = findViewById(R.id.secondPin);
        thirdPin = findViewById(R.id.thirdPin);
        fourthPin = findViewById(R.id.fourthPin);

        llEnterArea = (LinearLayout) findViewById(R.id.llEnterArea);
        tvEnterPasscodeLabel = (TextView) findViewById(R.id.tvEnterPasscodeLabel);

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

        // The nested if has no braces, so it belongs to the PASSCODE_SET_NEW branch. Check mode
        // hides back, and set-new mode with no enabled passcode skips verification by jumping to
        // ENTER_NEW.
        if (type == PasscodeType.PASSCODE_CHECK)
            backTV.setVisibility(View.INVISIBLE);
        else if (type == PasscodeType.PASSCODE_SET_NEW)
            if (!BribevanApp.getEnterpriseSharedPreferences().isPasscodeEnabled())
                generateViewForStep(StepForSetNew.ENTER_NEW);

        // Read once when the dialog is created and used only for comparison in the VERIFY_CURRENT
        // step.
        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
    }

    /**
     * Clears the slot matching the current count, then removes the last digit. For example, with
     * three digits entered, slot three loses its text and shows an inactive dot, and the list
     * shrinks to two.
     */
    private void deleteManage() {

        if (pinList.size() == 1) {
            firstPinTv.setText("");
            firstPin.setActivated(false);
            firstPin.setVisibility(View.VISIBLE);
        }
        else if (pinList.size() == 2) {
            secondPinTv.setText("");
            secondPin.setActivated(false);
            secondPin.setVisibility(View.VISIBLE);
        }
        else if (pinList.size() == 3) {
            thirdPinTv.setText("");
            thirdPin.setActivated(false);
            thirdPin.setVisibility(View.VISIBLE);
        }
        else if (pinList.size() == 4) {
            fourthPinTv.setText("");
            fourthPin.setActivated(false);
            fourthPin.setVisibility(View.VISIBLE);
        }

        pinList.remove(pinList.size() - 1);
    }

    private void manageNumber(int number) {

        pinList.add(number);

        // The newest digit shows as text, and the slot before it switches from text to an
        // activated dot. For example, after entering 5 then 2, slot one is an activated dot and
        // slot two shows "2".
        if (pinList.size() == 1) {
            firstPinTv.setVisibility(View.VISIBLE);
            firstPinTv.setText(number + "");
            firstPin.setVisibility(View.INVISIBLE);
        }
        else if (pinList.size() == 2) {
            secondPinTv.setVisibility(View.VISIBLE);
            secondPinTv.setText(number + "");
            firstPin.setVisibility(View.VISIBLE);
            firstPinTv.setVisibility(View.INVISIBLE);
            firstPin.setActivated(true);
            secondPin.setVisibility(View.INVISIBLE);
        }
        else if (pinList.size() == 3) {
            thirdPinTv.setVisibility(View.VISIBLE);
            thirdPinTv.setText(number + "");
            secondPin.setVisibility(View.VISIBLE);
            secondPinTv.setVisibility(View.INVISIBLE);
            secondPin.setActivated(true);
            thirdPin.setVisibility(View.INVISIBLE);
        }
        else if (pinList.size() == 4) {
            fourthPinTv.setVisibility(View.VISIBLE);
            fourthPinTv.setText(number + "");
            thirdPin.setVisibility(View.VISIBLE);
            thirdPinTv.setVisibility(View.INVISIBLE);
            thirdPin.setActivated(true);
            fourthPin.setVisibility(View.INVISIBLE);
            // The fourth digit triggers the check at once, with no confirm step.
            checkForCode();
        }
    }

    private void checkForCode() {

        // Digits are joined as a string, so [0, 4, 1, 9] becomes "0419" and leading zeros are
        // kept.
        String digits = "";

        for (Integer digit : pinList) {
            digits += digit;
        }

        // ENTER_NEW accepts any four digits and stores them. REPEAT_NEW compares against that
        // stored entry, and every other step compares against the stored current passcode.
        if (stepForSetNewPasscode == StepForSetNew.ENTER_NEW) {
            newPasscode = digits;
            success();
        }
        else if (stepForSetNewPasscode == StepForSetNew.REPEAT_NEW) {

            if (digits.equals(newPasscode))
                success();
            else
                failed();
        }
        else if (digits.equals(currentPasscode))
            success();
        else
            failed();
    }
}
