/*
 * Pairs a display label with a callback that runs when that option is chosen.
 */
package com.bribevan.nimbuzz

class OptionModalOption(val option: String, val action: Action) {
    fun executeAction() {
        this.action.execute()
    }

    interface Action {
        fun execute()
    }
}
