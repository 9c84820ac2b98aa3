/*
 * Calls onDestroy on the wrapped MapView when the owning Compose effect is disposed, ending the
 * map's lifecycle.
 */
package com.bribevan.nimbuzz

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.MapView

private class MapViewDisposable(
    private val mapView: MapView,
) : DisposableEffectResult
{
    override fun dispose()
    {
        mapView.onDestroy()
    }
}
