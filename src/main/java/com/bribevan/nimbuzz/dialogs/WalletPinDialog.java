package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.WalletDialogPinBinding;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Six-digit wallet PIN keypad, shown from startDialog.
 * <ul>
 * <li>PASSCODE_SET_NEW: the PIN is entered, then repeated; a repeat that differs shakes and is
 * asked again. A matching PIN is registered with the wallet server (POST
 * {@value #URL_SET_PIN}, body pin); only when the server accepts it (code 1) is it stored as the
 * passcode, the "hasPin" flag set, and onChange called. Otherwise the server's message is shown
 * and the new PIN is asked again.</li>
 * <li>PASSCODE_CHECK: the PIN must equal the stored passcode; a wrong one shakes and is cleared.
 * With no stored passcode (a new install of an account that has a PIN) the wallet server checks
 * it (POST {@value #URL_CHECK_PIN}, body pin) and an accepted PIN is stored. When fingerprint
 * unlock is on, the fingerprint button offers it instead.</li>
 * </ul>
 * Back (the key or the system back) closes the dialog with onCancel, except while repeating a
 * new PIN, where it returns to entering it. The listener's dialog argument is this dialog, already
 * dismissed.
 */
public class WalletPinDialog extends Dialog {

    /**
     * Must match the six slots in the layout and the pins and pinTexts arrays; changing it needs
     * all three changed.
     */
    static final int PIN_LENGTH = 6;
    static final String URL_SET_PIN = "/api/v1/walletpin/set";
    static final String URL_CHECK_PIN = "/api/v1/walletpin/check";

    public enum PasscodeType {
        PASSCODE_SET_NEW,
        PASSCODE_CHECK
    }

    private enum Step {
        CHECK,
        ENTER_NEW,
        REPEAT_NEW
    }

    public interface OnDialogListener {
        void onChange(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    private final PasscodeType type;
    private final OnDialogListener listener;
    private WalletDialogPinBinding binding;
    private View[] pins;
    private TextView[] pinTexts;

    private final List<Integer> pinList = new ArrayList<>();
    private Step step;
    private String newPasscode;
    /** Set while the shake runs or the server is asked, so key taps are ignored. */
    private boolean stopTouch = false;

    public static WalletPinDialog startDialog(Context context, PasscodeType type, OnDialogListener listener) {
        return new WalletPinDialog(context, type, listener);
    }

    public WalletPinDialog(Context context, PasscodeType type, OnDialogListener listener) {
        super(context, R.style.Theme_Dialog_no_dim);
        // The owner activity is set only when the context is one.
        if (context instanceof Activity)
            setOwnerActivity((Activity) context);
        // Cancel is off, so back always goes through onBackPressed and back(), and the listener
        // hears of it. Outside taps do nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.type = type;
        this.listener = listener;
        this.step = type == PasscodeType.PASSCODE_SET_NEW ? Step.ENTER_NEW : Step.CHECK;
        // show() runs onCreate, which creates binding; nothing in the constructor may touch the
        // views before this line.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WalletDialogPinBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        pins = new View[]{binding.firstPin, binding.secondPin, binding.thirdPin,
                binding.fourthPin, binding.fifthPin, binding.sixthPin};
        pinTexts = new TextView[]{binding.firstPinTv, binding.secondPinTv, binding.thirdPinTv,
                binding.fourthPinTv, binding.fifthPinTv, binding.sixthPinTv};

        TextView[] keys = {binding.zeroTV, binding.oneTV, binding.twoTV, binding.threeTV, binding.fourTV,
                binding.fiveTV, binding.sixTV, binding.sevenTV, binding.eightTV, binding.nineTV};
        for (int digit = 0; digit < keys.length; digit++) {
            // Key n enters digit n, because the keys array is in 0 to 9 order.
            final int value = digit;
            keys[digit].setText(String.valueOf(digit));
            keys[digit].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped during a shake or server call, and once six digits are in.
                    // The sixth digit triggers checkForCode.
                    if (!stopTouch && pinList.size() < PIN_LENGTH)
                        addDigit(value);
                }
            });
        }
        binding.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps deleteDigit from reaching index -1 on an empty entry.
                if (!stopTouch && pinList.size() > 0)
                    deleteDigit();
            }
        });
        binding.backTV.setText(R.string.back);
        binding.backTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!stopTouch)
                    back();
            }
        });

        // Fingerprint is offered only for checking a PIN, never for setting one.
        boolean fingerprint = type == PasscodeType.PASSCODE_CHECK
                && BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled();
        binding.fingerPrintAuthinticate.setVisibility(fingerprint ? View.VISIBLE : View.GONE);
        binding.fingerPrintAuthinticate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stopTouch)
                    return;
                AuthincateAppV28Dialog.startDialog(getContext(), new AuthincateAppDialog.OnChangePasswordListener() {
                    @Override
                    public void onChange(Dialog dialog) {
                        // A fingerprint pass skips the PIN and the server, and nothing is stored.
                        success();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // The PIN keypad stays up as the other way in.
                    }
                });
            }
        });

        showStep(step);
    }

    @Override
    public void onBackPressed() {
        // Ignored during a shake or server call, so the listener is not called while a request is
        // pending.
        if (!stopTouch)
            back();
    }

    private void back() {
        // Going back while repeating restarts the new PIN and does not close the dialog.
        if (step == Step.REPEAT_NEW) {
            showStep(Step.ENTER_NEW);
            return;
        }
        // Dismissed before onCancel, matching success().
        dismiss();
        if (listener != null)
            listener.onCancel(this);
    }

    private void success() {
        dismiss();
        if (listener != null)
            listener.onChange(this);
    }

    private void showStep(Step newStep) {
        step = newStep;
        // Only the typed digits are cleared; newPasscode survives the move to REPEAT_NEW.
        clearPins();
        if (newStep == Step.ENTER_NEW)
            binding.tvEnterPasscodeLabel.setText(R.string.enter_new_passcode);
        else if (newStep == Step.REPEAT_NEW)
            binding.tvEnterPasscodeLabel.setText(R.string.repeat_new_passcode);
        else
            binding.tvEnterPasscodeLabel.setText("Enter your wallet PIN");
    }

    private void clearPins() {
        pinList.clear();
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Clearing selected undoes the wrong-PIN look that failed() sets.
            pins[i].setActivated(false);
            pins[i].setSelected(false);
            pins[i].setVisibility(View.VISIBLE);
            pinTexts[i].setText("");
            pinTexts[i].setVisibility(View.INVISIBLE);
        }
    }

    /** The newest digit shows as text in its slot; the slots before it turn into filled dots. */
    private void addDigit(int digit) {
        pinList.add(digit);
        int index = pinList.size() - 1;
        // The first digit has no earlier slot to turn into a dot.
        if (index > 0) {
            pinTexts[index - 1].setVisibility(View.INVISIBLE);
            pins[index - 1].setVisibility(View.VISIBLE);
            pins[index - 1].setActivated(true);
        }
        pinTexts[index].setText(String.valueOf(digit));
        pinTexts[index].setVisibility(View.VISIBLE);
        pins[index].setVisibility(View.INVISIBLE);

        if (pinList.size() == PIN_LENGTH)
            checkForCode();
    }

    private void deleteDigit() {
        // Called only with at least one digit entered (see the delete guard).
        int index = pinList.size() - 1;
        pinTexts[index].setText("");
        pinTexts[index].setVisibility(View.INVISIBLE);
        pins[index].setActivated(false);
        pins[index].setVisibility(View.VISIBLE);
        pinList.remove(index);
    }

    private void checkForCode() {
        // Digits are joined as typed, so leading zeros count: 0,4,2,9,1,7 is "042917".
        StringBuilder digits = new StringBuilder();
        for (Integer digit : pinList)
            digits.append(digit);
        String pin = digits.toString();

        if (step == Step.ENTER_NEW) {
            // Kept for the repeat step, which compares against it.
            newPasscode = pin;
            showStep(Step.REPEAT_NEW);
        } else if (step == Step.REPEAT_NEW) {
            // A mismatch shakes and stays on the repeat step with newPasscode kept, so only the
            // repeat is asked again.
            if (pin.equals(newPasscode))
                sendToServer(URL_SET_PIN, pin);
            else
                failed();
        } else {
            String stored = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            // With no stored passcode the server decides; later checks are then made against the
            // stored copy.
            if (TextUtils.isEmpty(stored))
                sendToServer(URL_CHECK_PIN, pin);
            else if (pin.equals(stored))
                success();
            else
                failed();
        }
    }

    /**
     * Sets (URL_SET_PIN) or checks (URL_CHECK_PIN) the PIN on the wallet server. An answer with
     * code 1 stores the PIN as the passcode; anything else is a failure.
     */
    private void sendToServer(final String url, final String pin) {
        // Keys and back stay blocked until a reply arrives; both callbacks clear the flag.
        // Retrofit runs them on the main thread on Android.
        stopTouch = true;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getContext().getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> body = new HashMap<>();
        body.put("pin", pin);

        Call<ResponseData> call = URL_SET_PIN.equals(url)
                ? ApiUtils.getAPIServicePay().setPasscode(url, headerMap, body)
                : ApiUtils.getAPIServicePay().verifyPasscode(url, headerMap, body);
        call.enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                stopTouch = false;
                ResponseData data = response.body();
                // getCode() is checked for null first, because the == 1 comparison unboxes it and
                // would throw on null.
                if (response.isSuccessful() && data != null && data.getCode() != null && data.getCode() == 1) {
                    // Setting and checking both store the PIN, so later checks need no server.
                    BribevanApp.getEnterpriseSharedPreferences().setPasscode(false, pin);
                    BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("hasPin", true);
                    success();
                } else if (URL_SET_PIN.equals(url)) {
                    showToast(data != null && data.getmMessage() != null ? data.getmMessage() : getContext().getString(R.string.something_wrong));
                    showStep(Step.ENTER_NEW);
                } else {
                    // A refused check shakes and clears, staying on the check step.
                    failed();
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                stopTouch = false;
                showToast(getContext().getString(R.string.something_wrong));
                // A network failure restarts the step that was in progress. For a new PIN, that
                // means entering it again.
                showStep(URL_SET_PIN.equals(url) ? Step.ENTER_NEW : Step.CHECK);
            }
        });
    }

    /** Marks every slot as wrong, shakes the row, then clears it for another try. */
    private void failed() {
        // Taps stay blocked until the last shake step ends.
        stopTouch = true;
        for (int i = 0; i < PIN_LENGTH; i++) {
            pinTexts[i].setVisibility(View.INVISIBLE);
            pins[i].setVisibility(View.VISIBLE);
            pins[i].setActivated(false);
            // selected gives each slot the wrong-PIN look until clearPins resets it.
            pins[i].setSelected(true);
        }
        AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                clearPins();
                stopTouch = false;
            }
        };
        // The row moves 0 to 100 to -100 to 50 and back to 0. Only the last step's listener clears
        // the pins and releases the keys.
        AnimationUtils.translateX(binding.llEnterArea, 0, 100, 80, null);
        AnimationUtils.translateX(binding.llEnterArea, 100, -100, 160, 80, null);
        AnimationUtils.translateX(binding.llEnterArea, -100, 50, 120, 240, null);
        AnimationUtils.translateX(binding.llEnterArea, 50, 0, 80, 360, animatorListener);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
