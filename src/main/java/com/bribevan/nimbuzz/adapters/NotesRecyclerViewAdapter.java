/*
 * Lists notes. Each row shows its chat's name, the later of the note's created and modified times,
 * and an avatar whose URL builder is chosen by the chat type taken from the chat ID. Binding is
 * delegated to the inner holder through the Binder interface; the holder reads the enclosing
 * adapter's list, context and listener directly. getItemViewType returns a layout resource that
 * onCreateViewHolder inflates as is, so every row uses item_notes. Tapping a row hands its note to
 * the listener set by setListener.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.NotesDetailsModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class NotesRecyclerViewAdapter extends RecyclerView.Adapter<NotesRecyclerViewAdapter.BaseViewHolder> {
    private List<NotesDetailsModel> data;
    private Context context;
    private OnItemClickedListener onItemClickedListener;

    public NotesRecyclerViewAdapter(List<NotesDetailsModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * New notes are appended at the old size, e.g. 4 existing plus 2 new announces positions 4 and
     * 5 only.
     */
    public void addData(List<NotesDetailsModel> items) {
        if (data == null) {
            data = new ArrayList<>();
        }

        int from = data.size();
        data.addAll(items);
        notifyItemRangeInserted(from, items.size());
    }

    /**
     * There is no bounds check, so a position outside 0 to size minus 1 throws from List.get.
     */
    public NotesDetailsModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout ID doubles as the view type, so onCreateViewHolder can inflate viewType
        // directly with no lookup; all rows share this one type.
        return R.layout.item_notes;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(viewType, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * The incoming items are copied into the held list instead of replacing the reference.
     */
    public void setData(List<NotesDetailsModel> items) {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();

        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
            this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(NotesDetailsModel item);
    }

    /**
     * The holder is non-static so bindItem can reach the adapter's data, context and
     * onItemClickedListener.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
        TextView name;
        TextView created;
        RelativeLayout parentView;
        ImageView userAvatar;
        ProgressBar avatarProgressBar;

        public BaseViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_of_note);
            created = itemView.findViewById(R.id.created_note);
            parentView = itemView.findViewById(R.id.parentView);
            userAvatar = itemView.findViewById(R.id.avatar);
            avatarProgressBar = itemView.findViewById(R.id.avatarProgressBar);
        }

        @Override
        public void bindItem(int position) {
            // The avatar is cleared first so a recycled row shows no stale image while the new one
            // loads.
            userAvatar.setImageDrawable(null);
            
            final NotesDetailsModel note = data.get(position);

            name.setText(note.chatName);

            // The newer timestamp is shown: created 1000 and modified 5000 gives 5000, while a
            // modified value at or below created keeps created.
            long date = note.created;
            if (note.modified > date) {
                date = note.modified;
            }
            created.setText(String.format("%s: %s", context.getString(R.string.edited), Utils.generateDate("d.M.yyyy. 'in' HH:mm", date)));

            String avatarURL;
            int chatType = Utils.getChatTypeFromChatId(note.chatId);
            // 2 = group chat, 3 = room chat, otherwise a user chat
            if (chatType == 2) {
                // The thumbnail path is used only when chatAvatar, thumbnail and path are all
                // non-null; otherwise the note's own _id goes to the URL builder.
                String objectId = note.chatAvatar != null && note.chatAvatar.thumbnail != null
                        && note.chatAvatar.thumbnail.path != null ? note.chatAvatar.thumbnail.path : note._id;
                avatarURL = Utils.getGroupUrl(objectId);
            } else if (chatType == 3) {
                String objectId = note.chatAvatar != null && note.chatAvatar.thumbnail != null
                        && note.chatAvatar.thumbnail.path != null ? note.chatAvatar.thumbnail.path : note._id;
                avatarURL = Utils.getRoomUrl(objectId);
            } else {
                String objectId = note.chatAvatar != null && note.chatAvatar.thumbnail != null
                        && note.chatAvatar.thumbnail.path != null ? note.chatAvatar.thumbnail.path : note._id;
                avatarURL = Utils.getAvatarUrl(objectId);
            }
            // The group placeholder is passed for every chat type, user chats included.
            UtilsImage.setImage(avatarURL, userAvatar, true, avatarProgressBar,
                    null, R.drawable.avatar_group);
            // The listener captures the note fixed at bind time and is replaced on each rebind.
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(note);
                    }
                }
            });
        }
    }

    public interface Binder {
        void bindItem(int position);
    }
}
