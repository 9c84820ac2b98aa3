package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.TodoDetailsModel;
import com.bribevan.nimbuzz.models.post_models.CompleteTodoPostModel;
import com.bribevan.nimbuzz.sidebar.TodoFragment;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TodoListRecyclerViewAdapter extends RecyclerView.Adapter<TodoListRecyclerViewAdapter.BaseViewHolder> {

    private List<TodoFragment.TodoModelSectionOrBody> data;
    private Context context;
    public interface OnItemClickedListener {
        void onItemClicked(TodoFragment.TodoModelSectionOrBody item);
    }

    /**
     * Common holder for both row kinds; it keeps the clickable root view and binds the click for
     * every row.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {

        RelativeLayout parentView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parentView);
        }

        @Override
        public void bindItem(final int position) {
            // The item is captured at bind time, so a click reports the entry that was bound, even
            // if positions shift before the next rebind.
            final TodoFragment.TodoModelSectionOrBody item = data.get(position);
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(item);
                    }
                }
            });
        }
    }

    public class TodoViewHolder extends BaseViewHolder {

        TextView name;
        ImageButton move;
        CheckBox cbCompleted;
        TextView createdTv;
        TextView dueDateTv;
        ImageView avatar;

        private TodoViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_todo_tv);
            move = itemView.findViewById(R.id.move_button);
            cbCompleted = itemView.findViewById(R.id.cb_todo);
            createdTv = itemView.findViewById(R.id.created_todo_tv);
            dueDateTv = itemView.findViewById(R.id.due_date_todo_tv);
            avatar = itemView.findViewById(R.id.avatar);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            final TodoDetailsModel todo = data.get(position).body;
            // The move handle is always hidden in this list.
            move.setVisibility(View.GONE);

            name.setText(todo.text);
            // The old listener is removed first so that setting the bound state on a recycled
            // checkbox does not fire it and send a request.
            cbCompleted.setOnCheckedChangeListener(null);
            cbCompleted.setChecked(todo.completed);
            cbCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new state is not passed on; completeTodo reads it from the checkbox
                    // itself.
                    getOuterAdapter().completeTodo(todo, cbCompleted);
                }
            });

            long createdDate = todo.modified;
            createdTv.setText(createdDate > 0 ? String.format("%s: %s", context.getString(R.string.edited), Utils.generateDate("dd.MM.yyyy.", todo.modified)) :
                    String.format("%s %s", context.getString(R.string.created_), Utils.generateDate("dd.MM.yyyy.", todo.created)));
            dueDateTv.setText(String.format("%s: %s", context.getString(R.string.due_date), Utils.generateDate("dd.MM.yyyy.", todo.dueDate)));

            if (TodoRecyclerViewAdapter.isDueDatePassed(todo)) {
                dueDateTv.setTextColor(ContextCompat.getColor(context, R.color.red_color));
                dueDateTv.setTypeface(dueDateTv.getTypeface(), Typeface.BOLD);
            } else {
                dueDateTv.setTextColor(ContextCompat.getColor(context, R.color.best_gray));
                dueDateTv.setTypeface(dueDateTv.getTypeface(), Typeface.NORMAL);
            }

            UtilsImage.setImage(Utils.getAvatarUrl(todo.assignedUser), avatar, true, null, null, R.drawable.avatar_male);

        }

        /**
         * Lets the checkbox listener reach the adapter's private completeTodo.
         */
        final TodoListRecyclerViewAdapter getOuterAdapter() {
            return TodoListRecyclerViewAdapter.this;
        }
    }

    public class SectionViewHolder extends BaseViewHolder {

        TextView name;
        ImageView avatar;
        ProgressBar pbLoading;

        private SectionViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_of_chat);
            avatar = itemView.findViewById(R.id.avatar);
            pbLoading = itemView.findViewById(R.id.avatarProgressBar);
            // Tints the avatar loading spinner white, once for each created holder.
            pbLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            TodoFragment.TodoModelForSection section = data.get(position).section;
            // A missing section leaves the row's views as they were last bound.
            if (section == null)
                return;

            name.setText(section.chatName);
            String avatarUrl;
            // Fallback drawable passed to setImage; chat types 2 and 3 switch it to the group
            // image.
            int callbackImage = R.drawable.avatar_male;
            switch (Utils.getChatTypeFromChatId(section.chatId)) {
                // group chat
                case 2:
                    callbackImage = R.drawable.avatar_group;
                    if (section.chatAvatar != null && section.chatAvatar.thumbnail != null && section.chatAvatar.thumbnail.path != null) {
                        avatarUrl = Utils.getGroupUrl(section.chatAvatar.thumbnail.path);
                    } else {
                        avatarUrl = Utils.getGroupUrl(section.todoId);
                    }
                    break;
                // room
                case 3:
                    callbackImage = R.drawable.avatar_group;
                    if (section.chatAvatar != null && section.chatAvatar.thumbnail != null && section.chatAvatar.thumbnail.path != null) {
                        avatarUrl = Utils.getRoomUrl(section.chatAvatar.thumbnail.path);
                    } else {
                        avatarUrl = Utils.getRoomUrl(section.todoId);
                    }
                    break;
                default:
                    if (section.chatAvatar != null && section.chatAvatar.thumbnail != null && section.chatAvatar.thumbnail.path != null) {
                        avatarUrl = Utils.getAvatarUrl(section.chatAvatar.thumbnail.path);
                    } else {
                        avatarUrl = Utils.getAvatarUrl(section.todoId);
                    }
            }
            UtilsImage.setImage(avatarUrl, avatar, true, pbLoading, null, callbackImage);
        }
    }

    public interface Binder {
        void bindItem(int position);
    }

    private OnItemClickedListener onItemClickedListener;

    /**
     * The given list is kept by reference, so clearData, addData and setData change the caller's
     * list too.
     */
    public TodoListRecyclerViewAdapter(List<TodoFragment.TodoModelSectionOrBody> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public TodoListRecyclerViewAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id from getItemViewType, so it can be inflated as is.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        return viewType == R.layout.item_todo_section ? new SectionViewHolder(view) : new TodoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    /**
     * Sends the checkbox's current state to the server; on a failed request the row is rebound
     * from the model's state.
     */
    private void completeTodo(final TodoDetailsModel todo, final CheckBox cb) {
        // Showing progress needs a BaseActivity; with any other context the checkbox is flipped
        // back and no request is sent.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        } else {
            cb.setChecked(!cb.isChecked());
            return;
        }

        // The server receives 1 for checked and 0 for unchecked, read from the checkbox when the
        // request is built.
        CompleteTodoPostModel baseModel = new CompleteTodoPostModel(cb.isChecked() ? 1 : 0);

        RetrofitClient.todo().completeTodo(todo._id, baseModel, NetworkHelper.getHeaders()).enqueue(
                new CustomResponse<BaseModel>(context, false, true) {
                    @Override
                    public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                        super.onCustomSuccess(call, response);

                        // Copies the checkbox state that was accepted by the server into the model.
                        todo.completed = cb.isChecked();
                        notifyItemChanged(data.indexOf(todo));
                        ((BaseActivity) context).hideProgress();

                    }

                    @Override
                    public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                        super.onCustomFailed(call, response);

                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        super.onFailure(call, t);

                        notifyDataSetChanged();
                    }

                    @Override
                    public void onNewToken() {
                        // The same request is sent again, and the checkbox is read anew at that
                        // time, so whatever state it shows then is what gets sent.
                        completeTodo(todo, cb);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check; the constructor may store null, and only addData or
        // setData replace a null list with an empty one.
        return data.size();
    }

    public void addData(List<TodoFragment.TodoModelSectionOrBody> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        // The insert starts where the old list ended: 5 existing rows plus 3 new ones notify
        // positions 5 to 7.
        int lastItem = this.data.size();

        this.data.addAll(data);

        // Here data is the parameter, so the count is the number of added items, not the new
        // total.
        notifyItemRangeInserted(lastItem, data.size());
    }

    public void clearData() {
        this.data.clear();

        notifyDataSetChanged();
    }

    public TodoFragment.TodoModelSectionOrBody getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).section != null) {
            return R.layout.item_todo_section;
        } else {
            return R.layout.item_todo;
        }
    }

    public void setData(List<TodoFragment.TodoModelSectionOrBody> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        // The existing list is cleared and refilled with the argument's elements, so the adapter
        // keeps its own list object instead of storing the argument.
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Can be set or replaced at any time, because clicks read the field when they happen; a null
     * listener makes rows ignore clicks.
     */
    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
