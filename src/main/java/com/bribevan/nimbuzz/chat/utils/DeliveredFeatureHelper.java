/*
 * Tells the server which messages have reached this device, saving them locally first. One path
 * works per chat: after a delivery report, a positive undelivered count fetches that chat's
 * undelivered messages, saves them and reports their ids with follow-up turned off, so the chain
 * stops. The other path walks all undelivered messages in rounds: getAllUndeliveredMessage fetches
 * a batch and saves it, then sendDeliverMessages reports it, bumps the round counter through
 * DeliveredCallback.onNextApi and fetches again until a batch is empty or the counter passes
 * maxCount. One Retrofit instance is carried through each chain.
 */
package com.bribevan.nimbuzz.chat.utils;

import android.content.Context;

import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.MessageRetroApiInterface;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.GetMessagesModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.post_models.JustMessageIdsModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveredFeatureHelper {

    /**
     * One round of the loop. Whether the report succeeds, gets an error response or fails in
     * transport, the counter goes up by one, onNextApi is told, and the next batch is fetched, so
     * a failed report does not stop the loop.
     */
    public static void sendDeliverMessages(String ids, Context context, DeliveredCallback callback,
                                           Retrofit retrofit, int maxCount, int current) {
        JustMessageIdsModel justMessageIdsModel = new JustMessageIdsModel(ids);
        Call<BaseModel> call = retrofit.create(MessageRetroApiInterface.class)
                .deliverMessage(justMessageIdsModel, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponseNoNewToken<BaseModel>(context, false, false) {

            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                // Copies the captured parameter, which cannot be incremented inside the anonymous
                // class, and then passes current + 1.
                int currentFinal = current;
                callback.onNextApi(++currentFinal);
                getAllUndeliveredMessage(context, maxCount, currentFinal, retrofit, callback);

            }

            @Override
            public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomFailed(call, response);
                int currentFinal = current;
                callback.onNextApi(++currentFinal);
                getAllUndeliveredMessage(context, maxCount, currentFinal, retrofit, callback);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                super.onFailure(call, t);
                int currentFinal = current;
                callback.onNextApi(++currentFinal);
                getAllUndeliveredMessage(context, maxCount, currentFinal, retrofit, callback);
            }

        });
    }

    /**
     * Defaults to fetching the chat's undelivered messages after the report.
     */
    public static void sendDeliverMessages(String ids, Context context, String unDeliver_count, String chatId) {
        sendDeliverMessages(ids, context, unDeliver_count, chatId, true);
    }

    /**
     * ids is a comma-separated list of message ids. Only success is handled here: when
     * getUndelivered is set and unDeliver_count parses to a value above 0, the chat's undelivered
     * messages are fetched with the same Retrofit instance.
     */
    public static void sendDeliverMessages(String ids, Context context, String unDeliver_count, String chatId,
                                           boolean getUndelivered) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UserSingleton.getInstance().getBaseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        JustMessageIdsModel justMessageIdsModel = new JustMessageIdsModel(ids);
        Call<BaseModel> call = retrofit.create(MessageRetroApiInterface.class)
                .deliverMessage(justMessageIdsModel, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponseNoNewToken<BaseModel>(context, false, false) {

            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                if (getUndelivered) {
                    try {
                        // A count such as "abc" makes parseInt throw NumberFormatException, which
                        // is caught and logged, so no fetch happens.
                        if (unDeliver_count != null && unDeliver_count.length() > 0
                                && Integer.parseInt(unDeliver_count) > 0)
                            getUndeliveredMessages(chatId, retrofit, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * A null retrofit makes this method build one from the user's base URL and the shared
     * interceptor, and later rounds reuse it. With maxCount 2 and a start at 0, batches are
     * reported at counters 0, 1 and 2, and the fetch at counter 3 calls onFinish, so up to
     * maxCount + 1 batches are delivered.
     */
    public static void getAllUndeliveredMessage(Context context, int maxCount, int current,
                                                Retrofit retrofit, DeliveredCallback callback) {
        Retrofit finalRetrofit;
        if (retrofit == null) {
            finalRetrofit = new Retrofit.Builder()
                    .baseUrl(UserSingleton.getInstance().getBaseUrl())
                    .client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            finalRetrofit = retrofit;
        }
        Call<GetMessagesModel> call = finalRetrofit.create(MessageRetroApiInterface.class)
                .getAllUndeliveredMessages(NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponseNoNewToken<GetMessagesModel>(context, false, false) {

            @Override
            public void onCustomFailed(Call<GetMessagesModel> call, Response<GetMessagesModel> response) {
                super.onCustomFailed(call, response);
                callback.onFinish();
            }

            @Override
            public void onCustomSuccess(Call<GetMessagesModel> call, Response<GetMessagesModel> response) {
                List<Message> messages = response.body().data.messages;
                // An empty batch ends the loop even when the counter is low, and a batch fetched
                // past maxCount is neither saved nor reported.
                if (messages.size() == 0 || current > maxCount) {
                    callback.onFinish();
                } else {
                    // Ids are reported only after the batch is saved, so no message is
                    // acknowledged before it is stored.
                    DBMessage.saveMessagesAsync(messages, new OnDatabaseFinish() {
                        @Override
                        public void onDatabaseFinished() {
                            StringBuilder messageBuilder = new StringBuilder("");
                            for (Message messageTmp : messages) {
                                messageBuilder.append(messageTmp._id).append(",");
                            }

                            String ids = messageBuilder.toString();
                            // Drops the trailing comma; for example, ids 7, 8 and 9 give "7,8,9".
                            if (ids.endsWith(",")) {
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            // Passes the counter unchanged, because sendDeliverMessages increments
                            // it.
                            sendDeliverMessages(ids, context, callback, finalRetrofit, maxCount, current);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<GetMessagesModel> call, Throwable t) {
                super.onFailure(call, t);
                callback.onFinish();
            }
        });
    }

    /**
     * Only success is handled here. The chat's messages are saved before their ids are reported.
     */
    public static void getUndeliveredMessages(String chatId, Retrofit retrofit, final Context context) {
        Call<GetMessagesModel> call = retrofit.create(MessageRetroApiInterface.class)
                .getUndeliveredMessagesForChat(chatId, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponseNoNewToken<GetMessagesModel>(context, false, false) {

            @Override
            public void onCustomSuccess(Call<GetMessagesModel> call, Response<GetMessagesModel> response) {
                List<Message> messages = response.body().data.messages;


                DBMessage.saveMessagesAsync(messages, new OnDatabaseFinish() {
                    @Override
                    public void onDatabaseFinished() {
                        StringBuilder deliverBuilder = new StringBuilder();

                        for (Message messageTmp : messages) {
                            deliverBuilder.append(messageTmp._id).append(",");
                        }

                        String ids = deliverBuilder.toString();
                        if (ids.endsWith(",")) {
                            ids = ids.substring(0, ids.length() - 1);
                        }

                        // Passing false with a count of "0" keeps this report from fetching again,
                        // so the chain ends after one round.
                        sendDeliverMessages(ids, context, "0", chatId, false);

                    }
                });

            }
        });
    }

    /**
     * onNextApi receives the counter of the round about to be fetched. onFinish fires when the
     * loop stops on an empty batch, on the counter limit or on a failed fetch.
     */
    public interface DeliveredCallback {
        void onNextApi(int current);

        void onFinish();

    }

}
