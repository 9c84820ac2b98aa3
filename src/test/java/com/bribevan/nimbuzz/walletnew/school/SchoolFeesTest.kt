/*
 * Tests school fee payment mostly by calling SchoolViewModel the way the Compose destinations
 * would, without tapping through them. chooseSchool starts SchoolHomeActivity and loads the
 * categories and then the schools, setting each selection before the next fetch. It then loads the
 * chosen school's detail form. Tests then set paymentParams and call makePayment, run the form's
 * submit action, or point ServerSetting.PROPERTY at a base URL that fails, always restoring it in
 * finally. Two tests render composables with setContent and look for their text through
 * ComposeNodes.
 */
package com.bribevan.nimbuzz.walletnew.school

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.bribevan.nimbuzz.AppHost
import com.bribevan.nimbuzz.api.ServerSetting
import com.bribevan.nimbuzz.shops.ComposeNodes
import com.bribevan.nimbuzz.walletnew.WalletUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref

/**
 * School fees on SchoolHomeActivity: the screens' view model as the Compose destinations drive it
 * (category, school, detail form, final confirmation with the PIN).
 */
@RunWith(RobolectricTestRunner::class)
class SchoolFeesTest {

    private val server = AppHost.server()

    /** Opens the screen (its category list loads at once) and picks the category and school as its list screens do. */
    private fun chooseSchool(categoryName: String, schoolName: String): SchoolViewModel {
        val activity = AppHost.start(Intent(RuntimeEnvironment.getApplication(), SchoolHomeActivity::class.java))
        // ViewModelProvider scoped to the activity returns the instance held for that activity as
        // owner.
        val viewModel = ViewModelProvider(activity as SchoolHomeActivity)[SchoolViewModel::class.java]
        // CategoryList's LaunchedEffect asks for them; its frame does not come again in a later test of this sandbox
        viewModel.fetchSchoolCategories()
        assertTrue(AppHost.waitFor({ viewModel.categories.any { it.name == categoryName } }, 5000))
        // The category is set before fetchSchools, in the order the list screens follow.
        viewModel.selectedCategory = viewModel.categories.first { it.name == categoryName }
        viewModel.fetchSchools()
        assertTrue(AppHost.waitFor({ viewModel.schools.any { it.name == schoolName } }, 5000))
        viewModel.selectedSchool = viewModel.schools.first { it.name == schoolName }
        // fetchSchoolDetail is a suspend call, so runBlocking waits for it; true means the form
        // loaded.
        assertTrue(runBlocking { viewModel.fetchSchoolDetail() })
        return viewModel
    }

    @Test
    fun aSchoolFeeIsPaidWithTheCharge() {
        val user = WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Secondary", "Everest School")
        val viewModel = chooseSchool("Secondary", "Everest School")
        // The first form must ask for student_id and then amount, in that order.
        assertEquals(listOf("student_id", "amount"), viewModel.feePayment!!.forms!!.values.first().fields.map { it.apiKey })
        viewModel.paymentParams = mapOf("student_id" to "123456", "amount" to "1000")
        assertTrue(runBlocking { viewModel.makePayment() })
        // 1000 plus the 11.3 charge is 1011.3, so 2000 - 1011.3 = 988.7 remains; the 0.001 delta
        // absorbs double rounding.
        assertEquals(2000.0 - 1011.3, server.walletNew.balance(user.phone)!!, 0.001)
    }

    @Test
    fun aWrongStudentIdIsRefused() {
        val user = WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Primary", "Lumbini School")
        val viewModel = chooseSchool("Primary", "Lumbini School")
        viewModel.paymentParams = mapOf("student_id" to "12", "amount" to "1000")
        // The server refuses the short student id; makePayment answers false and the next line
        // checks nothing was taken.
        assertFalse(runBlocking { viewModel.makePayment() })
        assertEquals(2000.0, server.walletNew.balance(user.phone)!!, 0.0)
    }

