package com.bribevan.nimbuzz.livestreams.utils

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for [permissions] and reports the outcome: [onAllGranted] when all are granted,
 * [onDenied] with the refused ones and a way to ask again, or [onPermissionDeniedPermanently]
 * when the system will not ask again. Build it while the activity is being created.
 */
class PermissionsManager(
    private val activity: ComponentActivity,
    private val permissions: List<String>,
    private val onAllGranted: () -> Unit,
    private val onDenied: (List<String>, () -> Unit) -> Unit,
    private val onPermissionDeniedPermanently: (List<String>) -> Unit
) {
    /**
     * registerForActivityResult must run before the activity is started, which is why the manager
     * is built during creation.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val refused = results.filterValues { !it }.keys.toList()
        when {
            refused.isEmpty() -> onAllGranted()
            // If any refused permission may still be asked for, the caller is offered a retry. The
            // denial is treated as permanent only when none may be asked again.
            refused.any { activity.shouldShowRequestPermissionRationale(it) } -> onDenied(refused) { requestPermissions() }
            else -> onPermissionDeniedPermanently(refused)
        }
    }

    fun requestPermissions() {
        // The system dialog is skipped when every permission is already granted.
        if (PermissionCheck.arePermissionsGranted(activity, permissions)) onAllGranted()
        else launcher.launch(permissions.toTypedArray())
    }
}
