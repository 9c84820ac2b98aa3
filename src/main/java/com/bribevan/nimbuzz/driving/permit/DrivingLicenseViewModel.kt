/*
 * Declares a ViewModel subclass with no fields, state or methods of its own.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.lifecycle.ViewModel

class DrivingLicenseViewModel : ViewModel()
