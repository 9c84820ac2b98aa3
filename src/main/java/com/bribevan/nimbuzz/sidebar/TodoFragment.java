package com.bribevan.nimbuzz.sidebar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.TodoListRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.TodoActivity;
import com.bribevan.nimbuzz.models.AvatarModel;
import com.bribevan.nimbuzz.models.TodoDetailsModel;
import com.bribevan.nimbuzz.models.TodoModel;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class TodoFragment extends BaseFragment {


    RecyclerView rvTodo;
    ProgressBar loadingFavoritesFragment;

    public static TodoFragment newInstance() {
        return new TodoFragment();
    }


    private TodoListRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new TodoListRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(TodoModelSectionOrBody item) {
            if (item.body != null)
                TodoActivity.startActivity(getActivity(), item.body.chatId, item.body);
            else
                TodoActivity.startActivity(getActivity(), item.section.chatId, true);

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notes, container, false);
        rvTodo = (RecyclerView) v.findViewById(R.id.rv_notes);
        loadingFavoritesFragment = (ProgressBar) v.findViewById(R.id.loading_notes);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvTodo.setLayoutManager(llm);
        // The adapter starts empty and gets its listener before the first fetch, so rows added by
        // later responses are already clickable.
        rvTodo.setAdapter(new TodoListRecyclerViewAdapter(new ArrayList<>(), getActivity()));
        ((TodoListRecyclerViewAdapter) rvTodo.getAdapter()).setListener(onItemClickedListener);

        getTodo();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display both onCreateView and onResume call getTodo, so two requests can be in
        // flight. Each success clears the adapter before adding rows, so the last response to
        // arrive decides what is shown.
        getTodo();
    }


    public class TodoModelForSection {
        public String chatId;
        public String chatName;
        public String todoId;
        public AvatarModel chatAvatar;
        public List<TodoDetailsModel> list;

        public TodoModelForSection(String chatId, String chatName, String todoId, AvatarModel chatAvatar) {
            this.chatId = chatId;
            this.chatName = chatName;
            this.todoId = todoId;
            this.chatAvatar = chatAvatar;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TodoModelForSection that = (TodoModelForSection) o;
            return Objects.equals(chatId, that.chatId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(chatId);
        }
    }

    /**
     * Exactly one field is set, chosen by the constructor used.
     */
    public class TodoModelSectionOrBody {
        public TodoModelForSection section;
        public TodoDetailsModel body;

        public TodoModelSectionOrBody(TodoModelForSection section) {
            this.section = section;
        }

        public TodoModelSectionOrBody(TodoDetailsModel body) {
            this.body = body;
        }
    }

    private void getTodo() {

        Call<TodoModel> call = RetrofitClient.todo().getAllTodo(NetworkHelper.getHeaders());

        LogCS.logCallRetro(call);

        // onNewToken and onTryAgain both restart the whole request through getTodo rather than
        // reusing this call.
        call.enqueue(new CustomResponse<TodoModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<TodoModel> call, Response<TodoModel> response) {
                super.onCustomSuccess(call, response);

                loadingFavoritesFragment.setVisibility(View.GONE);
                if (response != null && response.body() != null && response.body().data != null && response.body().data.todos != null) {
                    List<TodoModelForSection> tempListHeader = new ArrayList<TodoModelForSection>();
                    List<TodoDetailsModel> tempListBody = response.body().data.todos;
                    for (TodoDetailsModel mTodoModel : tempListBody) {
                        TodoModelForSection tempHeader = new TodoModelForSection(mTodoModel.chatId, mTodoModel.chatName, mTodoModel._id, mTodoModel.chatAvatar);
                        if (!tempListHeader.contains(tempHeader))
                            tempListHeader.add(tempHeader);
                        else
                            tempHeader = tempListHeader.get(tempListHeader.indexOf(tempHeader));

                        if (tempHeader.list == null)
                            tempHeader.list = new ArrayList<>();
                        tempHeader.list.add(mTodoModel);

                    }
                    // For the example above the rows become header 1, A, C, header 2, B, with each
                    // group reordered by sortList before it is appended.
                    List<TodoModelSectionOrBody> finalList = new ArrayList<>();
                    for (TodoModelForSection header : tempListHeader) {
                        finalList.add(new TodoModelSectionOrBody(header));
                        TodoActivity.sortList(header.list);
                        for (TodoDetailsModel body : header.list) {
                            finalList.add(new TodoModelSectionOrBody(body));
                        }

                    }
                    ((TodoListRecyclerViewAdapter) rvTodo.getAdapter()).clearData();
                    ((TodoListRecyclerViewAdapter) rvTodo.getAdapter()).addData(finalList);
                }

            }

            // Repeats the fetch once the token has been renewed.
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
}
