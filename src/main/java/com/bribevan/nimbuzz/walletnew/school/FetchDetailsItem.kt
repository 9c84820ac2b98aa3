package com.bribevan.nimbuzz.walletnew.school

import a1.d_2
import a4.i_2
import androidx.compose.ui.e_2
import t1.v_2
import w1.n_2
import w1.q_2
import androidx.navigation.NavController

internal class FetchDetailsItem(private val navController: NavController) : (d_2, n_2, Int) -> Unit {
    override fun invoke(scope: d_2, composer: n_2, changed: Int) {
        if (((changed and 81) == 16) && composer.i()) {
            composer.H()
        } else {
            if (q_2.J()) {
                q_2.S(-1691242107, changed, -1, "com.bribevan.nimbuzz.walletnew.school.FetchDetails.<anonymous>.<anonymous> (SchoolHomeActivity.kt:505)")
            }
            // The button gets the 10 padding on the outside, and its content comes from a shared,
            // fixed lambda.
            v_2.a(
                FetchDetailsNavigateAction(navController),
                androidx.compose.foundation.layout.q_2.i(e_2.a_5, i_2.f(10f)),
                false, null, null, null, null, null, null,
                `ComposableSingletons$SchoolHomeActivityKt`.lambda_8,
                composer, 805306416, 508
            )
            if (q_2.J()) {
                q_2.R()
            }
        }
    }
}
