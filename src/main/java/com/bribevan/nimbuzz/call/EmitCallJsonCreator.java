/*
 * Builds the JSON payloads for call signalling. Cancel, answer, request and reject messages each
 * carry userId, and the last two add a media or reject code.
 */
package com.bribevan.nimbuzz.call;

import org.json.JSONException;
import org.json.JSONObject;

public class EmitCallJsonCreator {

	public static JSONObject createEmitCallCancelMessage(String userId) {
		JSONObject message = new JSONObject();
		try {
			message.put("userId", userId);
		} catch (JSONException e) {
			// A JSONException is only printed. The object is still returned, possibly without its
			// keys, so callers never receive null.
			e.printStackTrace();
		}
		return message;
	}

	public static JSONObject createEmitCallAnswerMessage(String userId) {
		JSONObject message = new JSONObject();
		try {
			message.put("userId", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;
	}

	public static JSONObject createEmitCallRequestMessage(String userId, boolean isVideoCall) {
		JSONObject message = new JSONObject();
		// true maps to 2 (VIDEO) and false maps to 1 (AUDIO).
		int mediaType = isVideoCall ? MediaType.VIDEO : MediaType.AUDIO;
		
		try {
			message.put("userId", userId);
			message.put("mediaType", mediaType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;
	}

	public static JSONObject createEmitCallRejectedMessage(String userId, int rejectType) {
		JSONObject message = new JSONObject();
		try {
			message.put("userId", userId);
			// rejectType is sent as given, and nothing here checks it against the three RejectType
			// codes.
			message.put("rejectType", rejectType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;
	}
	
	public static final class MediaType {
		public static final int AUDIO = 1;
		public static final int VIDEO = 2;
	}
	
	public static final class RejectType {
		public static final int USER_OFFLINE = 1;
		public static final int USER_BUSY = 2;
		public static final int USER_REJECTED = 3;
	}

}
