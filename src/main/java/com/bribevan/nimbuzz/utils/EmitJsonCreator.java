package com.bribevan.nimbuzz.utils;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON payloads sent over the chat ("enterprise") socket. Each builder always returns
 * an object, even when a put fails.
 */
public class EmitJsonCreator {

    /**
     * "sendMessage" payload: the fields the REST send takes (roomID, userID, type, message,
     * localID, created) plus file, location, attributes and color when the message has them.
     */
    public static JSONObject createEmitSendMessage(Message message) {
        JSONObject json = new JSONObject();
        Gson gson = new Gson();
        try {
            json.put("roomID", message.roomID);
            json.put("userID", message.userID);
            json.put("type", message.type);
            json.put("message", message.message);
            json.put("localID", message.localID);
            json.put("created", message.created);
            // Gson output is parsed back into a JSONObject so the field is sent as a nested
            // object, not as a quoted string.
            if (message.file != null) json.put("file", new JSONObject(gson.toJson(message.file)));
            if (message.location != null) json.put("location", new JSONObject(gson.toJson(message.location)));
            if (message.attributes != null) json.put("attributes", new JSONObject(gson.toJson(message.attributes)));
            if (message.color != null) json.put("color", message.color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Login payload of the socket: the session token, this device's UUID and this process's id.
     */
    public static JSONObject createEmitEnterpriseLoginMessage() {
        JSONObject json = new JSONObject();
        try {
            // getUser() is dereferenced here, so this needs a signed-in user. A null user throws a
            // NullPointerException, which this catch does not handle.
            json.put("token", UserSingleton.getInstance().getUser().myToken);
            json.put("UUID", UserSingleton.getUUID(BribevanApp.getAppContext()));
            json.put("processId", UserSingleton.getInstance().getProcessId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
