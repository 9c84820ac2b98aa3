package com.bribevan.nimbuzz.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.TodoActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.TodoDetailsModel;
import com.bribevan.nimbuzz.models.post_models.CompleteTodoPostModel;
import com.bribevan.nimbuzz.models.post_models.ReorderTodoPostModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The move, swipe and clear-view callbacks of SwipeAndDragHelper.ActionCompletionContract are how
 * drag and swipe gestures reach this adapter.
 */
public class TodoRecyclerViewAdapter extends RecyclerView.Adapter<TodoRecyclerViewAdapter.BaseViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    private Context context;
    private List<TodoDetailsModel> data;

    /**
     * Set by every onViewMoved step and consumed in onClearView, so a drag across several rows
     * sends one reorder request when it ends instead of one per step.
     */
    private boolean shouldChangePosition = false;
    /**
     * Stays null until setTouchHelper is called, and the drag handle's touch listener calls
     * startDrag on it.
     */
    private ItemTouchHelper touchHelper;

    private OnItemClickedListener onItemClickedListener;

    public TodoRecyclerViewAdapter(List<TodoDetailsModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    private void changePosition() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();

            ReorderTodoPostModel postModel = new ReorderTodoPostModel();
            for (int i = 0; i < data.size(); i++) {
                // For a list [A, B, C] this adds A→1, B→2 and C→3.
                postModel.addToList(data.get(i)._id, i + 1);
            }

            RetrofitClient
                    .todo()
                    .changePosition(postModel, NetworkHelper.getHeaders())
                    .enqueue(new CustomResponse<BaseModel>(context, false, true) {
                        @Override
                        public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomSuccess(call, response);
                            ((BaseActivity) context).hideProgress();
                        }

                        @Override
                        public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomFailed(call, response);
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Throwable t) {
                            super.onFailure(call, t);
                        }

                        @Override
                        public void onNewToken() {
                            // The retry rebuilds the post model from the list as it is at that
                            // moment, so later moves are included.
                            changePosition();
                        }
                    });
        }
    }

    /**
     * The checkbox has already flipped when this runs, so its state is the value requested. The
     * model changes only after the server accepts it, and on failure the row is rebound to the model.
     */
    private void completeTodo(final TodoDetailsModel todo, final CheckBox cb) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();

            // Sends 1 when the box is now checked and 0 when it is not.
            CompleteTodoPostModel postModel = new CompleteTodoPostModel(cb.isChecked() ? 1 : 0);

            RetrofitClient
                    .todo()
                    .completeTodo(todo._id, postModel, NetworkHelper.getHeaders())
                    .enqueue(new CustomResponse<BaseModel>(context, false, true) {
                        @Override
                        public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomSuccess(call, response);
                            // Flips the stored flag instead of copying the box state, relying on
                            // the box being exactly one toggle away from the model.
                            todo.completed = !todo.completed;
                            // Rebinding the row applies the updated model, including the overdue
                            // styling that depends on completed.
                            notifyItemChanged(data.indexOf(todo));
                            ((BaseActivity) context).hideProgress();
                        }

                        @Override
                        public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomFailed(call, response);
                            // Rebinding restores the box from the model with its change listener
                            // detached, so no further request is sent.
                            notifyItemChanged(data.indexOf(todo));
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Throwable t) {
                            super.onFailure(call, t);
                            notifyItemChanged(data.indexOf(todo));
                        }

                        @Override
                        public void onNewToken() {
                            completeTodo(todo, cb);
                        }
                    });
        } else {
            // With no BaseActivity no request can be made, so the box is put back to its previous
            // state.
            cb.setChecked(!cb.isChecked());
        }
    }

    /**
     * Reports the outcome only through the callback: true after the server accepts the delete, and
     * false after a rejected response, a transport failure or a context that is not a
     * BaseActivity.
     */
    private void deleteTodoApi(final String todoId, final CallbackDelete callback) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();

            RetrofitClient
                    .todo()
                    .deleteTodo(todoId, NetworkHelper.getHeaders())
                    .enqueue(new CustomResponse<BaseModel>(context, false, true) {
                        @Override
                        public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomSuccess(call, response);
                            ((BaseActivity) context).hideProgress();
                            callback.onDelete(true);
                        }

                        @Override
                        public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomFailed(call, response);
                            callback.onDelete(false);
                        }

                        @Override
                        public void onFailure(Call<BaseModel> call, Throwable t) {
                            super.onFailure(call, t);
                            callback.onDelete(false);
                        }

                        @Override
                        public void onNewToken() {
                            deleteTodoApi(todoId, callback);
                        }
                    });
        } else {
            callback.onDelete(false);
        }
    }

    public static boolean isDueDatePassed(TodoDetailsModel todo) {
        long currentTime = System.currentTimeMillis();

        return currentTime > todo.dueDate && !todo.completed;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        TodoDetailsModel targetUser = data.get(oldPosition);
        TodoDetailsModel todo = new TodoDetailsModel(targetUser);
        // Removing and then inserting the same instance moves it. For example, moving 0→2 in [A,
        // B, C] gives [B, C] and then [B, C, A]. notifyItemMoved animates the change without
        // rebinding.
        data.remove(oldPosition);
        data.add(newPosition, targetUser);
        shouldChangePosition = true;
        notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * The swiped row stays displaced until the dialog is answered, and every branch ends in a
     * notify call that either removes the row or redraws it in place. The position is captured at
     * swipe time and is still used after the delete request returns.
     */
    @Override
    public void onViewSwiped(final int position) {
        BasicDialog dialog = BasicDialog.startTwoButtonDialog(context, context.getString(R.string.warning),
                context.getString(R.string.delete_todo_text));

        dialog.setButtonsText(context.getString(R.string.no), context.getString(R.string.yes));
        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                // The id is read when Yes is tapped, using the position captured at swipe time.
                deleteTodoApi(data.get(position)._id, new CallbackDelete() {
                    @Override
                    public void onDelete(boolean isDeleted) {
                        if (isDeleted) {
                            data.remove(position);
                            notifyItemRemoved(position);
                        } else {
                            // Rebinding the row brings it back after a failed delete instead of
                            // leaving it swiped away.
                            notifyItemChanged(position);
                        }
                    }
                });
            }

            @Override
            public void onCancelClicked(BasicDialog dialog) {
                dialog.dismiss();
                // Cancelling also rebinds the row, so it returns to the list.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Runs when a gesture finishes, and a reorder request is sent only if at least one move
     * happened during it.
     */
    @Override
    public void onClearView() {
        if (shouldChangePosition == false)
            return;

        // Reset before sending so that the next gesture starts from a clean state, even if this
        // request is retried.
        shouldChangePosition = false;

        changePosition();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_todo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends after the current items and announces only the new range. For example, 3 existing
     * items plus 2 new ones gives notifyItemRangeInserted(3, 2).
     */
    public void addData(List<TodoDetailsModel> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }

        int startInsertPosition = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(startInsertPosition, newData.size());
    }

    /**
     * Refills the same list object, so when a list was passed to the constructor, that caller's
     * list is what gets cleared and refilled.
     */
    public void setData(List<TodoDetailsModel> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, and changes made through it are not announced to the RecyclerView.
     */
    public List<TodoDetailsModel> getData() {
        return data;
    }

    public TodoDetailsModel getItem(int index) {
        return data.get(index);
    }

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(TodoDetailsModel item);
    }

    /**
     * BaseViewHolder implements this, and onBindViewHolder delegates all row binding to it.
     */
    public interface Binder {
        void bindItem(int position);
    }

    private interface CallbackDelete {
        void onDelete(boolean isDeleted);
    }

    /**
     * Views are looked up once per holder. bindItem replaces every listener on each bind because
     * holders are recycled across positions.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
        RelativeLayout parentView;
        TextView name;
        TextView createdTv;
        TextView dueDateTv;
        ImageButton move;
        CheckBox cbCompleted;
        ImageView avatar;

        public BaseViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.text_todo_tv);
            parentView = itemView.findViewById(R.id.parentView);
            move = itemView.findViewById(R.id.move_button);
            cbCompleted = itemView.findViewById(R.id.cb_todo);
            createdTv = itemView.findViewById(R.id.created_todo_tv);
            dueDateTv = itemView.findViewById(R.id.due_date_todo_tv);
            avatar = itemView.findViewById(R.id.avatar);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void bindItem(int position) {
            final TodoDetailsModel todo = data.get(position);

            name.setText(todo.text);

            // The old listener is detached before restoring the model state, so binding a recycled
            // row does not fire that row's previous listener and send a request.
            cbCompleted.setOnCheckedChangeListener(null);
            cbCompleted.setChecked(todo.completed);
            cbCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Passes this holder's box, and completeTodo reads its new checked state as
                    // the requested value.
                    getAdapter().completeTodo(todo, cbCompleted);
                }
            });

            String createdText = "";
            // A modified time above zero shows the edited date, and otherwise the created date is
            // shown.
            if (todo.modified > 0) {
                createdText = String.format("%s: %s", context.getString(R.string.edited), Utils.generateDate("dd.MM.yyyy.", todo.modified));
            } else {
                createdText = String.format("%s %s", context.getString(R.string.created_), Utils.generateDate("dd.MM.yyyy.", todo.created));
            }

            createdTv.setText(createdText);

            dueDateTv.setText(String.format("%s: %s",
                    context.getString(R.string.due_date),
                    Utils.generateDate("dd.MM.yyyy.", todo.dueDate)));

            // Both branches set the color and typeface because holders are recycled, and otherwise
            // an overdue row's red style would carry over to the next item bound there.
            if (isDueDatePassed(todo)) {
                dueDateTv.setTextColor(ContextCompat.getColor(context, R.color.red_color));
                dueDateTv.setTypeface(dueDateTv.getTypeface(), Typeface.BOLD);
            } else {
                dueDateTv.setTextColor(ContextCompat.getColor(context, R.color.best_gray));
                dueDateTv.setTypeface(dueDateTv.getTypeface(), Typeface.NORMAL);
            }

            UtilsImage.setImage(
                    Utils.getAvatarUrl(todo.assignedUser),
                    avatar,
                    true,
                    null,
                    null,
                    R.drawable.avatar_male);

            move.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A drag starts on the press of the handle itself, and returning false lets
                    // the event carry on to other handlers.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(BaseViewHolder.this);
                    }
                    return false;
                }
            });

            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof TodoActivity) {
                        ((TodoActivity) context).startEditing(todo, false);
                    }
                }
            });

            // The created and due date labels share this listener, which opens editing with the
            // third flag set.
            View.OnClickListener showDouDateEditListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof TodoActivity) {
                        ((TodoActivity) context).startEditing(todo, false, true);
                    }
                }
            };

            createdTv.setOnClickListener(showDouDateEditListener);
            dueDateTv.setOnClickListener(showDouDateEditListener);

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof TodoActivity) {
                        ((TodoActivity) context).startEditing(todo, true);
                    }
                }
            });
        }

        /**
         * Lets listeners inside the holder reach the enclosing adapter's private completeTodo.
         */
        final TodoRecyclerViewAdapter getAdapter() {
            return TodoRecyclerViewAdapter.this;
        }
    }
}
