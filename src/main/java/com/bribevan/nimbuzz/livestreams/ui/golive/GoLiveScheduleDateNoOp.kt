/*
 * Lets a caller supply a required DataRetrieve when a selection should trigger nothing.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.bribevan.nimbuzz.livestreams.utils.DataRetrieve

/**
 * Implements DataRetrieve with a selectedData that ignores both arguments.
 */
class GoLiveScheduleDateNoOp : DataRetrieve {
    override fun selectedData(stringData: String, anyData: Any) {
    }
}
