/*
 * Contract for a callback that receives a captured image as a String.
 */
package com.bribevan.nimbuzz.utils.apiutils

interface ImageCaptured {
    fun onImageCaptured(image : String)
}
