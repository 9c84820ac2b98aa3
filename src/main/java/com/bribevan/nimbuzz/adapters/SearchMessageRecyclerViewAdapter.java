/*
 * The adapter holds its own copy of the results. setData and removeAllData replace or clear it
 * with a full refresh, while addData appends a page and signals only the inserted range. Each
 * cell's bind fills the title, avatar, date, sender and text and wires three tap targets to the
 * listener: the whole cell, the avatar and the forward label.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The full list of messages a search found (SearchMessagesFragment): one cell per message with its
 * chat (group, room or user), the sender, the date and the text, paged in with addData.
 */
public class SearchMessageRecyclerViewAdapter extends RecyclerView.Adapter<SearchMessageRecyclerViewAdapter.ViewHolder> {

    /**
     * onItemClicked comes from a tap on the cell, onIconClicked from the avatar and onForward from
     * the forward label.
     */
    public interface OnItemClickedListener {
        void onItemClicked(Message message);

        void onForward(Message message);

        void onIconClicked(Message message);
    }

    private final Context context;
    private final List<Message> data;
    private OnItemClickedListener listener;

    public SearchMessageRecyclerViewAdapter(List<Message> data, Context context) {
        // Copies the given list; passing null throws here.
        this.data = new ArrayList<>(data);
        this.context = context;
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public void setData(List<Message> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void addData(List<Message> messages) {
        // With 20 rows shown and 10 added, rows 20 to 29 are reported as inserted.
        int start = data.size();
        data.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    public void removeAllData() {
        data.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, created, from, message, forward;
        final ImageView avatar;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameOfUser);
            created = itemView.findViewById(R.id.tvMessageCreated);
            from = itemView.findViewById(R.id.tvMessageRoomOrGroup);
            message = itemView.findViewById(R.id.tvMessage);
            forward = itemView.findViewById(R.id.tvForward);
            avatar = itemView.findViewById(R.id.avatar);
        }

        void bind(Message item) {
            // Clears the recycled cell's previous avatar before the new image loads.
            avatar.setImageDrawable(null);
            // The chat's title: its group, else its room, else the other user, else the sender.
            if (item.group != null) {
                name.setText(item.group.name);
                // Group and room avatars fall back to the group placeholder, user avatars to the
                // male one.
                UtilsImage.setImage(Utils.getGroupUrl(item.group), avatar, true, null, null, R.drawable.avatar_group);
            } else if (item.room != null) {
                name.setText(item.room.name);
                UtilsImage.setImage(Utils.getRoomUrl(item.room), avatar, true, null, null, R.drawable.avatar_group);
            } else if (item.userModelTarget != null) {
                name.setText(item.userModelTarget.name);
                UtilsImage.setImage(Utils.getAvatarUrl(item.userModelTarget), avatar, true, null, null, R.drawable.avatar_male);
            } else if (item.user != null) {
                name.setText(item.getUser().name);
                UtilsImage.setImage(Utils.getAvatarUrl(item.getUser()), avatar, true, null, null, R.drawable.avatar_male);
            }
            // The date pattern gives day.month.year, the literal word "in", then hour:minute.
            created.setText(context.getString(R.string.created_) + " " + Utils.getDate(item.created, "d.M.yyyy. 'in' HH:mm"));
            // The sender line stays empty when the message has no sender.
            from.setText(item.user != null ? context.getString(R.string.from) + ": " + item.getUser().name : "");
            // Text messages show their text; other kinds are opened by a tap.
            message.setText(item.type == 1 ? GeneralUtil.makeSpannable(item.getDecryptedMessage(), "\\@\\{.*?:.*?\\}", message) : "");
            // The listeners are set again on each bind so they refer to the message now shown;
            // with no listener a tap is ignored.
            itemView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClicked(item);
            });
            avatar.setOnClickListener(v -> {
                if (listener != null) listener.onIconClicked(item);
            });
            forward.setOnClickListener(v -> {
                if (listener != null) listener.onForward(item);
            });
        }
    }
}
