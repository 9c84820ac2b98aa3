/*
 * Uploads the file through UploadRepo with the application and forwards each string from the
 * repo's callback to uploadFileLink.
 */
package com.bribevan.nimbuzz.livestreams.vms

import android.app.Application

import com.bribevan.nimbuzz.livestreams.api.UploadRepo

import java.io.File

internal suspend fun ViewLiveViewModel.uploadImageBitmapFile(
    file: File,
    uploadFileLink: (String) -> Unit
) {
    UploadRepo.uploadFile(
        application,
        file
    ) { uploadFileLink(it) }
}
