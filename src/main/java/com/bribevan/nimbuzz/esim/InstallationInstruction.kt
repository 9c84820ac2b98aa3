/*
 * Holds one record decoded by Gson from JSON, with each property bound to its key through
 * @field:SerializedName. The keys mix snake_case (matching_id, qrcode_url) with camelCase
 * (packageId, packageName), so each annotation must match the payload exactly.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use so that keys missing from the JSON keep these defaults. All of them are null except apn,
 * which starts as a default-constructed Apn().
 */
data class InstallationInstruction(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("created_at")
	var createdAt: String? = null,

	@field:SerializedName("iccid")
	var iccid: String? = null,

	@field:SerializedName("lpa")
	var lpa: String? = null,

	@field:SerializedName("imsis")
	var imsis: String? = null,

	@field:SerializedName("matching_id")
	var matchingId: String? = null,

	@field:SerializedName("qrcode")
	var qrcode: String? = null,

	@field:SerializedName("qrcode_url")
	var qrcodeUrl: String? = null,

	@field:SerializedName("airalo_code")
	var airaloCode: String? = null,

	@field:SerializedName("apn_type")
	var apnType: String? = null,

	@field:SerializedName("apn_value")
	var apnValue: String? = null,

	@field:SerializedName("is_roaming")
	var isRoaming: Boolean? = null,

	@field:SerializedName("confirmation_code")
	var confirmationCode: String? = null,

	@field:SerializedName("apn")
	var apn: Apn? = Apn(),

	@field:SerializedName("msisdn")
	var msisdn: String? = null,

	@field:SerializedName("direct_apple_installation_url")
	var directAppleInstallationUrl: String? = null,

	@field:SerializedName("packageId")
	var packageId: String? = null,

	@field:SerializedName("packageName")
	var packageName: String? = null
)
