/*
 * Reports whether every permission in a list is already granted for the context.
 */
package com.bribevan.nimbuzz.livestreams.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionCheck {
    fun arePermissionsGranted(context: Context, permissions: List<String>): Boolean {
        // Returns false at the first permission not granted; an empty list returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
