package com.bribevan.nimbuzz.walletnew.school

import a1.d_2
import a4.i_2
import android.content.Context
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import f3.j_2
import h3.g_2
import t1.o5_2
import w1.k_2
import w1.n_2
import w1.q_2
import w1.s4_2
import androidx.navigation.NavController
import z0.b_2

class CategoryListItem(
    private val items: List<SchoolCategory>,
    private val viewModel: SchoolViewModel,
    private val navController: NavController
) : (d_2, Int, n_2, Int) -> Unit {
    override fun invoke(scope: d_2, index: Int, composer: n_2, changed: Int) {
        var dirty = changed
        // Bit pairs in changed: when the low bits are 0 the caller gave no stability info, so the
        // argument is compared here; 4 means changed, 2 means same.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.T(scope)) 4 else 2)
        }
        // Same check for index, in the next bit pair: 32 means changed, 16 means same.
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // 146 is 128 plus 16 plus 2, meaning neither scope nor index changed, so the whole item
        // can be skipped if the composer allows it.
        if (((dirty and 147) == 146) && composer.i()) {
            composer.H()
        } else {
            if (q_2.J()) {
                q_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // The index comes from the list's item count, so it must stay within this list.
            val category = items[index]
            val modifier = e_2.a_5
            val clickable = c_2.d(modifier, false, null, null, CategoryListSelectAction(viewModel, category, navController), 7, null)
            val padding = 15f
            // The 15 padding is applied after the click area, so the padding is also clickable.
            val rowModifier = t_2.h(androidx.compose.foundation.layout.q_2.i(clickable, i_2.f(padding)), 0.0f, 1, null)
            // Row layout node, expanded inline
            val measurePolicy = z0.k0_2.b(b_2.a.f(), j2.c_2.a.l(), composer, 0)
            val compositeKeyHash = k_2.a(composer, 0)
            val localMap = composer.n()
            val materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier)
            val nodeCompanion = g_2.c0
            val factory = nodeCompanion.a()
            // Building the row node directly needs the matching applier; anything else takes the
            // error path.
            if (composer.j() !is w1.g_2) {
                k_2.c()
            }
            composer.E()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.f()) {
                composer.O(factory)
            } else {
                composer.o()
            }
            val updater = s4_2.a(composer)
            s4_2.b(updater, measurePolicy, nodeCompanion.e())
            s4_2.b(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            // The key hash is written on insert or when it differs from the stored one, so a node
            // is not rewritten for nothing.
            if (updater.f() || updater.y() != compositeKeyHash) {
                updater.p(compositeKeyHash)
                updater.B(compositeKeyHash, setCompositeKeyHash)
            }
            s4_2.b(updater, materializedModifier, nodeCompanion.f())
            val context: Context = composer.J(AndroidCompositionLocals_androidKt.g())
            // A null logo becomes an empty string, so a category always gets a 40 by 40 image
            // slot.
            AutoLoadingImage(context, category.logo ?: "", t_2.r(modifier, i_2.f(40f)), "Image", j_2.a.c(), composer, 28040, 0)
            o5_2.b(
                category.name ?: "",
                androidx.compose.foundation.layout.q_2.m(modifier, i_2.f(padding), 0.0f, 0.0f, 0.0f, 14, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
            )
            composer.r()
            if (q_2.J()) {
                q_2.R()
            }
        }
    }
}
