/*
 * Describes one to-do item tied to a chat, with text, an assigned user, created, modified and
 * due-date longs, a position and a completion flag, and moves it between components as a
 * Parcelable. Instances compare and hash by _id alone, and a copy constructor duplicates every
 * field.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TodoDetailsModel implements Parcelable
{
	public String chatId;
	public String text;
	public String assignedUserId;
	public long created;
	public long modified;
	public long dueDate;
	public int position;
	public String _id;
	public String chatName;
	public AvatarModel chatAvatar;
	public UserModel assignedUser;
	public boolean completed;

	/**
	 * Makes a shallow copy: chatAvatar and assignedUser are shared references, so changing them
	 * through the copy also changes the source.
	 */
	public TodoDetailsModel(TodoDetailsModel todoDetailsModel)
	{
		this.chatId = todoDetailsModel.chatId;
		this.text = todoDetailsModel.text;
		this.assignedUserId = todoDetailsModel.assignedUserId;
		this.created = todoDetailsModel.created;
		this.modified = todoDetailsModel.modified;
		this.dueDate = todoDetailsModel.dueDate;
		this.position = todoDetailsModel.position;
		this._id = todoDetailsModel._id;
		this.chatName = todoDetailsModel.chatName;
		this.chatAvatar = todoDetailsModel.chatAvatar;
		this.assignedUser = todoDetailsModel.assignedUser;
		this.completed = todoDetailsModel.completed;
	}

	/**
	 * Reads in exactly the order writeToParcel writes; readValue returns the written object or
	 * null, so a missing avatar or user round-trips as null.
	 */
	protected TodoDetailsModel(Parcel in)
	{
		chatId = in.readString();
		text = in.readString();
		assignedUserId = in.readString();
		created = in.readLong();
		modified = in.readLong();
		dueDate = in.readLong();
		position = in.readInt();
		_id = in.readString();
		chatName = in.readString();
		chatAvatar = (AvatarModel) in.readValue(AvatarModel.class.getClassLoader());
		assignedUser = (UserModel) in.readValue(UserModel.class.getClassLoader());
		completed = in.readByte() != 0;
	}

	public TodoDetailsModel()
	{
	}

	/**
	 * Only _id matters here, so two items with different text or state but the same _id are equal,
	 * and two items whose _id is null are also equal.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		TodoDetailsModel todoDetailsModel = (TodoDetailsModel) o;
		return Objects.equals(_id, todoDetailsModel._id);
	}

	/**
	 * Objects.hash wraps _id in a one-element array, so a null _id hashes to 31 (31 * 1 + 0).
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(_id);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(chatId);
		dest.writeString(text);
		dest.writeString(assignedUserId);
		dest.writeLong(created);
		dest.writeLong(modified);
		dest.writeLong(dueDate);
		dest.writeInt(position);
		dest.writeString(_id);
		dest.writeString(chatName);
		dest.writeValue(chatAvatar);
		dest.writeValue(assignedUser);
		dest.writeByte((byte) (completed ? 1 : 0));
	}

	@SuppressWarnings("unused")
	public static final Creator<TodoDetailsModel> CREATOR = new Creator<TodoDetailsModel>()
	{
		@Override
		public TodoDetailsModel createFromParcel(Parcel in)
		{
			return new TodoDetailsModel(in);
		}

		@Override
		public TodoDetailsModel[] newArray(int size)
		{
			return new TodoDetailsModel[size];
		}
	};
}
