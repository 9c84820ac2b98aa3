/*
 * Shows the to-do list of one chat and hosts a slide-in panel for creating or editing a to-do,
 * with its own due-date picker and assignee chooser. onCreate builds the list and either loads the
 * chat's details first (getDetails, then getTodo) or loads the to-dos straight away. The fields
 * editingModel, chooseDueDate and assignedUser hold the panel's state: createNewTask resets the
 * last two when it opens the panel, startEditing fills all three, and cancelNewTask clears
 * editingModel. On submit, addTodo either posts a new to-do or hands off to editTodo when
 * editingModel is set, and both patch the adapter's list in place.
 */
package com.bribevan.nimbuzz.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.SwipeAndDragHelper;
import com.bribevan.nimbuzz.adapters.TodoRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.GroupDetailsDataModel;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.TodoDetailsModel;
import com.bribevan.nimbuzz.models.TodoModel;
import com.bribevan.nimbuzz.models.TodoSingleModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.AddTodoPostModel;
import com.bribevan.nimbuzz.models.post_models.EditTodoPostModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.view.ChooseUserFromChatView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TodoActivity extends BaseActivity {

    /**
     * Each overload puts the chat id under "ROOM_ID" plus one extra; onCreate uses the extra to
     * pick the source of chat members for the assignee chooser or the to-do to open for editing.
     */
    public static void startActivity(Context context, String chatId, RoomModel roomModel) {
        Intent intent = new Intent(context, TodoActivity.class);
        intent.putExtra("ROOM_ID", chatId);
        intent.putExtra("ROOM", roomModel);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String chatId, GroupModel groupModel) {
        Intent intent = new Intent(context, TodoActivity.class);
        intent.putExtra("ROOM_ID", chatId);
        intent.putExtra("GROUP", groupModel);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String chatId, UserModel userModel) {
        Intent intent = new Intent(context, TodoActivity.class);
        intent.putExtra("ROOM_ID", chatId);
        intent.putExtra("USER", userModel);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String chatId, TodoDetailsModel todoDetailsModel) {
        Intent intent = new Intent(context, TodoActivity.class);
        intent.putExtra("ROOM_ID", chatId);
        intent.putExtra("TODO", todoDetailsModel);
        context.startActivity(intent);
    }

    /**
     * With isFromList true, onCreate goes through getDetails, so the room, group or user model is
     * fetched instead of being passed in.
     */
    public static void startActivity(Context context, String chatId, boolean isFromList) {
        Intent intent = new Intent(context, TodoActivity.class);
        intent.putExtra("ROOM_ID", chatId);
        intent.putExtra("TODO_FROM_LIST", isFromList);
        context.startActivity(intent);
    }

    TodoRecyclerViewAdapter adapter;
    TextView pickDate;
    ImageView assignAvatar;
    TextView assignName;
    EditText etTodo;
    Button createButton;

    RecyclerView rvTodo;
    RoomModel roomModel;
    GroupModel groupModel;
    UserModel privateChatUserModel;
    /**
     * Holds -1 while no date has been chosen; onCreateNewTask turns -1 into the current time when
     * submitting.
     */
    long chooseDueDate;
    /**
     * Stays null when no assignee is picked, and the submit path then falls back to the signed-in
     * user.
     */
    UserModel assignedUser;

    /**
     * Non-null only while an existing to-do is being edited; addTodo checks it to choose between
     * create and update.
     */
    TodoDetailsModel editingModel;

    String chatId;
    /**
     * Carries a to-do to open in the editor once the list has loaded; getTodo consumes it and sets
     * it back to null.
     */
    TodoDetailsModel modelFromListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);

        setToolbar(R.id.tToolbar, R.layout.custom_right_plus_toolbar);
        setMenuLikeBack();
        setToolbarTitle(getString(R.string.todo));
        findViewById(R.id.right_button_toolbar).setOnClickListener(newTodoClick);

        chatId = getIntent().getStringExtra("ROOM_ID");

        if(getIntent().hasExtra("ROOM")) {
            roomModel = getIntent().getParcelableExtra("ROOM");
        }
        if(getIntent().hasExtra("GROUP")) {
            groupModel = getIntent().getParcelableExtra("GROUP");
        }
        if(getIntent().hasExtra("USER")) {
            privateChatUserModel = getIntent().getParcelableExtra("USER");
        }
        if(getIntent().hasExtra("TODO")) {
            modelFromListFragment = getIntent().getParcelableExtra("TODO");
        }

        pickDate = findViewById(R.id.pick_date);
        pickDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker();
            }
        });

        assignName = findViewById(R.id.assign_tv);
        assignAvatar = findViewById(R.id.assign_avatar);
        etTodo = findViewById(R.id.todo_name);
        createButton = findViewById(R.id.create_button);

        assignAvatar.setOnClickListener(onChooseAssign);
        assignName.setOnClickListener(onChooseAssign);

        findViewById(R.id.cancel_button).setOnClickListener(onCancelNewTask);
        createButton.setOnClickListener(onCreateNewTask);

        rvTodo = findViewById(R.id.rv_todo);
        rvTodo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and getTodo fills it; the same adapter backs the swipe/drag
        // helper, so the helper acts on the list shown.
        adapter = new TodoRecyclerViewAdapter(new ArrayList<>(), getActivity());

        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeAndDragHelper);
        adapter.setTouchHelper(touchHelper);
        rvTodo.setAdapter(adapter);
        touchHelper.attachToRecyclerView(rvTodo);

        // Either a passed-in to-do or the list flag means the chat's members must be fetched
        // before loading, since no room, group or user extra was supplied.
        boolean isFromList = getIntent().getBooleanExtra("TODO_FROM_LIST", false);

        if(modelFromListFragment != null || isFromList) getDetails();
        else getTodo();
    }

    public void startEditing(TodoDetailsModel todo, boolean openAssign) {
        startEditing(todo, openAssign, false);
    }

    /**
     * openAssign takes priority over openDate; when neither is set, the keyboard opens with the
     * cursor at the end of the existing text.
     */
    public void startEditing(TodoDetailsModel todo, boolean openAssign, boolean openDate) {

        editingModel = todo;

        // createNewTask runs before the fields are filled because, when the panel is closed, it
        // resets chooseDueDate and assignedUser to -1 and null; in the other order the values set
        // below would be wiped.
        createNewTask();

        etTodo.setText(todo.text);
        // The stored due date is copied so that submitting unchanged keeps it instead of falling
        // back to the current time.
        chooseDueDate = todo.dueDate;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(todo.dueDate);
       setPickDateLabelWithTime(c);

        assignedUser = todo.assignedUser;
        assignName.setText(assignedUser.name);
        UtilsImage.setImage(Utils.getAvatarUrl(assignedUser), assignAvatar, true);

        createButton.setText(getString(R.string.update));

        if(openAssign) setChooseAssign();
        else if (openDate) openDatePicker();
        else {
            Utils.showKeyboard(etTodo, getActivity());
            etTodo.requestFocus();
            etTodo.setSelection(etTodo.getText().toString().length());
        }
    }

    /**
     * Takes the already-defaulted values from onCreateNewTask, so dueDate is never -1 and assignee
     * is never null here.
     */
    private void addTodo(String text, long dueDate, String assignee) {
        if(editingModel != null) {
            editTodo(text, dueDate, assignee);
            return;
        }
        showProgress();
        AddTodoPostModel addTodoPostModel = new AddTodoPostModel(chatId, text, assignee, dueDate);
        RetrofitClient.todo().addTodo(addTodoPostModel, NetworkHelper.getHeaders()).enqueue(new CustomResponse<TodoSingleModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<TodoSingleModel> call, Response<TodoSingleModel> response) {
                // The panel is closed before the response is checked, so it closes even when the
                // reply has no to-do.
                cancelNewTask();
                if(response == null || response.body() == null || response.body().data == null || response.body().data.todo == null) {
                    // With no to-do in the reply, the whole list is reloaded from the server
                    // instead of being patched; getTodo shows and hides its own progress.
                    getTodo();
                }
                else {
                    hideProgress();
                    TodoDetailsModel todo = response.body().data.todo;
                    // The new item is appended and then re-sorted, so an unfinished to-do moves
                    // ahead of completed ones by its position value.
                    adapter.getData().add(todo);
                    sortList(adapter.getData());
                    int index = adapter.getData().indexOf(todo);
                    if(index >=0) adapter.notifyDataSetChanged();
                    else adapter.notifyDataSetChanged();
                }
            }

            // Replays the same request with the same arguments once a new token is available.
            @Override
            public void onNewToken() {
                addTodo(text, dueDate, assignee);
            }

            @Override
            public void onTryAgain(Call<TodoSingleModel> call, Response<TodoSingleModel> response) {
                super.onTryAgain(call, response);
                addTodo(text, dueDate, assignee);
            }
        });
    }

    /**
     * Slides the chooser down by the full screen height over 300 ms; the chooser is removed and
     * both containers hidden only when the slide ends, so the next setChooseAssign starts with an
     * empty parent.
     */
    private void animateAssignDown(View v, RelativeLayout parent, View background) {
        int h = getResources().getDisplayMetrics().heightPixels;
        AnimationUtils.translateY(v, 0, h, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(v);
                parent.setVisibility(View.GONE);
                background.setVisibility(View.GONE);
            }
        });

        AnimationUtils.fade(background, 1.f, 0.f, 300, null);
    }

    /**
     * Clears only what the panel shows and editingModel; chooseDueDate and assignedUser are reset
     * the next time createNewTask opens the panel.
     */
    private void cancelNewTask() {
        etTodo.setText("");
        assignName.setText("");
        assignAvatar.setImageResource(R.drawable.avatar_male);
        pickDate.setText("");

        // Dropping editingModel here means the next submit creates a new to-do instead of updating
        // the last one edited.
        editingModel = null;
        createButton.setText(getString(R.string.create));
        Utils.hideKeyboard(etTodo, getActivity());

        RelativeLayout newTodoLayout = findViewById(R.id.rl_for_new_todo);
        // Skips the closing animation when the panel is already hidden, for example when the
        // server reply arrives after the user has closed it.
        if(newTodoLayout.getVisibility() == View.VISIBLE) {

            View background = findViewById(R.id.background_for_new_task);

            AnimationUtils.fade(background, 1, 0, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    background.setVisibility(View.GONE);
                }
            });

            AnimationUtils.animateViewToOpenCollapse(false, newTodoLayout, getActivity());
        }
    }

    /**
     * Does nothing while the panel is open, so a second tap on the toolbar button keeps whatever
     * has been typed or chosen.
     */
    private void createNewTask() {
        RelativeLayout newTodoLayout = findViewById(R.id.rl_for_new_todo);
        if(newTodoLayout.getVisibility() != View.VISIBLE) {
            chooseDueDate = -1;
            assignedUser = null;
            View background = findViewById(R.id.background_for_new_task);
            background.setVisibility(View.VISIBLE);
            // Tapping the dimmed backdrop behind the panel closes it the same way as the cancel
            // button.
            background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelNewTask();
                }
            });
            AnimationUtils.fade(background, 0, 1, 200, null);

            newTodoLayout.setVisibility(View.VISIBLE);
            AnimationUtils.animateViewToOpenCollapse(true, newTodoLayout, getActivity());
        }
    }

    private View.OnClickListener onChooseAssign = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setChooseAssign();
        }
    };

    private View.OnClickListener newTodoClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            createNewTask();
        }
    };

    private View.OnClickListener onCancelNewTask = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cancelNewTask();
        }
    };

    private View.OnClickListener onCreateNewTask = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String text = etTodo.getText().toString();
            // The signed-in user is the default assignee, replaced only when a user was picked in
            // the chooser.
            String assignee = UserSingleton.getInstance().getUser()._id;
            if(assignedUser != null) assignee = assignedUser._id;
            long dueDate = chooseDueDate;
            // A missing date becomes the current time, so every submitted to-do has a due date.
            if(dueDate == -1) dueDate = System.currentTimeMillis();
            addTodo(text, dueDate, assignee);
        }
    };

    /**
     * The third argument is the assignee id; the panel's values are sent as a whole replacement,
     * not only the fields that changed.
     */
    private void editTodo(String text, long dueDate, String chatWith) {
        showProgress();
        EditTodoPostModel editTodoPostModel = new EditTodoPostModel(text, dueDate, chatWith);
        RetrofitClient.todo().editTodo(editingModel._id, editTodoPostModel, NetworkHelper.getHeaders()).enqueue(new CustomResponse<BaseModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                // The edited item is found in the adapter's list, and it is updated before
                // cancelNewTask runs, because cancelNewTask sets editingModel to null.
                int index = adapter.getData().indexOf(editingModel);
                TodoDetailsModel t = adapter.getData().get(index);
                // Uses the same fallback as onCreateNewTask, so the local copy shows the signed-in
                // user when no assignee was picked.
                t.assignedUser = assignedUser != null ? assignedUser : UserSingleton.getInstance().getUser();
                t.text = text;
                t.modified = System.currentTimeMillis();
                t.assignedUserId = chatWith;
                t.dueDate = dueDate;
                // Only the changed row is redrawn; the list is not re-sorted, because neither
                // completed nor position is edited here.
                adapter.notifyItemChanged(index);
                hideProgress();
                cancelNewTask();
            }

            @Override
            public void onNewToken() {
                editTodo(text, dueDate, chatWith);
            }

            @Override
            public void onTryAgain(Call<BaseModel> call, Response<BaseModel> response) {
                super.onTryAgain(call, response);
                editTodo(text, dueDate, chatWith);
            }
        });
    }

    /**
     * Loads the members' source for the assignee chooser, then always goes on to getTodo on
     * success.
     */
    private void getDetails() {
        showProgress();
        // The chat id encodes the chat type: 1 means a private chat, whose other user is fetched;
        // 3 means a room; any other value is treated as a group.
        int todoIsFrom = Utils.getChatTypeFromChatId(chatId);
        String chatWith = Utils.getIdFromChatId(chatId);
        // Raw types let the three branches share one enqueue call; each branch pairs a call with a
        // callback of the matching response type.
        Call call;
        CustomResponseNoNewToken noNewToken;
        if(todoIsFrom == 1) {
            call = RetrofitClient.user().getUserDetail(chatWith, NetworkHelper.getHeaders());
            noNewToken = new CustomResponseNoNewToken<UserDataModel>(getActivity(), true, true) {
                @Override
                public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                    super.onCustomSuccess(call, response);
                    // When the body or user is missing, privateChatUserModel stays unset, but the
                    // to-dos are still loaded.
                    if(response.body() != null && response.body().data.user != null) {
                        privateChatUserModel = response.body().data.user;
                    }
                    getTodo();
                }

                @Override
                public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                    super.onTryAgain(call, response);
                    // Retrying repeats the whole details step, which then leads to getTodo again.
                    getDetails();
                }
            };
        }
        else if (todoIsFrom == 3) {
            call = RetrofitClient.room().getRoomDetails(chatWith, NetworkHelper.getHeaders());
            noNewToken = new CustomResponseNoNewToken<RoomDataModel>(getActivity(), true, true) {
                @Override
                public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                    super.onCustomSuccess(call, response);
                    if(response.body() != null && response.body().data.room != null) {
                        roomModel = response.body().data.room;
                    }
                    getTodo();
                }

                @Override
                public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                    super.onTryAgain(call, response);
                    getDetails();
                }
            };
        }
        else {
            call = RetrofitClient.room().getGroupDetails(chatWith, NetworkHelper.getHeaders());
            noNewToken = new CustomResponseNoNewToken<GroupDetailsDataModel>(getActivity(), true, true) {
                @Override
                public void onCustomSuccess(Call<GroupDetailsDataModel> call, Response<GroupDetailsDataModel> response) {
                    super.onCustomSuccess(call, response);
                    if(response.body() != null && response.body().data.group != null) {
                        groupModel = response.body().data.group;
                    }
                    getTodo();
                }

                @Override
                public void onTryAgain(Call<GroupDetailsDataModel> call, Response<GroupDetailsDataModel> response) {
                    super.onTryAgain(call, response);
                    getDetails();
                }
            };
        }
        //noinspection unchecked
        call.enqueue(noNewToken);
    }

    private void getTodo() {
        // This variant is used because getDetails may have a progress indicator showing already.
        showProgressWithoutDismissOlder();
        Call<TodoModel> call = RetrofitClient.todo().getTodo(chatId, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<TodoModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<TodoModel> call, Response<TodoModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                if(response != null && response.body() != null && response.body().data != null && response.body().data.todos != null) {
                    List<TodoDetailsModel> todos = response.body().data.todos;
                    // The server list is sorted before it replaces the adapter's data, so rows
                    // appear in the same order as after addTodo.
                    sortList(todos);
                    adapter.clearData();
                    adapter.addData(todos);
                    if(modelFromListFragment != null) {
                        int index = adapter.getData().indexOf(modelFromListFragment);
                        TodoDetailsModel model = index >= 0 ? adapter.getData().get(index) : null;
                        // Cleared before opening the editor so that later reloads, such as the one
                        // after a failed add, do not reopen it.
                        modelFromListFragment = null;
                        if(model != null) {
                            startEditing(model, false);
                        }
                    }
                }
            }

            @Override
            public void onNewToken() {
                getTodo();
            }

            @Override
            public void onTryAgain(Call<TodoModel> call, Response<TodoModel> response) {
                super.onTryAgain(call, response);
                getTodo();
            }
        });
    }

    /**
     * The due date is reset before the dialog opens, so dismissing the dialog without choosing
     * leaves -1 and submission falls back to the current time; the dialog starts on today's date.
     */
    private void openDatePicker() {
        chooseDueDate = -1;
        Calendar c = Calendar.getInstance();

        DatePickerDialog doesDialog = new DatePickerDialog(getActivity(), onDateChangedListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        doesDialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateChangedListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            // Starts from the current instant and replaces only year, month and day, so the due
            // date keeps the current time of day; a date picked at 14:30 is stored as that date at
            // 14:30.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            chooseDueDate = c.getTimeInMillis();
            setPickDateLabelWithTime(c);
        }
    };

    /**
     * Clears assignedUser before the chooser opens, so it stays null until a user is selected;
     * closing the chooser without a selection makes the submit default to the signed-in user.
     */
    private void setChooseAssign() {
        Utils.hideKeyboard(etTodo, getActivity());
        assignedUser = null;
        ChooseUserFromChatView view = new ChooseUserFromChatView(getActivity());
        RelativeLayout parent = findViewById(R.id.layout_for_choose_user);
        view.setBackgroundColor(Color.WHITE);
        parent.setVisibility(View.VISIBLE);
        parent.addView(view);

        View background = findViewById(R.id.background_view_when_choose_user);
        background.setVisibility(View.VISIBLE);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                animateAssignDown(view, parent, background);
            }
        });

        int h = getResources().getDisplayMetrics().heightPixels;

        // The new chooser starts one screen height below its place and slides up over 300 ms while
        // the backdrop fades in.
        AnimationUtils.translateY(view, h, 0, 300, null);
        AnimationUtils.fade(background, 0.f, 1.f, 300, null);

        // Room members are offered when a room is known, then group members; otherwise only the
        // private chat's other user and the signed-in user are offered.
        if(roomModel != null) {
            view.showView(roomModel._id, null);
        }
        else if(groupModel != null) {
            view.showView(null, groupModel._id);
        }
        else {
            view.showViewWithOnlyUserAndMe(privateChatUserModel);
        }

        view.setListener(new ChooseUserFromChatView.OnUserSelected() {
            @Override
            public void onUserSelected(UserModel user) {
                assignName.setText(user.name);
                UtilsImage.setImage(Utils.getAvatarUrl(user), assignAvatar, true);
                animateAssignDown(view, parent, background);
                // Set after the slide-down starts; the chooser is removed only at the end of the
                // animation, so the selection is kept.
                assignedUser = user;
            }
        });
    }

    private void setPickDateLabelWithTime(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so 1 is added: day 7 with MONTH 0 gives "7.1." followed by
        // the year and a trailing dot.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        String sDate = day + "." + month + "." + year + ".";

        pickDate.setText(sDate);
    }

    /**
     * Puts unfinished to-dos before completed ones, since Boolean.compare orders false before
     * true, then sorts by position within each group; for example (done, 1), (open, 5), (open, 2)
     * becomes (open, 2), (open, 5), (done, 1). Collections.sort is stable, so equal positions keep
     * their order.
     */
    public static void sortList(List<TodoDetailsModel> list) {
        Collections.sort(list, new Comparator<TodoDetailsModel>() {
            @Override
            public int compare(TodoDetailsModel t1, TodoDetailsModel t2) {
                int completedCompare = Boolean.compare(t1.completed, t2.completed);
                if (completedCompare == 0) {
                    // Compare based on the 'position' attribute for Todos with the same 'completed' value
                    return Integer.compare(t1.position, t2.position);
                } else {
                    return completedCompare;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the assignee chooser if it is open, then the panel, and only then
        // leaves the screen; the chooser is checked only while the panel is visible.
        if(((RelativeLayout)findViewById(R.id.rl_for_new_todo)).getVisibility() == View.VISIBLE) {
            View background = findViewById(R.id.background_view_when_choose_user);
            if(background.getVisibility() == View.VISIBLE) {
                RelativeLayout parent = findViewById(R.id.layout_for_choose_user);
                // The chooser is the first child that setChooseAssign adds, so it is the view that
                // gets animated away.
                if(parent.getChildCount() >0 && parent.getChildAt(0) instanceof ChooseUserFromChatView) {
                    animateAssignDown((ChooseUserFromChatView) parent.getChildAt(0), parent, background);
                    return;
                }
            }
            cancelNewTask();
            return;

        }
        super.onBackPressed();
    }
}
