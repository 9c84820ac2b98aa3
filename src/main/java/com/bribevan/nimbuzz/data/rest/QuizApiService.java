/*
 * Declares Retrofit endpoints for a quiz round: fetching a quiz, submitting an answer, and using a
 * help option on a question. Each request carries fixed api-key, api-secret and accept headers,
 * the caller's headerMap, and a separate Authorization value.
 */
package com.bribevan.nimbuzz.data.rest;

import com.bribevan.nimbuzz.quiz.model.FiftyFiftyModel;
import com.bribevan.nimbuzz.quiz.model.QuizModel;
import com.bribevan.nimbuzz.quiz.model.QuizResponseModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface QuizApiService {

    @GET("user/play-quiz")
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    Call<QuizModel> getQuiz(@HeaderMap HashMap<String, String> headerMap, @Header("Authorization") String authValue);

    /**
     * The three ids are primitive long, so they are always sent as decimal form fields. A 0 is
     * sent as 0 rather than being omitted.
     */
    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @POST("user/submit-answer")
    Call<QuizResponseModel> submitAnswer(@HeaderMap HashMap<String, String> headerMap, @Header("Authorization") String authValue, @Field("user_quiz_play_id")long user_quiz_play_id, @Field("quiz_play_question_id")long quiz_play_question_id, @Field("answer")long answer);

    /**
     * This uses the same quiz_play_question_id field name as submitAnswer. A null help_option is
     * left out of the form body.
     */
    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @POST("user/use-help-option")
    Call<FiftyFiftyModel> useHelp(@HeaderMap HashMap<String, String> headerMap, @Header("Authorization") String authValue, @Field("quiz_play_question_id")long quiz_play_question_id, @Field("help_option") String help_option);
}
