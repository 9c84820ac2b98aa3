/*
 * Holds the state for a school fee flow: listing categories, paging a school list filtered by
 * category and search, loading one school's fee form, and submitting a payment. Each field is
 * backed by Compose state, so UI that reads it recomposes when it changes. Screens set
 * selectedCategory, search and page before calling fetchSchools, and selectedSchool before calling
 * fetchSchoolDetail. makePayment then combines paymentParams with the first form in feePayment.
 * The fetch methods launch in viewModelScope and report results only through state, while the
 * suspend methods return success as a Boolean; all of them catch and print exceptions.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bribevan.nimbuzz.BribevanApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchoolViewModel : ViewModel() {

    // ------- backing state -------
    private val titleState = mutableStateOf<String?>(null)
    private val isFetchingSchoolsState = mutableStateOf(false)
    private val feePaymentState = mutableStateOf<FeePaymentResponse?>(null)
    /**
     * Pages are numbered from 1, and fetchSchools treats page 1 as a fresh list rather than a
     * continuation.
     */
    private val pageState = mutableIntStateOf(1)
    private val searchState = mutableStateOf("")
    private val selectedCategoryState = mutableStateOf<SchoolCategory?>(null)
    private val selectedSchoolState = mutableStateOf<SchoolList?>(null)
    /**
     * Form field values gathered by the UI; makePayment overwrites any "form", "url" and "pin"
     * keys here.
     */
    private val paymentParamsState = mutableStateOf<Map<String, String>>(emptyMap())
    private val paymentMessageState = mutableStateOf("")
    private val hasNoMoreState = mutableStateOf(false)

    // ------- public mutable list states -------
    var categories = mutableStateListOf<SchoolCategory>()
    var schools = mutableStateListOf<SchoolList>()

    var title: String?
        get() = titleState.value
        set(value) { titleState.value = value }

    var isFetchingSchools: Boolean
        get() = isFetchingSchoolsState.value
        set(value) { isFetchingSchoolsState.value = value }

    var feePayment: FeePaymentResponse?
        get() = feePaymentState.value
        set(value) { feePaymentState.value = value }

    var page: Int
        get() = pageState.intValue
        set(value) { pageState.intValue = value }

    var search: String
        get() = searchState.value
        set(value) { searchState.value = value }

    var selectedCategory: SchoolCategory?
        get() = selectedCategoryState.value
        set(value) { selectedCategoryState.value = value }

    var selectedSchool: SchoolList?
        get() = selectedSchoolState.value
        set(value) { selectedSchoolState.value = value }

    var paymentParams: Map<String, String>
        get() = paymentParamsState.value
        set(value) { paymentParamsState.value = value }

    var paymentMessage: String
        get() = paymentMessageState.value
        set(value) { paymentMessageState.value = value }

    var hasNoMore: Boolean
        get() = hasNoMoreState.value
        set(value) { hasNoMoreState.value = value }

    // onSuccess callback
    var onSuccess: () -> Unit = {}

    // API service
    private val apiService: SchoolApiService = RetrofitClient.getInstance()

    // ------- network methods -------

    fun fetchSchoolCategories() {
        // The launch is tied to the ViewModel's lifetime; the request runs on IO and the list
        // update resumes on the launching dispatcher.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    apiService.getSchoolCategories()
                }

                if (response.isSuccessful) {
                    // A null body or an unsuccessful status leaves the previous categories in
                    // place.
                    response.body()?.let { cats ->
                        categories.clear()
                        categories.addAll(cats)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetchSchools() {
        viewModelScope.launch {
            isFetchingSchools = true
            // The title is set before the request, so it follows the chosen category even if the
            // fetch fails, and is null with no category chosen.
            title = selectedCategory?.name

            try {
                // With no category the id is sent as an empty string, and the search text is
                // trimmed, so " abc " is sent as "abc".
                val params = mapOf(
                    "category" to (selectedCategory?.idx ?: ""),
                    "search" to search.trim(),
                    "page" to page.toString()
                )

                val response = withContext(Dispatchers.IO) {
                    apiService.getSchoolList(params)
                }

                // The flag is cleared once a response arrives, and in the catch below when the call
                // throws.
                isFetchingSchools = false

                if (response.isSuccessful) {
                    response.body()?.let { schoolList ->
                        // Page 1 replaces the list, even with no results, while later pages
                        // append, so the caller must reset page to 1 for a new search or category.
                        if (page == 1) {
                            schools.clear()
                        }
                        // An empty page marks the end of the list: if page 3 returns nothing,
                        // hasNoMore becomes true and the schools from pages 1 and 2 stay.
                        if (schoolList.isEmpty()) {
                            hasNoMore = true
                        } else {
                            schools.addAll(schoolList)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isFetchingSchools = false
                // A failed request also sets hasNoMore, which ends paging just as an empty page
                // does.
                hasNoMore = true
            }
        }
    }

    suspend fun fetchSchoolDetail(): Boolean {
        return withContext(Dispatchers.IO) {
            // The title takes the selected school's name before the request is made.
            title = selectedSchool?.name

            try {
                // Sends the selected school's id, or an empty string when no school is selected.
                val params = mapOf(
                    "id" to (selectedSchool?.idx ?: "")
                )

                val response = withContext(Dispatchers.IO) {
                    apiService.getSchoolDetail(params)
                }

                if (response.isSuccessful) {
                    feePayment = response.body()
                }
                // An unsuccessful response leaves feePayment unchanged (another school's form), so
                // it gives false, as a thrown exception does.
                response.isSuccessful
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    suspend fun makePayment(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val params = paymentParams.toMutableMap()
                // Both the form id and the submit URL come from the first value of the forms map;
                // with no forms, both are sent as "".
                params["form"] = feePayment?.forms?.values?.firstOrNull()?.idx ?: ""
                params["url"] = feePayment?.forms?.values?.firstOrNull()?.submitAPI?.url ?: ""
                // The PIN is read from the enterprise shared preferences each time makePayment is
                // called.
                params["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
                // Writing the merged map back makes paymentParams match exactly what was sent.
                paymentParams = params

                val response = apiService.makePayment(paymentParams)

                if (response.isSuccessful) {
                    val body = response.body()
                    // The message is stored whatever the status, so the UI can show the server's
                    // text even when the payment fails.
                    paymentMessage = body?.get("message") as? String ?: ""
                    // Succeeds only when "status" comes back as the number 1 (Gson reads JSON
                    // numbers in a map as Double); a missing key or a null body give false.
                    (body?.get("status") as? Number)?.toInt() == 1
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
