/*
 * Carries the details of a government revenue lookup as Gson reads them. Every field is nullable,
 * and customer and office names arrive as wrapper objects rather than plain strings.
 */
package com.bribevan.nimbuzz.walletnew.model.governmentRevenue

import com.google.gson.annotations.SerializedName

/**
 * Amount, ServiceCharge and TotalAmount are kept as text, so any arithmetic needs the caller to
 * parse them first.
 */
data class GovernmentResponse(
    @SerializedName("BankName")
    val bankName: String?=null,
    @SerializedName("BillerCode")
    val billerCode: String?=null,
    @SerializedName("ServiceCharge")
    val serviceCharge: String?=null,
    @SerializedName("Message")
    val message: String?=null,
    @SerializedName("VoucherCode")
    val voucherCode: String?=null,
    @SerializedName("Amount")
    val amount: String?=null,
    @SerializedName("OfficeCode")
    val officeCode: OfficeCode?=null,
    @SerializedName("CustomerName")
    val customerName: CustomerName?=null,
    @SerializedName("TotalAmount")
    val totalAmount: String?=null,
    @SerializedName("Code")
    val code: String?=null,
    @SerializedName("OfficeName")
    val officeName: OfficeName?=null
)
