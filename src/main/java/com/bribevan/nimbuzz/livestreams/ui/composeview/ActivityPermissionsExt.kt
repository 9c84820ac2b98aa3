/*
 * Asks for whichever of the audio and camera permissions are still denied, then runs the callback.
 * The callback runs from the launcher's result, or runs at once when nothing is missing.
 */
package com.bribevan.nimbuzz.livestreams.ui.composeview

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

import androidx.core.content.ContextCompat

/**
 * Asks for the audio and camera permissions that are not granted yet and calls
 * [onPermissionsGranted] once all of them are granted.
 */
fun ComponentActivity.requestNeededPermissions(onPermissionsGranted: (() -> Unit)? = null) {
    // This must be called before the activity reaches STARTED, because registerForActivityResult
    // rejects later registration. The launcher's result reports only the permissions that were
    // asked for.
    val permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResults ->
        permissionResults.entries.forEach {
            // Each denied permission gets its own toast, so two refusals show two toasts.
            if (!it.value) { // Denied
                Toast.makeText(this, "Missing permission: ${it.key}", Toast.LENGTH_SHORT).show()
            }
        }
        with(onPermissionsGranted) {
            // An empty result map counts as all granted.
            if (this != null &&
                (permissionResults.isEmpty() || permissionResults.values.all { it })
            ) {
                invoke()
            }
        }
    }
    val permissionsToRequest = listOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    ).filter {
        // Keeps only the permissions not granted yet. For example, if only CAMERA is denied, the
        // array sent to the launcher is just that one permission.
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED
    }

    if (permissionsToRequest.isNotEmpty()) {
        permissionsRequest.launch(permissionsToRequest.toTypedArray())
    } else {
        if (onPermissionsGranted != null)
            onPermissionsGranted()
    }
}
