/*
 * Gives each screen constant a route string; PermitOptionUploadLicenseClick passes UploadLicense's
 * string unchanged to navigate.
 */
package com.bribevan.nimbuzz.driving.permit

enum class DrivingRoutes(val route:String) {
    DrivingLicenseIntroduction("Driving Permit"),
    UploadLicense("Upload License"),
    BasicInformation("Basic Information"),
    CountryList("List of Countries")
}
