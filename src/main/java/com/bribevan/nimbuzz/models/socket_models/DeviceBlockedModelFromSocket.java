/*
 * Adds a single public UUID string to the fields inherited from BaseModel.
 */
package com.bribevan.nimbuzz.models.socket_models;

import com.bribevan.nimbuzz.models.BaseModel;

public class DeviceBlockedModelFromSocket extends BaseModel {
	public String UUID;
}
