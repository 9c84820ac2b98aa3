/*
 * Declares the shared base for media pager pages, which keep a gallery file and report its id.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;

public abstract class BaseMediaPagerFragment extends BaseFragment {
    protected GalleryFile file;

    public abstract String getFileId();
}
