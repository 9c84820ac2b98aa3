/*
 * Mutable room record with a getter and setter for every field: owner, name, description, type,
 * public flag, timestamps, avatar, invite codes and several member lists. The getters return the
 * stored references and the setters store what they are given, so a list read from one Room and
 * changed elsewhere changes that Room too. The id and public flag use accessor names that differ
 * from their field names.
 */
package com.bribevan.nimbuzz.models.room;

import com.bribevan.nimbuzz.models.AvatarModel;

import java.util.List;

public class Room{

	/**
	 * Admin, blocked and requested entries are typed as Object, so callers must cast each element;
	 * users, by contrast, holds Strings.
	 */
	private List<Object> admins;

	private String owner;

	private List<Object> blockedUsers;

	private int V;

	private long created;

	private List<InviteCodeItem> inviteCode;

	private String name;

	private boolean isPublic;

	private String description;

	private long modified;

	private int type;

	/**
	 * The underscore field is read and written only through getId and setId.
	 */
	private String _id;

	private AvatarModel avatar;

	private List<Object> requestedUsers;

	private List<String> users;

	/**
	 * Returns the live list, not a copy, so changes to it change this Room.
	 */
	public List<Object> getAdmins(){
		return admins;
	}

	public AvatarModel getAvatar() {
		return avatar;
	}

	public List<Object> getBlockedUsers(){
		return blockedUsers;
	}

	public long getCreated(){
		return created;
	}

	public String getDescription() {
		return description;
	}

	public String getId(){
		return _id;
	}

	public List<InviteCodeItem> getInviteCode(){
		return inviteCode;
	}

	public long getModified(){
		return modified;
	}

	public String getName(){
		return name;
	}

	public String getOwner(){
		return owner;
	}

	public List<Object> getRequestedUsers() {
		return requestedUsers;
	}

	public int getType(){
		return type;
	}

	public List<String> getUsers(){
		return users;
	}

	public int getV(){
		return V;
	}

	/**
	 * Read through isIsPublic but written through setPublic; the two names do not match.
	 */
	public boolean isIsPublic() {
		return isPublic;
	}

	/**
	 * Stores the caller's list as given, without copying it.
	 */
	public void setAdmins(List<Object> admins) {
		this.admins = admins;
	}

	public void setAvatar(AvatarModel avatar) {
		this.avatar = avatar;
	}

	public void setBlockedUsers(List<Object> blockedUsers) {
		this.blockedUsers = blockedUsers;
	}

	public void setCreated(long created) {
		this.created = created;
	}


	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String _id) {
		this._id = _id;
	}

	public void setInviteCode(List<InviteCodeItem> inviteCode) {
		this.inviteCode = inviteCode;
	}

	public void setModified(long modified) {
		this.modified = modified;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setPublic(boolean aPublic) {
		isPublic = aPublic;
	}

	public void setRequestedUsers(List<Object> requestedUsers) {
		this.requestedUsers = requestedUsers;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUsers(List<String> users) {
		this.users = users;
	}

	public void setV(int v) {
		V = v;
	}
}
