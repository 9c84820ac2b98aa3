/*
 * An empty class with no members, constructor parameters or behavior.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

class GoLiveVM
