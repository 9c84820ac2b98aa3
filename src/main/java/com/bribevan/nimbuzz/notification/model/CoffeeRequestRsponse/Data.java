/*
 * Holds one record that Gson builds from JSON. Each private field is bound by @SerializedName to a
 * JSON key such as "_id" or "phoneNumber", and each has a plain getter and setter. No method
 * checks or changes a value, so a key missing from the JSON leaves its field null.
 */
package com.bribevan.nimbuzz.notification.model.CoffeeRequestRsponse;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

import java.util.List;

public class Data {

@SerializedName("_id")
private String m_id;
@SerializedName("created")
private Long mCreated;
@SerializedName("name")
private String mName;
@SerializedName("phoneNumber")
private String mPhoneNumber;
@SerializedName("organizationId")
private String mOrganizationId;
/**
 * Muted and blocked entries are typed as raw Object, so Gson fills them with whatever JSON shape
 * arrives, using its default maps, lists, strings or doubles. Both stay null when the key is
 * absent.
 */
@SerializedName("muted")
private List<Object> mMuted = null;
@SerializedName("blocked")
private List<Object> mBlocked = null;
@SerializedName("avatar")
private AvatarModel mAvatar;


public String get_id() {
return m_id;
}

public void set_id(String _id) {
this.m_id = _id;
}

public Long getCreated() {
return mCreated;
}

public void setCreated(Long created) {
this.mCreated = created;
}

public String getName() {
return mName;
}

public void setName(String name) {
this.mName = name;
}

public String getPhoneNumber() {
return mPhoneNumber;
}

public void setPhoneNumber(String phoneNumber) {
this.mPhoneNumber = phoneNumber;
}

public String getOrganizationId() {
return mOrganizationId;
}

public void setOrganizationId(String organizationId) {
this.mOrganizationId = organizationId;
}

public List<Object> getMuted() {
return mMuted;
}

public void setMuted(List<Object> muted) {
this.mMuted = muted;
}

public List<Object> getBlocked() {
return mBlocked;
}

public void setBlocked(List<Object> blocked) {
this.mBlocked = blocked;
}

public AvatarModel getAvatar() {
return mAvatar;
}

public void setAvatar(AvatarModel avatar) {
this.mAvatar = avatar;
}


}
