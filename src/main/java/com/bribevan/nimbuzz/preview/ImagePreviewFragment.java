/*
 * Displays one message's image inside a pager hosted by PreviewImagesAndVideoActivity. The
 * message's decrypted text is shown as a scrollable caption when present. The message arrives
 * through fragment arguments set by newInstance. Zooming past 1.1x locks the host pager's paging
 * and hides its header, and zooming back restores both. UtilsImage.setFullImage loads the image
 * and reports its local path, which is kept in the public imagePath and isImageDownloaded fields.
 */
package com.bribevan.nimbuzz.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.UtilsImage;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ImagePreviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ImagePreviewFragment extends BaseFragment {
    TextView percentLoading;
    ProgressBar progressBarLoading;
    PhotoView photoIv;
    TextView imageDescription;
    Message message;


    public boolean isImageDownloaded;
    public String imagePath;

    /**
     * Stores the message under "MESSAGE" in the arguments, which Android keeps across fragment
     * recreation. onCreateView reads it back from there.
     */
    public static ImagePreviewFragment newInstance(Message fileModel) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("MESSAGE", fileModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);

        percentLoading = view.findViewById(R.id.percentLoading);
        progressBarLoading = view.findViewById(R.id.progressBarLoading);
        photoIv = view.findViewById(R.id.photoIv);
        imageDescription = view.findViewById(R.id.image_description_et);

        percentLoading.setText("0%");

        message = (Message) getArguments().get("MESSAGE");


        // The caption is shown only when the raw message text is non-empty; otherwise it keeps the
        // layout's own visibility.
        if (!TextUtils.isEmpty(message.message)) {
            imageDescription.setVisibility(View.VISIBLE);
            imageDescription.setText(message.getDecryptedMessage());
            imageDescription.setMovementMethod(new ScrollingMovementMethod());
        }
        photoIv.setEnabled(true);
        photoIv.setMaximumScale(5);
        // A minimum scale of 1 keeps the image from shrinking below fit, so any scale at or below
        // 1.1 counts as unzoomed.
        photoIv.setMinimumScale((float) 1);

        // Pinch zoom is enabled here; the scale listener below reacts to any scale change.
        photoIv.setZoomable(true);

        photoIv.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                double scale = photoIv.getScale();
                FragmentActivity activity =  getActivity();
                // The host must be a PreviewImagesAndVideoActivity, since the activity is cast
                // without a type check. The null check only covers a detached fragment.
                if (scale > 1.1) {

                    if(activity !=null) {
                        ((PreviewImagesAndVideoActivity)getActivity()).vpPreviewPager.setPagingEnabled(false);
                        ((PreviewImagesAndVideoActivity)getActivity()).hideHeader();

                    }

                } else   {
                    if(activity !=null) {
                        ((PreviewImagesAndVideoActivity) getActivity()).vpPreviewPager.setPagingEnabled(true);
                        ((PreviewImagesAndVideoActivity) getActivity()).showHeader();

                    }

                }
            }
        });

        UtilsImage.setFullImage(message, photoIv, progressBarLoading, null,new UtilsImage.FullImageLoadListener()
        {
            @Override
            public void onLoad(String mediaPath)
            {
                // Set only when the loader reports a path; until then isImageDownloaded stays
                // false and imagePath stays null.
                imagePath = mediaPath;
                isImageDownloaded = true;
            }
        });


        return view;
    }
}
