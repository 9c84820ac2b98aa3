package com.bribevan.nimbuzz.database.room.entities;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;
import java.util.List;

@Entity
public class DBMessage {

	public interface OnMessages {
		void onMessages(ArrayList<Message> messages);
	}

	@PrimaryKey
	@NonNull
	public String primaryDBId;

	public String messageId;
	public String localId;

	public int status;

	public String roomID;

	public String localPath;
	public String localThumbPath;

	public long created;

	@ColumnInfo(name = "jsonData")
	public String jsonData;

	/**
	 * Each reader queries on the thread pool, so several may run in parallel, and delivers the
	 * result on the main thread via onPostExecute.
	 */
	public static void getAllAttachmentForRoomIdAsync(final String roomId, final OnMessages callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				List<DBMessage> dbMessageList = DatabaseManager.getInstance().messageDao().getRoomMessages(roomId);

				return parseAllAttachment(dbMessageList);
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onMessages(messages);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void getAllMessagesFromRoomIdAsync(final String roomId, final OnMessages callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				List<DBMessage> dbMessageList = DatabaseManager.getInstance().messageDao().getRoomMessages(roomId);

				return parseAllMessages(dbMessageList);
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onMessages(messages);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void getLatestMessagesFromRoomIdAsync(final String roomId, final long latest, final OnMessages callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				List<DBMessage> dbMessageList = DatabaseManager.getInstance().messageDao().getLatestMessage(roomId, latest);

				return parseAllMessages(dbMessageList);
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onMessages(messages);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void getMediaMessagesForRoomIdAsync(final String roomId, final OnMessages callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				List<DBMessage> dbMessageList = DatabaseManager.getInstance().messageDao().getRoomMessages(roomId);

				return parseMediaMessages(dbMessageList);
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onMessages(messages);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The roomId is not used; this returns unsent messages from every room, like
	 * getUndeliveredMessagesFromAsync.
	 */
	public static void getUndeliveredMessagesForRoomIdAsync(final String roomId, final OnMessages callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				List<DBMessage> dbMessageList = DatabaseManager.getInstance().messageDao().getUnsentMessages();

				return parseAllMessages(dbMessageList);
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onMessages(messages);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void getUndeliveredMessagesFromAsync(final OnMessages callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				List<DBMessage> dbMessageList = DatabaseManager.getInstance().messageDao().getUnsentMessages();

				return parseAllMessages(dbMessageList);
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onMessages(messages);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * The filtering parsers all share one Gson instance per call and return an empty list, never
	 * null, for an empty input.
	 */
	private static ArrayList<Message> parseAllAttachment(List<DBMessage> dbMessageList) {
		ArrayList<Message> messages = new ArrayList<>();
		Gson gson = new Gson();

		for (DBMessage dbMessage : dbMessageList) {
			Message message = parseMessage(dbMessage, gson);
			// Attachments are only messages of type 2; deleted ones are not filtered here, unlike
			// the media list.
			if (message != null && message.type == 2) {
				messages.add(message);
			}
		}
		return messages;
	}

	private static ArrayList<Message> parseAllMessages(List<DBMessage> dbMessageList) {
		ArrayList<Message> messages = new ArrayList<>();
		Gson gson = new Gson();

		for (DBMessage dbMessage : dbMessageList) {
			Message message = parseMessage(dbMessage, gson);
			if (message != null) {
				messages.add(message);
			}
		}
		return messages;
	}

	private static ArrayList<Message> parseMediaMessages(List<DBMessage> dbMessageList) {
		ArrayList<Message> messages = new ArrayList<>();
		Gson gson = new Gson();

		for (DBMessage dbMessage : dbMessageList) {
			Message message = parseMessage(dbMessage, gson);
			// Media keeps types 8, 2 and 6 and drops any message whose deleted value is 1 or more.
			if (message != null
					&& (message.type == 8 || message.type == 2 || message.type == 6)
					&& message.deleted < 1) {
				messages.add(message);
			}
		}
		return messages;
	}

	/**
	 * Parses a {@link DBMessage} into a {@link Message}
	 * @param dbMessage the message that should be parsed
	 * @param gson a instance of {@link Gson}
	 * @return {@link Message} from the DB
	 */
	private static Message parseMessage(DBMessage dbMessage, Gson gson) {
		Message message = new Message();

		// Any parse failure, including a null dbMessage from a lookup that found nothing, is
		// logged and turns into null; callers drop null results instead of failing.
		try {
			// A null or empty jsonData makes Gson return null, and the field assignment below then
			// throws into the catch, so such rows are skipped as well.
			message = gson.fromJson(dbMessage.jsonData, Message.class);
			// Local file paths come from their own columns and override whatever paths were
			// serialized into jsonData.
			if (!TextUtils.isEmpty(dbMessage.localPath)) {
				message.localPath = dbMessage.localPath;
			}

			if (!TextUtils.isEmpty(dbMessage.localThumbPath)) {
				message.localThumbPath = dbMessage.localThumbPath;
			}

			return message;
		} catch (Exception e) {
			LogCS.e("JSON_MESSAGE_ERROR: " + e.toString());
			return null;
		}
	}

	public static void removeAllMessages(@Nullable final OnDatabaseFinish callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				DatabaseManager.getInstance().messageDao().removeAllMessages();
				return null;
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onDatabaseFinished();
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void removeMessageWithLocalIdAsync(@NonNull final String localId, @Nullable final OnDatabaseFinish callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				DatabaseManager.getInstance().messageDao().removeMessageWithLocalId(localId);
				return null;
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onDatabaseFinished();
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void removeMessageWithRoomIdAsync(@NonNull final String roomId, @Nullable final OnDatabaseFinish callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				DatabaseManager.getInstance().messageDao().removeMessageWithRoomId(roomId);
				return null;
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages) {
				if (callback != null) {
					callback.onDatabaseFinished();
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Saves a {@link Message} to the Database, inserting a new entry or updating the existing one.
	 * @param message {@link Message} to be saved
	 * @param gson {@link Gson} an instance of Gson used to speed up the saving process
	 */
	private static void saveMessage(Message message, Gson gson) {
		boolean newEntry = false;

		// Lookup goes by server id first and falls back to the local id, so a message saved before
		// it was sent and saved again once it has a server id maps to the same row.
		DBMessage dbMessage = DatabaseManager.getInstance().messageDao().getMessageById(message._id);
		if (dbMessage == null) {
			dbMessage = DatabaseManager.getInstance().messageDao().getMessageByLocalId(message.localID);
		}

		if (dbMessage == null) {
			newEntry = true;
			dbMessage = new DBMessage();
			// A message without a server id is keyed by its local id with a "_local_" prefix, so
			// the row keeps that key after the server id arrives; later saves find it through the
			// local id lookup and update it rather than inserting a second row.
			dbMessage.primaryDBId = message._id == null ? "_local_" + message.localID : message._id;
			dbMessage.messageId = message._id;
			dbMessage.localId = message.localID;
			dbMessage.roomID = message.roomID;
			dbMessage.created = message.created;
		}

		// Ids already stored are only filled when empty, never overwritten, so the local id
		// recorded on the first save survives later saves that carry a different one.
		if (dbMessage.messageId == null || dbMessage.messageId.length() < 1) {
			dbMessage.messageId = message._id;
		}

		if (dbMessage.localId == null || dbMessage.localId.length() < 1) {
			dbMessage.localId = message.localID;
		}

		// Empty paths in the incoming message leave the stored paths alone, so a server copy
		// without local files does not erase paths to media already on the device.
		if (!TextUtils.isEmpty(message.localPath)) {
			dbMessage.localPath = message.localPath;
		}

		if (!TextUtils.isEmpty(message.localThumbPath)) {
			dbMessage.localThumbPath = message.localThumbPath;
		}

		dbMessage.status = message.status;

		// The whole message is serialized again on every save, so jsonData always reflects the
		// latest fields while the separate columns only hold what queries filter on.
		dbMessage.jsonData = gson.toJson(message);

		// A failed insert is logged and swallowed, so a duplicate key does not abort the rest of a
		// batch save.
		if (newEntry) {
			try{
				DatabaseManager.getInstance().messageDao().insertMessages(dbMessage);
			}catch (Exception e){
				LogCS.e("WHAT?", "Allreadey in DB");
				e.printStackTrace();
			}

		}
		else {
			DatabaseManager.getInstance().messageDao().updateMessage(dbMessage);
		}
	}

	/**
	 * Saves the {@link Message} passed in to the database.<br>
	 *     The Callback is called after the Message has been saved.
	 * @param message {@link Message} to be saved
	 * @param callback optional {@link OnDatabaseFinish} callback
	 */
	public static void saveMessageAsync(@NonNull final Message message, @Nullable final OnDatabaseFinish callback) {
		// A single message goes through the batch path so both share the same background save and
		// callback behaviour.
		List<Message> messageList = new ArrayList<>();
		messageList.add(message);
		saveMessagesAsync(messageList, callback);
	}

	/**
	 * Saves the {@link Message} passed in to the database.<br>
	 *     The Callback is called after the Messages have been saved.
	 * @param messages List of {@link Message} to be saved
	 * @param callback (optional) {@link OnDatabaseFinish} callback
	 */
	public static void saveMessagesAsync(@NonNull final List<Message> messages, @Nullable final OnDatabaseFinish callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				Gson gson = new Gson();

				// A RuntimeException from one message is logged and the loop goes on with the
				// rest of the list; the callback runs once every message has been tried.
				for (Message message : messages) {
					try {
						saveMessage(message, gson);
					} catch (RuntimeException e) {
						LogCS.e("SAVE_MESSAGE_ERROR: " + e.toString());
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages1) {
				if (callback != null) {
					callback.onDatabaseFinished();
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Marks the message with the messageId provided as deleted. If the DB entry does not exists no changes are made
	 * @param messageId the messageId that should be marked as deleted.
	 * @param callback {@link OnDatabaseFinish} callback will be called when the update is done
	 */
	public static void updateDeleteMessageByMessageIdAsync(final String messageId, final OnDatabaseFinish callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				Gson gson = new Gson();

				DBMessage dbMessage = DatabaseManager.getInstance().messageDao().getMessageById(messageId);
				// If no row has this messageId, parsing yields null and nothing is saved, but the
				// callback still runs.
				Message message = parseMessage(dbMessage, gson);
				if (message != null) {
					// Deletion is recorded as the current time in milliseconds, so any deleted
					// value of 1 or more marks the message as deleted for the media filter.
					message.deleted = System.currentTimeMillis();
					saveMessage(message, gson);
				}

				return null;
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages1) {
				if (callback != null) {
					callback.onDatabaseFinished();
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Sets the strike-out value of the message with the messageId provided. If the DB entry does not exists no changes are made
	 * @param messageId the messageId of the message that should be updated.
	 * @param isStrikeOut the new strike-out value
	 * @param callback {@link OnDatabaseFinish} callback will be called when the update is done
	 */
	public static void updateStrikeMessageByMessageIdAsync(final String messageId, final String isStrikeOut, final OnDatabaseFinish callback) {
		new MessageAsyncTask() {

			@Override
			protected ArrayList<Message> doInBackground(Void... voids) {
				Gson gson = new Gson();

				DBMessage dbMessage = DatabaseManager.getInstance().messageDao().getMessageById(messageId);
				// Same as for deletion: an unknown messageId leaves the database unchanged and
				// still reports completion.
				Message message = parseMessage(dbMessage, gson);
				if (message != null) {
					message.isStrikeOut = isStrikeOut;
					saveMessage(message, gson);
				}

				return null;
			}

			@Override
			protected void onPostExecute(ArrayList<Message> messages1) {
				if (callback != null) {
					callback.onDatabaseFinished();
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * {@link AsyncTask} with predefined generics
	 */
	private static class MessageAsyncTask extends AsyncTask<Void, Void, ArrayList<Message>> {

		@Override
		protected ArrayList<Message> doInBackground(Void... voids) {
			return null;
		}
	}
}
