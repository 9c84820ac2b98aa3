/*
 * Shows the attachments of one chat room in a two-column grid. startActivity passes the room id as
 * the "ROOM_ID" extra, and onCreate reads it back and asks DBMessage for that room's attachment
 * messages asynchronously. The callback hands the list to setAttachments, which builds a fresh
 * adapter. If the extra is missing, an error dialog is shown and the grid stays empty.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.adapters.RecyclerAttachmentsAdapter;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.Message;

import java.util.ArrayList;
import java.util.List;

public class AttachmentActivity extends BaseActivity {

    RecyclerView rvAttachments;
    String roomId;

    /**
     * The extra key "ROOM_ID" must match the key onCreate checks and reads, or the screen opens
     * with the no-room error.
     */
    public static void startActivity(final Activity context, String roomId) {
        Intent starter = new Intent(context, AttachmentActivity.class);
        starter.putExtra("ROOM_ID", roomId);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivity(starter);
        } else {
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachemnt);
        setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar);
        rvAttachments = findViewById(R.id.rvAttachments);
        showOnlyMenuToolbar();
        setMenuLikeBack();

        // The 2 is the total column count. With the lookup below, positions 0 and 1 share a row,
        // position 2 fills a row alone, then 3 and 4 share one, then 5 is alone, and so on.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // every third item spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position % 3 == 2)
                    return 2;
                else
                    return 1;
            }
        });

        rvAttachments.setLayoutManager(layoutManager);
        setToolbarTitle(getString(R.string.attachments));
        if (getIntent().hasExtra("ROOM_ID")) {
            roomId = getIntent().getStringExtra("ROOM_ID");
            // The callback runs once the query finishes. setAttachments sets a new adapter each
            // time, so every delivery redraws the whole grid from the list it is given.
            DBMessage.getAllAttachmentForRoomIdAsync(roomId,
                    new DBMessage.OnMessages() {
                        @Override
                        public void onMessages(ArrayList<Message> messages) {
                            setAttachments(messages);
                        }
                    });
        } else
            BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.error), getString(R.string.no_room_model));
    }

    private void setAttachments(List<Message> messages) {
        RecyclerAttachmentsAdapter adapter = new RecyclerAttachmentsAdapter(getActivity(), messages);
        rvAttachments.setAdapter(adapter);
    }
}
