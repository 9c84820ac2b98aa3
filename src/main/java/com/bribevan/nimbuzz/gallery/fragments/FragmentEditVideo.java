/*
 * Hosts a video trimmer for one gallery file in a media editor page. newInstance puts the file in
 * the arguments and keeps the trim listener on the instance. onAttach fills in missing listeners
 * from the host context. onCreateView reads the file, works out the trimmed output path, and
 * configures the trimmer with the source, the destination, a maximum duration of 118 and both
 * listeners. Playback pauses when the fragment pauses or becomes invisible to the user.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.MediaEditorActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.videoTrimmer.HgLVideoTrimmer;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimVideoListener;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimWindowChangedListener;
import com.bribevan.nimbuzz.utils.UtilsFile;

public class FragmentEditVideo extends BaseMediaPagerFragment {
    private HgLVideoTrimmer videoTrimmer;
    private String mFullPath;
    private String mTrimmedPath;
    private OnTrimWindowChangedListener onTrimWindowChangedListener;
    /**
     * Per instance; recreated fragments take it from the host in onAttach when the host implements it.
     */
    private OnTrimVideoListener onTrimVideoListener;

    /**
     * The GalleryFile is stored as a Parcelable so it survives recreation, unlike the listener
     * field.
     */
    public static FragmentEditVideo newInstance(GalleryFile file, OnTrimVideoListener _onTrimVideoListener) {
        FragmentEditVideo fragment = new FragmentEditVideo();
        fragment.onTrimVideoListener = _onTrimVideoListener;
        Bundle args = new Bundle();
        args.putParcelable("FILE", file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFileId() {
        return file != null ? file._id : null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check gives priority to a listener supplied through newInstance over the host.
        if (onTrimVideoListener == null && context instanceof OnTrimVideoListener)
            onTrimVideoListener = (OnTrimVideoListener) context;
        if (context instanceof MediaEditorActivity) {
            // If the host cannot be cast, the exception is printed and the listener stays null. It
            // is then passed to the trimmer as null.
            try {
                onTrimWindowChangedListener = (OnTrimWindowChangedListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_video, container, false);

        // The file is assigned here, so getFileId returns null until the view has been created.
        file = getArguments().getParcelable("FILE");
        mFullPath = file.path;
        // The destination is derived from the source's last path segment by UtilsFile.
        mTrimmedPath = UtilsFile.getTrimmedVideoPath(Uri.parse(mFullPath).getLastPathSegment());

        videoTrimmer = view.findViewById(R.id.videoTrimmer);
        videoTrimmer.setVideoURI(Uri.parse(mFullPath));
        videoTrimmer.setVideoInformationVisibility(true);
        videoTrimmer.setDestinationPath(mTrimmedPath);
        videoTrimmer.setMaxDuration(118L);
        // The file id is passed along with the listener for trim window changes.
        videoTrimmer.setOnTrimWindowChangedListener(file._id, onTrimWindowChangedListener);
        videoTrimmer.setOnTrimVideoListener(onTrimVideoListener);

        return view;
    }

    @Override
    public void onPause() {
        if (videoTrimmer != null)
            videoTrimmer.pausePlayback();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The trimmer is null before onCreateView runs, and visibility hints can arrive earlier
        // than that.
        if (videoTrimmer != null && !isVisibleToUser)
            videoTrimmer.pausePlayback();
    }
}
