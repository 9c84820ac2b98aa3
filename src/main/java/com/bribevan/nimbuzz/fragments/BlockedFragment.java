/*
 * Shows the current user's blocked users in a list and lets them unblock one after a confirmation
 * dialog. onCreateView attaches an empty adapter with the click listener, then getBlocked fetches
 * the list from the server and fills that adapter. Tapping a row opens a two-button dialog, and
 * only the confirm button calls unBlockUser, which removes the row once the server call succeeds.
 * The adapter must be in place before the fetch starts, because both network callbacks reach it
 * through rvList.getAdapter().
 */
package com.bribevan.nimbuzz.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.BlockedRecyclerAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.UserListDataModel;
import com.bribevan.nimbuzz.models.UserListModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.UtilsUserApis;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BlockedFragment extends BaseFragment {
    RecyclerView rvList;
    ProgressBar loadingFragment;

    private LinearLayoutManager layoutManager;
    /**
     * A tap asks for confirmation before anything is sent, and the cancel button only closes the
     * dialog. A long press has no effect.
     */
    private BlockedRecyclerAdapter.OnItemClickedListener onItemClickedListener = new BlockedRecyclerAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(final UserModel model) {
            BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.are_you_sure));
            dialog.setButtonsText(getString(R.string.cancel), getString(R.string.unblock));
            dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                @Override
                public void onCancelClicked(BasicDialog dialog_) {
                    dialog_.dismiss();
                }

                @Override
                public void onOkClicked(BasicDialog dialog_) {
                    // The activity is read when the user confirms, not when the list was built, so
                    // the helper gets whichever activity hosts the fragment at that moment.
                    unBlockUser(model, getActivity());
                    dialog_.dismiss();
                }
            });
        }

        @Override
        public void onItemLongClicked(UserModel model) {

        }
    };

    public BlockedFragment() {
        // Required empty public constructor
    }

    public static BlockedFragment newInstance() {
        return new BlockedFragment();
    }

    /**
     * The request carries the headers from NetworkHelper. On success the response's data list
     * replaces the adapter contents, and the loading bar is hidden. This override is the only
     * place in this class that hides the bar.
     */
    private void getBlocked() {
        RetrofitClient.user().getBlockedList(NetworkHelper.getHeaders())
                .enqueue(new CustomResponseNoNewToken<UserListDataModel>(getActivity(), false, false) {
                    @Override
                    public void onCustomSuccess(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                        // The base callback's success handling runs before the list is replaced.
                        super.onCustomSuccess(call, response);
                        UserListModel model = response.body().data;
                        ((BlockedRecyclerAdapter) rvList.getAdapter()).setData(model.list);
                        loadingFragment.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The row is removed only after the server confirms the unblock, so the list never drops a
     * user who is still blocked. hideProgress() runs on both success and error.
     */
    private void unBlockUser(UserModel userModel, Activity activity) {
        showProgress();
        // The same shared helper handles blocking and unblocking, and the "unblock" action string
        // selects which one is sent for this user's _id.
        UtilsUserApis.blockUser("unblock", userModel._id, activity, new UtilsUserApis.ApiEnd() {
            @Override
            public void success() {
                ((BlockedRecyclerAdapter) rvList.getAdapter()).removeItem(userModel);
                hideProgress();
            }

            @Override
            public void error() {
                hideProgress();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_blocked_muted, container, false);
        rvList = (RecyclerView) root.findViewById(R.id.rvList);
        loadingFragment = (ProgressBar) root.findViewById(R.id.loadingFragment);

        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list so the view has something to draw, and getBlocked
        // later fills this same instance.
        rvList.setAdapter(new BlockedRecyclerAdapter(new ArrayList<>(), getActivity()));
        ((BlockedRecyclerAdapter) rvList.getAdapter()).setListener(onItemClickedListener);

        // The fetch runs each time the view is created, so returning to this screen reloads the
        // list from the server.
        getBlocked();
        return root;
    }
}
