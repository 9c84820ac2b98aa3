/*
 * Binds the views of the activity_chat_settings layout, whose RelativeLayout root holds fourteen
 * required children. These are five LinearLayouts, eight CustomTextViews and an AppCompat Toolbar.
 * The inflate overloads build the tree and pass it to bind. bind looks up all fourteen children by
 * id in a fixed order and only then calls the private constructor. If any lookup fails, bind
 * throws with that id's name, so a returned instance always has every field non-null. Nothing in
 * the holder changes after construction.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another
     * class fails with ClassCastException.
     */
    private final RelativeLayout rootView;
    /**
     * Each LinearLayout field holds the view found under the matching id, such as
     * child_from_auto_media_download for this one.
     */
    public final LinearLayout childFromAutoMediaDownload;
    public final LinearLayout llAudioAutoDownload;
    public final LinearLayout llImagesAutoDownload;
    public final LinearLayout llVideosAutoDownload;
    public final LinearLayout mainLL;
    public final CustomTextView noInternetConnection;
    /**
     * The AppCompat Toolbar type means the view with id tToolbar must be that class or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    public final Toolbar tToolbar;
    /**
     * These six CustomTextView fields are label and value views for the audio, images and videos
     * entries. Each one is found under its own snake_case id.
     */
    public final CustomTextView tvAutoAudioDownloadLabel;
    public final CustomTextView tvAutoAudioDownloadValue;
    public final CustomTextView tvAutoImagesDownloadLabel;
    public final CustomTextView tvAutoImagesDownloadValue;
    public final CustomTextView tvAutoMediaDownload;
    public final CustomTextView tvAutoVideosDownloadLabel;
    public final CustomTextView tvAutoVideosDownloadValue;
    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static ActivityChatSettingsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatSettingsBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach false and adds the root below. attachToParent true with a null
        // parent throws NullPointerException from addView.
        final View root = inflater.inflate(R.layout.activity_chat_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind after all fourteen lookups succeed. Parameters
     * follow alphabetical field order, and many neighbours share a type. Swapping two
     * CustomTextView or LinearLayout arguments still compiles but binds the wrong view.
     */
    private ActivityChatSettingsBinding(final RelativeLayout rootView,
            final LinearLayout childFromAutoMediaDownload, final LinearLayout llAudioAutoDownload,
            final LinearLayout llImagesAutoDownload, final LinearLayout llVideosAutoDownload,
            final LinearLayout mainLL, final CustomTextView noInternetConnection,
            final Toolbar tToolbar, final CustomTextView tvAutoAudioDownloadLabel,
            final CustomTextView tvAutoAudioDownloadValue,
            final CustomTextView tvAutoImagesDownloadLabel,
            final CustomTextView tvAutoImagesDownloadValue,
            final CustomTextView tvAutoMediaDownload,
            final CustomTextView tvAutoVideosDownloadLabel,
            final CustomTextView tvAutoVideosDownloadValue) {
        this.rootView = rootView;
        this.childFromAutoMediaDownload = childFromAutoMediaDownload;
        this.llAudioAutoDownload = llAudioAutoDownload;
        this.llImagesAutoDownload = llImagesAutoDownload;
        this.llVideosAutoDownload = llVideosAutoDownload;
        this.mainLL = mainLL;
        this.noInternetConnection = noInternetConnection;
        this.tToolbar = tToolbar;
        this.tvAutoAudioDownloadLabel = tvAutoAudioDownloadLabel;
        this.tvAutoAudioDownloadValue = tvAutoAudioDownloadValue;
        this.tvAutoImagesDownloadLabel = tvAutoImagesDownloadLabel;
        this.tvAutoImagesDownloadValue = tvAutoImagesDownloadValue;
        this.tvAutoMediaDownload = tvAutoMediaDownload;
        this.tvAutoVideosDownloadLabel = tvAutoVideosDownloadLabel;
        this.tvAutoVideosDownloadValue = tvAutoVideosDownloadValue;
    }

    public static ActivityChatSettingsBinding bind(final View rootView) {

        // Holds the id of the lookup in progress. When any findChildViewById returns null, control
        // drops out of the labeled block with id still pointing at that view. Example: if
        // ll_images_auto_download is absent, the first two lookups succeed and id stays
        // R.id.ll_images_auto_download. The remaining eleven are never searched, and the message
        // ends with that id's name.
        int id;
        missingId: {
            // The lookup order fixes which id is reported when several views are missing: the
            // earliest in this chain wins.
            id = R.id.child_from_auto_media_download;
            final LinearLayout childFromAutoMediaDownload = ViewBindings.findChildViewById(rootView, id);
            if (childFromAutoMediaDownload != null) {
                id = R.id.ll_audio_auto_download;
                final LinearLayout llAudioAutoDownload = ViewBindings.findChildViewById(rootView, id);
                if (llAudioAutoDownload != null) {
                    id = R.id.ll_images_auto_download;
                    final LinearLayout llImagesAutoDownload = ViewBindings.findChildViewById(rootView, id);
                    if (llImagesAutoDownload != null) {
                        id = R.id.ll_videos_auto_download;
                        final LinearLayout llVideosAutoDownload = ViewBindings.findChildViewById(rootView, id);
                        if (llVideosAutoDownload != null) {
                            // Ids mix camelCase (mainLL, noInternetConnection, tToolbar) with the
                            // snake_case ids around them. The fields use camelCase throughout, so
                            // renaming an id in the layout means changing the matching R.id
                            // reference here.
                            id = R.id.mainLL;
                            final LinearLayout mainLL = ViewBindings.findChildViewById(rootView, id);
                            if (mainLL != null) {
                                id = R.id.noInternetConnection;
                                final CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
                                if (noInternetConnection != null) {
                                    id = R.id.tToolbar;
                                    final Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (tToolbar != null) {
                                        id = R.id.tv_auto_audio_download_label;
                                        final CustomTextView tvAutoAudioDownloadLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAutoAudioDownloadLabel != null) {
                                            id = R.id.tv_auto_audio_download_value;
                                            final CustomTextView tvAutoAudioDownloadValue = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAutoAudioDownloadValue != null) {
                                                id = R.id.tv_auto_images_download_label;
                                                final CustomTextView tvAutoImagesDownloadLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAutoImagesDownloadLabel != null) {
                                                    id = R.id.tv_auto_images_download_value;
                                                    final CustomTextView tvAutoImagesDownloadValue = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAutoImagesDownloadValue != null) {
                                                        id = R.id.tv_auto_media_download;
                                                        final CustomTextView tvAutoMediaDownload = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAutoMediaDownload != null) {
                                                            id = R.id.tv_auto_videos_download_label;
                                                            final CustomTextView tvAutoVideosDownloadLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAutoVideosDownloadLabel != null) {
                                                                id = R.id.tv_auto_videos_download_value;
                                                                final CustomTextView tvAutoVideosDownloadValue = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAutoVideosDownloadValue != null) {
                                                                    // Reached only when all fourteen lookups returned
                                                                    // non-null views.
                                                                    return new ActivityChatSettingsBinding((RelativeLayout) rootView,
                                                                            childFromAutoMediaDownload, llAudioAutoDownload, llImagesAutoDownload,
                                                                            llVideosAutoDownload, mainLL, noInternetConnection, tToolbar,
                                                                            tvAutoAudioDownloadLabel, tvAutoAudioDownloadValue,
                                                                            tvAutoImagesDownloadLabel, tvAutoImagesDownloadValue,
                                                                            tvAutoMediaDownload, tvAutoVideosDownloadLabel, tvAutoVideosDownloadValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the failed id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not as an exception specific to view
        // lookup, so callers that catch it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
