package com.bribevan.nimbuzz.api.retrofit;

import android.app.Activity;
import android.content.Context;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.NameReservedResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.ErrorUtils;
import com.bribevan.nimbuzz.utils.LogCS;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What the Retrofit callbacks do with a failed reply. An invalid token (code 4000007) asks the
 * callback to sign in again (or, for callers that cannot take a new token, only reports it);
 * every other failure shows the error text for its code when the caller wants a dialog, with a
 * "try again" button when it wants that too.
 */
public class CustomResponseHelper {

    public static final int CODE_INVALID_TOKEN = 4000007;

    public interface CustomListenerHelper {
        void onTryAgain();

        void reLogin();

        void logOut();
    }

    /** The server's code in the body, or -1 when the body carries none. */
    static int codeOf(Response<?> response) {
        // A null body, or one of another type, gives -1.
        Object body = response.body();
        if (body instanceof BaseModel) {
            return ((BaseModel) body).code;
        } else if (body instanceof NameReservedResponse) {
            return ((NameReservedResponse) body).getCode();
        }
        return -1;
    }

    public static <T> void onCustomFailed(Context context, boolean shouldTryAgain, boolean shouldShowErrorDialog,
                                          Response<T> response, Call<T> call, CustomListenerHelper listener,
                                          boolean noNewToken) {
        int code = codeOf(response);
        LogCS.w("REQUEST FAILED: " + call.request().url() + " CODE: " + code + " HTTP: " + response.code());
        // With noNewToken set, an invalid token does not lead to signing in again. It falls
        // through and is shown like any other error.
        if (code == CODE_INVALID_TOKEN && !noNewToken) {
            listener.reLogin();
            return;
        }
        // Dialogs need a live screen. A context that is not an activity, or a finishing activity,
        // gets only the log line.
        if (!shouldShowErrorDialog || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // -1 means the body carried no server code, so the generic text is shown.
        String message = code == -1 ? context.getString(R.string.something_wrong)
                : ErrorUtils.parseError(context.getResources(), code);
        if (shouldTryAgain) {
            BasicDialog dialog = BasicDialog.startTwoButtonDialog(context, context.getString(R.string.error), message);
            dialog.setButtonsText(context.getString(R.string.cancel), context.getString(R.string.try_again_u));
            dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                @Override
                public void onOkClicked(BasicDialog dialog) {
                    dialog.dismiss();
                    listener.onTryAgain();
                }

                @Override
                public void onCancelClicked(BasicDialog dialog) {
                    dialog.dismiss();
                }
            });
        } else {
            BasicDialog.startOneButtonDialog(context, context.getString(R.string.error), message);
        }
    }

    /**
     * A request that got no reply. A canceled call says nothing; a network error marks the
     * connection as down and, when asked, tells the user.
     */
    public static <T> void onFailure(Throwable t, Context context, boolean shouldShowErrorDialog, Call<T> call) {
        // A null call counts as not canceled.
        if (call != null && call.isCanceled()) {
            return;
        }
        LogCS.w("REQUEST NOT SENT: " + t);
        // Only IOExceptions, such as a timeout or no network, mark the connection down. Any other
        // throwable leaves the flag alone and shows the generic text.
        if (t instanceof IOException) {
            UserSingleton.getInstance().isActiveInternetConnection = false;
        }
        if (shouldShowErrorDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            String message = t instanceof IOException ? context.getString(R.string.no_internet_connection)
                    : context.getString(R.string.something_wrong);
            BasicDialog.startOneButtonDialog(context, context.getString(R.string.error), message);
        }
    }
}
