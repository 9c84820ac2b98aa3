/*
 * Declares Retrofit calls for to-do items: listing them for one chat or for all, adding, editing,
 * completing, reordering and deleting. Every call takes the header map from the caller. Edit and
 * complete post to the same path with different body models, so only the body distinguishes the
 * two requests.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.TodoModel;
import com.bribevan.nimbuzz.models.TodoSingleModel;
import com.bribevan.nimbuzz.models.post_models.AddTodoPostModel;
import com.bribevan.nimbuzz.models.post_models.CompleteTodoPostModel;
import com.bribevan.nimbuzz.models.post_models.EditTodoPostModel;
import com.bribevan.nimbuzz.models.post_models.ReorderTodoPostModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TodoRetroApiInterface {

    @GET("api/v2/todo/list/{chatId}")
    Call<TodoModel> getTodo(
            @Path("chatId") String chatId,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * The same list path as getTodo, without the chat id segment.
     */
    @GET("api/v2/todo/list")
    Call<TodoModel> getAllTodo(
            @HeaderMap HashMap<String, String> header
    );

    @POST("api/v2/todo/add")
    Call<TodoSingleModel> addTodo(
            @Body AddTodoPostModel addTodoPostModel,
            @HeaderMap HashMap<String, String> header
    );

    @POST("api/v2/todo/edit/{id}")
    Call<BaseModel> editTodo(
            @Path("id") String id,
            @Body EditTodoPostModel editTodoPostModel,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Same URL and method as editTodo; only the body model differs.
     */
    @POST("api/v2/todo/edit/{id}")
    Call<BaseModel> completeTodo(
            @Path("id") String id,
            @Body CompleteTodoPostModel completeTodoPostModel,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Reordering is a single call with its own body model rather than a series of per-item edits.
     */
    @POST("api/v2/todo/reorder")
    Call<BaseModel> changePosition(
            @Body ReorderTodoPostModel reorderTodoPostModel,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Deletion is requested with GET, so the id goes only in the path and no body is sent.
     */
    @GET("api/v2/todo/delete/{id}")
    Call<BaseModel> deleteTodo(
            @Path("id") String id,
            @HeaderMap HashMap<String, String> header
    );

}
