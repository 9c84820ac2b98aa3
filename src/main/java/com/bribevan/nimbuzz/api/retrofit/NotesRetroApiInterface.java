/*
 * Retrofit endpoints for notes: one chat's notes by chatId in the path, every note through
 * getAllNotes as a NotesListModel, and saving a SaveNotesPostModel body, which replies with the
 * same NotesModel as the per-chat fetch.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.NotesListModel;
import com.bribevan.nimbuzz.models.NotesModel;
import com.bribevan.nimbuzz.models.post_models.SaveNotesPostModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NotesRetroApiInterface {

    @GET("api/v2/note/list/{chatId}")
    Call<NotesModel> getNotes(
            @Path("chatId") String chatId,
            @HeaderMap HashMap<String, String> headers
    );

    @GET("api/v2/note/list")
    Call<NotesListModel> getAllNotes(
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/note/save")
    Call<NotesModel> saveNotes(
            @Body SaveNotesPostModel notesPostModel,
            @HeaderMap HashMap<String, String> headers
    );
}
