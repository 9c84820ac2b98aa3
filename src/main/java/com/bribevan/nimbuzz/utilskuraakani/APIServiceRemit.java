/*
 * Declares the Retrofit calls for remittance: a token from username and password, listing, saving
 * and deleting receivers, listing banks, reading exchange rate and service charge, sending a
 * transfer, and reading transaction history. Every endpoint comes in through @Url, and all calls
 * except the token request take a caller-supplied header map. Several GET calls have no query
 * parameters, so every input they need must already be encoded in the URL the caller builds.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import com.bribevan.nimbuzz.remittance.model.BankListResponse;
import com.bribevan.nimbuzz.remittance.model.ExchangeRate;
import com.bribevan.nimbuzz.remittance.model.ReceiverDetail;
import com.bribevan.nimbuzz.remittance.model.ServiceChargeResponse;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.remittance.model.TransactionHistory;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIServiceRemit {

    /**
     * Form fields match the shape of an OAuth 2 token request (username, password, grant_type);
     * the grant type value comes from the caller, and a null field is omitted rather than sent
     * empty.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<TokenResponse> getRemmitToken(@Url String url, @Field("username") String username,
                                       @Field("password") String password, @Field("grant_type") String grant_type);

    /**
     * Decodes a bare JSON array into a list of ReceiverDetail rather than a wrapper object.
     */
    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<List<ReceiverDetail>> getReceiverList(@Url String url, @HeaderMap HashMap<String,String> requestParams);

    /**
     * Fourteen String form fields bound by position: swapping two arguments at a call site still
     * compiles but sends values under the wrong names. The result is Call<Void>, so only the HTTP
     * status tells success from failure.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<Void> saveReceiver(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                    @Field("Address1") String addrress,
                                    @Field("PhoneNumber") String phone_number,
                                    @Field("City") String cityName,
                                    @Field("FullName") String fullName,
                                    @Field("Postcode") String postCode,
                                    @Field("Relationship") String relationship,
                                    @Field("CountryCode") String ConuntryCode,
                                    @Field("PhoneNumberCountryCode") String phoneNumberCountryCode,
                                    @Field("BankAccountNo") String bankAcNo,
                                    @Field("BankBranch") String bankBranch,
                                    @Field("BankCode") String bankCode,
                                    @Field("BankName") String bankName,
                                    @Field("Currency") String currency,
                                    @Field("BankBranchCode") String bankBranchCode
                                    );

    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<BankListResponse> getBankList(@Url String url,@HeaderMap HashMap<String,String> requestParams);


    /**
     * Takes no query parameters, so whatever inputs the rate depends on must be part of the URL;
     * calculateServiceCharge follows the same rule.
     */
    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<ExchangeRate> calculateCurrency (@Url String url, @HeaderMap HashMap<String,String> requestParams);

    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<ServiceChargeResponse> calculateServiceCharge(@Url String url,@HeaderMap HashMap<String,String> requestParams);

    /**
     * Amount and every id are sent as strings, so number formatting such as 1500.00 versus 1500 is
     * decided by the caller; the response decodes as a single TransactionHistory object.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<TransactionHistory> remit(@Url String url,@HeaderMap HashMap<String,String> requestParams,
                                @Field("ExchangeRateId") String exchangeRateId, @Field("PaymentMethod") String paymentMethod,
                                @Field("IncomeSource") String incomeSource,
                                @Field("PromotionId") String promotionId,
                                @Field("Amount") String amount,
                                @Field("ServiceChargeId") String serviceChargeId,
                                @Field("Purpose") String purpose,
                                @Field("ReceiverId") String receiverId
    );

    /**
     * Deletion is requested with a GET whose target lies wholly in the URL, and the Void result
     * leaves only the status code to check.
     */
    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<Void> deleteReceiver(@Url String url,@HeaderMap HashMap<String,String> requestParams);

    /**
     * Same array-decoding pattern as getReceiverList, producing a list of TransactionHistory
     * records.
     */
    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<List<TransactionHistory>> getTransactionHistory(@Url String url,@HeaderMap HashMap<String,String> requestParams);

}