    @Test
    fun aBlankAmountIsRequired() {
        WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Secondary", "Everest School")
        val viewModel = chooseSchool("Secondary", "Everest School")
        viewModel.paymentParams = mapOf("student_id" to "123456", "amount" to "")
        val errorMessage = mutableStateOf("")
        val errorAlert = mutableStateOf(false)
        // the form's Submit: a blank amount stays on the form, it does not go on to the confirmation
        SchoolFormSubmitAction(viewModel, errorMessage, errorAlert, Ref.BooleanRef(), NavController(RuntimeEnvironment.getApplication()))()
        assertTrue(errorAlert.value)
        assertEquals("Amount is required", errorMessage.value)
    }

    @Test
    fun aNewSearchWithNoSchoolsShowsNone() {
        WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Primary", "Lumbini School")
        val viewModel = chooseSchool("Primary", "Lumbini School")
        // a new search, from page 1, whose answer is empty
        viewModel.search = "No such school"
        // Setting page back to 1 makes this a new search, so the earlier schools must be dropped
        // rather than added to.
        viewModel.page = 1
        viewModel.fetchSchools()
        assertTrue(AppHost.waitFor({ viewModel.hasNoMore }, 5000))
        // Lumbini School from the earlier search is gone, and the list is empty.
        assertEquals(emptyList<SchoolList>(), viewModel.schools.toList())
    }

    @Test
    fun aTypedAmountStaysInItsField() {
        // Tracking starts before any content is set, so the nodes below are seen.
        ComposeNodes.track()
        val activity = AppHost.start(Intent(RuntimeEnvironment.getApplication(), SchoolHomeActivity::class.java)) as SchoolHomeActivity
        activity.setContent {
            val total = remember { mutableDoubleStateOf(0.0) }
            // Both items share one total state, so what is typed in the amount item shows in the
            // total item.
            LazyColumn { item { SchoolFetchDetailsAmountItem(total).Content(this) }; item { SchoolFetchDetailsTotalItem(total).Content(this) } }
        }
        // a keyboard adds each key to what the field shows, so the field must keep "500"; the total adds the 11.3 charge
        assertTrue(AppHost.waitForClock({ ComposeNodes.type("", "500") }, 5000))
        // 500 + 11.3 = 511.3: the charge is the same 11.3 as on the 1000 payment above.
        assertTrue(AppHost.waitForClock({ ComposeNodes.has("500") && ComposeNodes.has("511.3") }, 5000))
    }

    @Test
    fun aSchoolListThatCannotBeReachedStopsItsSpinner() {
        WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Primary", "Lumbini School")
        val viewModel = chooseSchool("Primary", "Lumbini School")
        // A loopback base URL that nothing answers at makes the school request fail.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1")
        try {
            viewModel.fetchSchools()
            assertTrue(AppHost.waitFor({ viewModel.hasNoMore }, 5000))
        } finally {
            // Restoring the stub's URL in finally keeps later tests in this JVM reaching the stub
            // even if the wait fails.
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        }
        // After the failure the fetching flag must be cleared, so the spinner stops.
        assertFalse(viewModel.isFetchingSchools)
    }

    @Test
    fun aSchoolDetailTheServerRefusesIsNotShown() {
        WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Primary", "Lumbini School")
        server.walletNew.addSchool("Primary", "Janak School")
        val viewModel = chooseSchool("Primary", "Lumbini School")
        // another school, whose detail request answers 404: the last school's form must not stand for it
        viewModel.selectedSchool = viewModel.schools.first { it.name == "Janak School" }
        // The "/gone" prefix makes the detail request answer 404.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl() + "/gone")
        try {
            assertFalse(runBlocking { viewModel.fetchSchoolDetail() })
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        }
    }

    @Test
    fun aSchoolsFormShowsItsProceedButton() {
        WalletUser.signIn(server, 2000.0)
        server.walletNew.addSchool("Secondary", "Everest School")
        ComposeNodes.track()
        val viewModel = chooseSchool("Secondary", "Everest School")
        // the form screen that the school's tile opens
        val activity = AppHost.start(Intent(RuntimeEnvironment.getApplication(), SchoolHomeActivity::class.java)) as SchoolHomeActivity
        activity.setContent { SchoolDetail(NavController(activity), viewModel) }
        // Waits on the Robolectric clock until the composed form shows its Proceed text.
        assertTrue(AppHost.waitForClock({ ComposeNodes.has("Proceed") }, 5000))
    }
}
