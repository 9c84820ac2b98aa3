/*
 * Builds and shows a dialog with a chat message's sender and send time, plus a receipts list that
 * only the viewer's own messages get. startDialog constructs and shows it; the constructor fills
 * the header, attaches the adapter and, for the viewer's own message with an id, calls getSeenBy.
 * That call flattens the server's reply into rows, shared with the adapter, where a one-element
 * array is a section title and a two-element array is a user with a time. The adapter uses each
 * array's length both as its view type and to choose how to bind it.
 */
package com.bribevan.nimbuzz.preview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.databinding.DialogPreviewMessageBinding;
import com.bribevan.nimbuzz.databinding.ItemSeenTitleBinding;
import com.bribevan.nimbuzz.databinding.ItemUsersSeenBinding;
import com.bribevan.nimbuzz.models.DeliveredToModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.SeenByMessageDataModel;
import com.bribevan.nimbuzz.models.SeenByModel;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The details of a chat message: who sent it and when, and, for the sender's own message, who it
 * was delivered to and who has seen it (asked from the server).
 */
public class PreviewMessageDialog extends Dialog {

    private final DialogPreviewMessageBinding binding;
    /**
     * Cleared and refilled on every successful reply rather than appended to, so a repeated
     * request never doubles the list; the adapter reads it directly.
     */
    private final List<Object[]> rows = new ArrayList<>();

    public static PreviewMessageDialog startDialog(Context context, Message message, User me) {
        PreviewMessageDialog dialog = new PreviewMessageDialog(context, message, me);
        dialog.show();
        return dialog;
    }

    private PreviewMessageDialog(Context context, Message message, User me) {
        super(context, R.style.bribevan_Dialog);
        setCanceledOnTouchOutside(true);
        binding = DialogPreviewMessageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.sender.setText(message.getUser().name);
        binding.sentAt.setText(message.getTimeInfoCreated());
        binding.rvUsersSeen.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUsersSeen.setAdapter(adapter);
        // A null viewer or viewer id counts as not the sender, so the list is hidden and nothing
        // is requested.
        boolean mine = me != null && me.userID != null && me.userID.equals(message.getUser()._id);
        // A message with no server id has nothing to ask about, so both the visibility and the
        // request need both tests.
        binding.rvUsersSeen.setVisibility(mine && message._id != null ? View.VISIBLE : View.GONE);
        if (mine && message._id != null) getSeenBy(context, message._id);
    }

    private void getSeenBy(Context context, String messageId) {
        RetrofitClient.message().seenBy(messageId, NetworkHelper.getHeaders()).enqueue(new CustomResponse<SeenByMessageDataModel>(context, false, false) {
            @Override
            public void onCustomSuccess(Call<SeenByMessageDataModel> call, Response<SeenByMessageDataModel> response) {
                super.onCustomSuccess(call, response);
                // A reply with no body or no data leaves the current rows shown.
                if (response.body() == null || response.body().data == null) return;
                rows.clear();
                List<SeenByModel> seen = response.body().data.seenBy;
                List<DeliveredToModel> delivered = response.body().data.deliveredTo;
                // Each section gets its title only when it has entries: two viewers and no
                // deliveries give three rows, the title and two users.
                if (seen != null && !seen.isEmpty()) {
                    rows.add(new Object[]{"Seen by"});
                    for (SeenByModel s : seen) rows.add(new Object[]{s.getUser(), s.at});
                }
                if (delivered != null && !delivered.isEmpty()) {
                    rows.add(new Object[]{"Delivered to"});
                    for (DeliveredToModel d : delivered) rows.add(new Object[]{d.user, d.at});
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNewToken() {
                // Sends the same request again for this message once CustomResponse reports a new
                // token.
                getSeenBy(context, messageId);
            }
        });
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            // Length 1 marks a title row and length 2 a user row, so the type matches how
            // onBindViewHolder tells them apart.
            return rows.get(position).length;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == 1 ? ItemSeenTitleBinding.inflate(inflater, parent, false).getRoot()
                    : ItemUsersSeenBinding.inflate(inflater, parent, false).getRoot();
            // A plain holder with no cached views; onBindViewHolder binds itemView again for each
            // row.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] row = rows.get(position);
            if (row.length == 1) {
                ItemSeenTitleBinding.bind(holder.itemView).title.setText((String) row[0]);
                return;
            }
            ItemUsersSeenBinding item = ItemUsersSeenBinding.bind(holder.itemView);
            // Element 0 is the user and element 1 the time that getSeenBy stored; a null user
            // shows an empty name.
            UserModel user = (UserModel) row[0];
            item.nameOfUser.setText(user == null ? "" : user.name);
            item.timestamp.setText(Utils.generateDate("d.M.yyyy. HH:mm", (Long) row[1]));
            UtilsImage.setImage(Utils.getAvatarUrl(user), item.avatar, true);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };
}
