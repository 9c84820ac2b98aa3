/*
 * Checks Android runtime permissions for contacts and media reads, and sends the user to this
 * app's system settings page when they have to grant one by hand. The media permission names
 * depend on the API level: API 33 (TIRAMISU) and later use separate image and video permissions,
 * while older levels use READ_EXTERNAL_STORAGE for both. These names are object vals, so they are
 * computed once when the object first loads. The contact helpers treat read and write contacts as
 * a pair, and both must pass.
 */
package com.bribevan.nimbuzz.utils.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bribevan.nimbuzz.showtime.utils.DebugMode

object PermissionUtils {
    /**
     * The "package" URI with this app's package name opens this app's own details page rather than
     * the general settings list; NEW_TASK is added so the screen opens in its own task.
     */
    fun gotoSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * Returns true only when both READ_CONTACTS and WRITE_CONTACTS are granted; one missing grant
     * makes the result false.
     */
    fun isContactPermissionGranted(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                == PackageManager.PERMISSION_GRANTED)
                )
    }

    /**
     * Returns true only if the rationale should be shown for both contact permissions. The
     * platform reports false for a permission that was never requested and also for one denied
     * with "don't ask again", so a false result here does not tell these cases apart.
     */
    fun isShowedRational(context: Activity): Boolean {
        return (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_CONTACTS)
                && (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_CONTACTS)

                )
                )

    }


    val readImagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    val readVideoPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_VIDEO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    /**
     * Holds the same permissions as the array below, as a List: two entries on API 33 and later,
     * and one entry below that.
     */
    val readVImageVideoPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    /**
     * Array form of the same set, for request APIs that take Array<String>.
     */
    val readVImageVideoPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    /**
     * Starts as granted and switches to false at the first missing permission. Below API 23 (M),
     * neither branch runs and the result stays true, because permissions there are granted at
     * install time.
     */
    @SuppressLint("InlinedApi")
    fun isReadVImageVideoPermissionGranted(context: Context ): Boolean {
        DebugMode.e("PermissionUtils", "My versions -> ${Build.VERSION.SDK_INT}")
        var isPermissionGranted = true
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                DebugMode.e("PermissionUtils", "My versions -> ${context.checkSelfPermission(
                    Manifest.permission.READ_MEDIA_VIDEO)}")
                DebugMode.e("PermissionUtils", "My versions -> ${context.checkSelfPermission(
                    Manifest.permission.READ_MEDIA_IMAGES)}")
                if (context.checkSelfPermission(
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                    !=( PackageManager.PERMISSION_GRANTED)) {
                    isPermissionGranted = false
                } else {
                    // The image permission is checked only after video has passed, so on API 33
                    // both have to be granted.
                    if (context.checkSelfPermission(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != ( PackageManager.PERMISSION_GRANTED)) {
                        isPermissionGranted = false
                    }

                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                if (context.checkSelfPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    != (PackageManager.PERMISSION_GRANTED)

                ) {
                    isPermissionGranted = false
                }
            }
        }
        return isPermissionGranted
    }

}
