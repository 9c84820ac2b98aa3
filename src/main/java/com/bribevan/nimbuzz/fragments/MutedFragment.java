/*
 * Shows muted users, rooms and groups together in one list and lets the user unmute any entry
 * after confirming. getMuted joins the three lists from one server response into a single
 * List<Object> and gives it to the adapter. A confirmed tap checks the entry's runtime type to
 * pick a numeric mute option and the matching _id, then unMuteUser removes that entry once the
 * server accepts. As in the blocked screen, the adapter is set in onCreateView before the fetch,
 * so the callbacks can reach it through rvList.getAdapter().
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
import com.bribevan.nimbuzz.adapters.MutedRecyclerAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.MutedListModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.UtilsUserApis;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MutedFragment extends BaseFragment {
    RecyclerView rvList;
    ProgressBar loadingFragment;

    private LinearLayoutManager layoutManager;
    /**
     * Entries arrive as Object because the list mixes three model types. A long press does
     * nothing.
     */
    private MutedRecyclerAdapter.OnItemClickedListener onItemClickedListener = new MutedRecyclerAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(final Object model) {
            BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.are_you_sure));
            dialog.setButtonsText(getString(R.string.cancel), getString(R.string.unmute));
            dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                @Override
                public void onCancelClicked(BasicDialog dialog_) {
                    dialog_.dismiss();
                }

                @Override
                public void onOkClicked(BasicDialog dialog_) {
                    // The mute option codes are UserModel 1, GroupModel 2 and RoomModel 3. An
                    // entry of any other type sends no request, but the dialog still closes.
                    if (model instanceof UserModel)
                        unMuteUser(model, 1, ((UserModel) model)._id, getActivity());
                    else if (model instanceof RoomModel)
                        unMuteUser(model, 3, ((RoomModel) model)._id, getActivity());
                    else if (model instanceof GroupModel)
                        unMuteUser(model, 2, ((GroupModel) model)._id, getActivity());
                    dialog_.dismiss();
                }
            });
        }

        @Override
        public void onItemLongClicked(Object model) {

        }
    };

    public MutedFragment() {
        // Required empty public constructor
    }

    public static MutedFragment newInstance() {
        return new MutedFragment();
    }

    /**
     * The merged list keeps a fixed order: users, then rooms, then groups. For example, 2 users, 1
     * room and 3 groups give positions 0 to 1 for users, 2 for the room and 3 to 5 for the groups.
     * The loading bar is hidden only on this success path.
     */
    private void getMuted() {
        RetrofitClient.user().getMutedList(NetworkHelper.getHeaders())
                .enqueue(new CustomResponseNoNewToken<MutedListModel>(getActivity(), false, false) {
                    @Override
                    public void onCustomSuccess(Call<MutedListModel> call, Response<MutedListModel> response) {
                        super.onCustomSuccess(call, response);
                        MutedListModel model = response.body();
                        List<Object> list = new ArrayList<>();
                        list.addAll(model.data.users);
                        list.addAll(model.data.rooms);
                        list.addAll(model.data.groups);
                        ((MutedRecyclerAdapter) rvList.getAdapter()).setData(list);
                        loadingFragment.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The same object that came from the list is passed back to removeItem, so removal matches on
     * that exact entry. The progress indicator is hidden on both success and error.
     */
    private void unMuteUser(Object userModel, int muteOption, String modelId, Activity activity) {
        showProgress();
        // The "unmute" action, the option code and the id go to the shared mute helper. The same
        // option code must be sent here as when the item was muted.
        UtilsUserApis.muteUser("unmute", modelId, muteOption, activity, new UtilsUserApis.ApiEnd() {
            @Override
            public void success() {
                ((MutedRecyclerAdapter) rvList.getAdapter()).removeItem(userModel);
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
        // The adapter starts empty, and the listener is attached right after, before getMuted
        // fills it.
        rvList.setAdapter(new MutedRecyclerAdapter(new ArrayList<>(), getActivity()));
        ((MutedRecyclerAdapter) rvList.getAdapter()).setListener(onItemClickedListener);

        getMuted();
        return root;
    }
}
