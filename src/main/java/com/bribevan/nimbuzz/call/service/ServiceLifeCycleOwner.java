/*
 * Gives a service a Lifecycle that moves only when the service calls onCreate and onDestroy.
 * Lifecycle-aware components bound to it see it reach CREATED and then DESTROYED, and nothing here
 * moves it to STARTED or RESUMED.
 */
package com.bribevan.nimbuzz.call.service;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle owner that a service drives from its own onCreate and onDestroy.
 */
public class ServiceLifeCycleOwner implements LifecycleOwner {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public void onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
