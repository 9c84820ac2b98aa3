/*
 * Shows a two-column grid of the attachments exchanged with the user passed in the fragment
 * arguments. onCreate reads that user, onCreateView inflates the layout and binds the RecyclerView
 * through initViews, and onActivityCreated builds a room id from that user and the signed-in user,
 * then asks DBMessage for the room's attachments asynchronously. A non-empty result installs the
 * adapter and grid through setAttachments before showing the data view, and an empty one shows an
 * error message instead.
 */
package com.bribevan.nimbuzz.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.RecyclerAttachmentsAdapter;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AttachmentFragment extends ParentFragment {

    private UserModel userModel;

    RecyclerView rvAttachments;
    LinearLayoutManager mLayoutManager;

    /**
     * Builds a new adapter and grid manager on each call, so a second call replaces the whole list
     * rather than appending to it.
     */
    private void setAttachments(List<Message> list) {

        RecyclerAttachmentsAdapter mAdapter = new RecyclerAttachmentsAdapter(getActivity(), list);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Every third item spans both columns
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Worked example: positions 0 and 1 share a row, 2 takes the full row, 3 and 4
                // share the next row, and 5 takes a full row again.
                return (position % 3 == 2 ? 2 : 1);
            }
        });
        rvAttachments.setLayoutManager(mLayoutManager);
        rvAttachments.setAdapter(mAdapter);

    }

    @Override
    public void initViews(View mRootView) {
        super.initViews(mRootView);

        // Must run before the database callback arrives, because setAttachments writes straight
        // into this view.
        rvAttachments = mRootView.findViewById(R.id.recycler_view);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The room id combines the other user with the signed-in user's created value and id, so
        // both sides of a conversation look up the same attachments.
        DBMessage.getAllAttachmentForRoomIdAsync(
            Utils.generateRoomIdWithMe(
                    userModel,
                    UserSingleton.getInstance().getUser().created,
                    UserSingleton.getInstance().getUser()._id
            ), new DBMessage.OnMessages() {
                @Override
                public void onMessages(ArrayList<Message> messageArrayList) {
                    // Only a non-empty list reaches the grid; with zero attachments the adapter is
                    // never set.
                    if ( messageArrayList.size() > 0) {
                        setAttachments(messageArrayList);
                        showDataView();
                    } else {
                        showErrorLoading("No attachments available.");
                    }
                }
            });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one used when the arguments bundle was built; with no
            // arguments userModel stays null.
            userModel = bundle.getParcelable("UserModel");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.attachment_layout, container, false);

        initViews(rootView);

        return rootView;
    }
}
