/*
 * Shows the call history from the local DBCallLog table and keeps it in step with the server. Each
 * resume runs getCallLogs(true), which puts the stored rows into the adapter and then calls
 * getCallLogApi; that fetches logs, saves them, and reloads with getCallLogs(false) so the fetch
 * does not repeat. Tapping or long-pressing a row opens an action dialog for calling, chatting,
 * viewing details or deleting. A "REFRESH_CALL_LOGS" local broadcast clears and reloads
 * everything, and a ChooseUserView overlay lets the user pick someone to call while HomeActivity's
 * toolbar switches to match.
 */
package com.bribevan.nimbuzz.home;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.adapters.CallLogsRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.database.room.entities.DBCallLog;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.GetCallLogData;
import com.bribevan.nimbuzz.models.GetCallLogModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.CallIdPostModel;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.view.ChooseUserView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CallLogsFragment extends BaseFragment {
    RecyclerView rvCallLogs;
    ProgressBar pbLoadingCallLogs;

    ChooseUserView rlChooseUserView;
    /**
     * Hidden the first time a database read returns, whether or not it found any rows.
     */
    ProgressBar loadingCallLogsFragment;
    TextView noCallsLabel;

    private int currentPage = 1;

    private LinearLayoutManager layoutManager;

    /**
     * Click and long click lead to the same action dialog.
     */
    private CallLogsRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new CallLogsRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(final GetCallLogData callLogModel) {
            doOnItemClicked(callLogModel);
        }

        @Override
        public void onItemLongClicked(final GetCallLogData callLogModel) {
            doOnItemClicked(callLogModel);
        }

    };

    /**
     * Registered in onCreateView and unregistered in onDestroy; each broadcast starts a full clear
     * and reload.
     */
    private BroadcastReceiver refreshCallLogsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshAllData();
        }
    };

    /**
     * A null callLog deletes every call log on the server, while a non-null one deletes only that
     * entry by its id.
     */
    private void deleteCallLogApi(GetCallLogData callLog) {
        showProgress();

        // The delete-all request is the default and is replaced below when a single log is given.
        Call<BaseModel> call = RetrofitClient.call().deleteAllCallLogs(NetworkHelper.getHeaders());

        if (callLog != null) {
            CallIdPostModel callIdPostModel = new CallIdPostModel(callLog._id);
            call = RetrofitClient.call().deleteCallLog(callIdPostModel, NetworkHelper.getHeaders());
        }
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponseNoNewToken<BaseModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
            }

            @Override
            public void onTryAgain(Call<BaseModel> call, Response<BaseModel> response) {
                super.onTryAgain(call, response);
                // Retrying re-enters the method, which rebuilds the request, because a Retrofit
                // Call can only be executed once.
                deleteCallLogApi(callLog);
            }
        });
    }

    /**
     * Each option acts on the user returned by getTargetUserForCallLog for the chosen row.
     */
    private void doOnItemClicked(final GetCallLogData callLogModel) {
        CustomDialog customDialog = CustomDialog.startDialog(getActivity(), null);
        customDialog.addTextAndClickListener(true, getString(R.string.make_video_call), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                // makeCall lives on BaseActivity, so the option does nothing when the fragment is
                // detached or hosted by another activity type.
                if (getActivity() != null && getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).makeCall(callLogModel.getTargetUserForCallLog(), true);
                }
            }
        });

        customDialog.addTextAndClickListener(true, getString(R.string.make_audio_call), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                if (getActivity() != null && getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).makeCall(callLogModel.getTargetUserForCallLog(), false);
                }
            }
        });

        customDialog.addTextAndClickListener(true, getString(R.string.chat), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                ChatActivity.startChatActivityWithTargetUser(getActivity(), callLogModel.getTargetUserForCallLog(), null, null, false, null);
            }
        });

        customDialog.addTextAndClickListener(true, getString(R.string.user_details), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                UserDetailsActivity.startActivity(getActivity(), callLogModel.getTargetUserForCallLog());
            }
        });

        customDialog.addTextAndClickListener(true, getString(R.string.delete), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                // Deletes the row from the local database only, then from the adapter, and shows
                // the empty label once the last row is gone.
                DBCallLog.removeCallLogById(callLogModel._id, new OnDatabaseFinish() {
                    @Override
                    public void onDatabaseFinished() {
                        ((CallLogsRecyclerViewAdapter) rvCallLogs.getAdapter()).removeCallLog(callLogModel);
                        if (rvCallLogs.getAdapter().getItemCount() == 0) {
                            noCallsLabel.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        customDialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(getActivity(), R.color.red_color), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests only logs after the stored timestamp when one is saved; a value of zero or less
     * requests the full log.
     */
    private void getCallLogApi() {
        noCallsLabel.setVisibility(View.GONE);

        long timeStamp = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("CALL_LOG_UPDATE_TIMESTAMP");
        Call<GetCallLogModel> call = RetrofitClient.call().getCallLog(NetworkHelper.getHeaders());
        if (timeStamp > 0) {
            call = RetrofitClient.call().getCallLog(timeStamp, NetworkHelper.getHeaders());
        }
        call.enqueue(new CustomResponseNoNewToken<GetCallLogModel>(getActivity(), false, false) {

            @Override
            public void onCustomFailed(Call<GetCallLogModel> call, Response<GetCallLogModel> response) {
                super.onCustomFailed(call, response);
            }

            @Override
            public void onCustomSuccess(Call<GetCallLogModel> call, Response<GetCallLogModel> response) {
                super.onCustomSuccess(call, response);
                // Saves the server rows and then rereads from the database, so the list always
                // shows the stored table. Passing false stops a load-fetch-load loop.
                DBCallLog.saveCallLogsAsync(response.body().data.calls, new OnDatabaseFinish() {
                    @Override
                    public void onDatabaseFinished() {
                        getCallLogs(false);
                    }
                });
            }

            @Override
            public void onFailure(Call<GetCallLogModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Local rows appear at once, and when toCallApi is true the server fetch starts only after
     * they are shown.
     */
    private void getCallLogs(final boolean toCallApi) {
        noCallsLabel.setVisibility(View.GONE);
        DBCallLog.getAllCallLogsAsync(new DBCallLog.OnCallLog() {
            @Override
            public void onCallLogs(ArrayList<GetCallLogData> callLogDataArrayList) {
                loadingCallLogsFragment.setVisibility(View.GONE);
                // Worked example: zero rows shows "no calls" and three rows hides it.
                noCallsLabel.setVisibility(callLogDataArrayList.size() > 0 ? View.GONE : View.VISIBLE);
                ((CallLogsRecyclerViewAdapter) rvCallLogs.getAdapter()).setData(callLogDataArrayList);

                if (toCallApi) {
                    getCallLogApi();
                }
            }
        });
    }

    /**
     * Creates the fragment without an arguments bundle.
     */
    public static CallLogsFragment newInstance() {
        CallLogsFragment callLogsFragment = new CallLogsFragment();

        return callLogsFragment;
    }

    /**
     * Clears local data only; the server is not asked to delete anything here.
     */
    public void clearAllLogs() {
        DBCallLog.removeAllCallLogs(new OnDatabaseFinish() {
            @Override
            public void onDatabaseFinished() {
                ((CallLogsRecyclerViewAdapter) rvCallLogs.getAdapter()).clearData();
                noCallsLabel.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Restores the calls title, menu and toolbar on HomeActivity, and brings back the empty label
     * when the list has no rows.
     */
    public void closePickUserView() {
        rlChooseUserView.setVisibility(View.GONE);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.calls));
            ((HomeActivity) getActivity()).returnMenuFromBack();
            ((HomeActivity) getActivity()).setCallsToolbar();
        }
        if (rvCallLogs.getAdapter().getItemCount() == 0) {
            noCallsLabel.setVisibility(View.VISIBLE);
        }
    }

    public boolean isPickUserViewIsOpened() {
        // The null check lets callers ask before the view has been created.
        return rlChooseUserView != null && rlChooseUserView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_logs, container, false);
        rvCallLogs = view.findViewById(R.id.rvCallLogs);

        pbLoadingCallLogs = view.findViewById(R.id.pbLoadingCallLogs);
        loadingCallLogsFragment = view.findViewById(R.id.loadingCallLogsFragment);
        rlChooseUserView = view.findViewById(R.id.rlChooseUserView);
        noCallsLabel = view.findViewById(R.id.noCallsLabel);

        layoutManager = new LinearLayoutManager(getActivity());
        rvCallLogs.setLayoutManager(layoutManager);
        rvCallLogs.setAdapter(new CallLogsRecyclerViewAdapter(new ArrayList<GetCallLogData>(), getActivity()));
        ((CallLogsRecyclerViewAdapter) rvCallLogs.getAdapter()).setListener(onItemClickedListener);
        currentPage = 1;

        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshCallLogsReceiver, new IntentFilter("REFRESH_CALL_LOGS"));

        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshCallLogsReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen shows stored rows and then fetches from the server.
        getCallLogs(true);
    }

    public void refreshAllData() {
        // The adapter is emptied first so the reload does not show stale rows while the database
        // read runs.
        currentPage = 1;
        ((CallLogsRecyclerViewAdapter) rvCallLogs.getAdapter()).clearData();

        getCallLogs(true);
    }

    /**
     * Once the database update finishes, waits 5000 ms before clearing the new-missed flags in the
     * list and asking HomeActivity to refresh its missed-call count. Any exception in the delayed
     * task is caught and printed so it does not crash.
     */
    public void refreshNewMissedCall() {
        DBCallLog.updateMissedCall(new OnDatabaseFinish() {
            @Override
            public void onDatabaseFinished() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            removeNewMissedCalls();
                            if (getActivity() != null && getActivity() instanceof HomeActivity) {
                                ((HomeActivity) getActivity()).refreshMissedCallCount();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 5000);
            }
        });
    }

    /**
     * Changes the adapter's own items in place, so a single notifyDataSetChanged redraws every row
     * without a database read.
     */
    public void removeNewMissedCalls() {
        List<GetCallLogData> callLogsData = ((CallLogsRecyclerViewAdapter) rvCallLogs.getAdapter()).getData();
        for (GetCallLogData data : callLogsData) {
            data.isNewMissedCall = false;
        }
        rvCallLogs.getAdapter().notifyDataSetChanged();
    }

    /**
     * Switches the toolbar to the pick-user state, hides the empty label, and opens the overlay.
     * Picking a user closes the overlay and asks whether to make an audio or a video call.
     */
    public void showPickUserView() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setToolbarTitle(getString(R.string.call_user));
            ((HomeActivity) getActivity()).setMenuLikeBack();
        }
        if (noCallsLabel.getVisibility() == View.VISIBLE) {
            noCallsLabel.setVisibility(View.GONE);
        }
        rlChooseUserView.setVisibility(View.VISIBLE);
        rlChooseUserView.showView();
        rlChooseUserView.setListener(new ChooseUserView.OnUserSelected() {
            @Override
            public void onUserSelected(final UserModel user) {
                closePickUserView();
                final BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.choose), getString(R.string.audio_or_video_call));
                basicDialog.setCancelable(true);
                basicDialog.setCancelOnDim();
                // The first label goes on the cancel button and the second on the OK button, so
                // cancel means audio and OK means video.
                basicDialog.setButtonsText(getString(R.string.audio), getString(R.string.video));
                basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                    @Override
                    public void onCancelClicked(BasicDialog baseDialog) {
                        // The cancel button carries the "audio" label, so it starts a call with
                        // video set to false.
                        baseDialog.dismiss();
                        ((BaseActivity) getActivity()).makeCall(user, false);
                    }

                    @Override
                    public void onOkClicked(BasicDialog baseDialog) {
                        // The OK button carries the "video" label, so it starts a call with video
                        // set to true.
                        baseDialog.dismiss();
                        ((BaseActivity) getActivity()).makeCall(user, true);
                    }
                });
            }
        });
    }
}
