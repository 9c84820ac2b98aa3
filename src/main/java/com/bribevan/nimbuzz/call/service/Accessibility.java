/*
 * Declares an accessibility service whose connect, event and interrupt callbacks do nothing;
 * onCreate only records the instance in mService.
 */
package com.bribevan.nimbuzz.call.service;

import android.accessibilityservice.AccessibilityService;
import android.app.Service;
import android.view.accessibility.AccessibilityEvent;

public class Accessibility extends AccessibilityService {
    /**
     * Null until onCreate sets it to this service.
     */
    Service mService = null;


    @Override
    protected void onServiceConnected() {
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }


    @Override
    public void onInterrupt() {
    }

    @Override
    public void onCreate() {
        mService = this;
    }
}
