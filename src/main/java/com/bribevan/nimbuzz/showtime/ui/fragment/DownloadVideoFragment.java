/*
 * Lists the videos downloaded to local storage. onViewCreated finds the views, wires the toolbar
 * back arrow, then checks a storage or media permission chosen by SDK level. If the permission is
 * granted, getDownloadList runs at once. If it is not, the fragment shows either a dialog pointing
 * to the app settings or the system permission request, and loads nothing itself. getDownloadList
 * rebuilds offlineVideoLists from database rows, then setVideoAdapter attaches a fresh adapter and
 * switches between the list and the empty message.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.showtime.model.DBHandler.DownloadMedia;
import com.bribevan.nimbuzz.showtime.model.offlineVideoList;
import com.bribevan.nimbuzz.showtime.ui.activity.databasehandler.MyDBHandler;
import com.bribevan.nimbuzz.showtime.ui.adapter.OfflineVideoAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class DownloadVideoFragment extends Fragment implements OfflineVideoAdapter.OfflineVideoInterface {

    RecyclerView offlineVideosRecycler;
    SwipeRefreshLayout swipe;
    TextView noOfflineVideos;
    /**
     * The list is final and passed to each new adapter. Reloads clear and refill this same
     * instance rather than replacing it.
     */
    private final ArrayList<offlineVideoList> offlineVideoLists = new ArrayList<>();
    OfflineVideoAdapter offlineVideoAdapter;
    /**
     * Overwritten for every row, so after a load it holds the path of the last row only.
     */
    String FullPath;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_downloads, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        offlineVideosRecycler = getView().findViewById(R.id.offlineVideos);
        noOfflineVideos = getView().findViewById(R.id.noOfflineVideos);
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        swipe = getView().findViewById(R.id.swipe);
        // On API 33 (TIRAMISU) and above this checks READ_MEDIA_IMAGES; on older versions it
        // checks WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int result = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            // We do not have the permission..
            if (shouldShowRequestPermissionRationale(permission)) {
                // explain why the permission is needed and offer the app settings
                BasicDialog permissionDialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                // The second button label replaces the default OK text, so onOkClicked below is
                // the "Go to Settings" action.
                permissionDialog.setButtonsText(getString(R.string.cancel), "Go to Settings");

                permissionDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                    @Override
                    public void onOkClicked(BasicDialog dialog) {
                        dialog.dismiss();
                        // Opens this app's own details page in system settings, identified by a
                        // "package:" URI built from the package name.
                        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClicked(BasicDialog dialog) {
                        dialog.dismiss();
                    }
                });

            } else {
                // The request uses code 1 and goes through the activity, so the result is
                // delivered to the activity's onRequestPermissionsResult, not to this fragment.
                ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, 1);
            }
        } else {
            getDownloadList();
        }
    }

    /**
     * Clears offlineVideoLists and fills it again from the local database.
     */
    public void getDownloadList() {
        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        offlineVideoLists.clear();
        MyDBHandler myDBHandler = new MyDBHandler(getContext());

        // Rows are fetched by passing "notsongs" to the database handler; which rows match is
        // decided by MyDBHandler.
        ArrayList<DownloadMedia> downloadMedia = myDBHandler.getdownloades("notsongs");
        int vidSize = downloadMedia.size();
        int vid_size = downloadMedia.size();

        for (int i = 0; i < vidSize; i++) {
            String video_id = downloadMedia.get(i).getVideo_id();
            String videoUrl = downloadMedia.get(i).getM3u8_encoded();
            String media_name = downloadMedia.get(i).getMedia_name();
            String videoTitle = downloadMedia.get(i).getVideo_details();
            String thumbnailImageUrl = downloadMedia.get(i).getContent_cover_image();
            byte[] offlineThumbnail = downloadMedia.get(i).getMedia_thumb_image();
            String media_type = downloadMedia.get(i).getMedia_type();
            String downloaded = downloadMedia.get(i).getDownloaded();
            String start_time = downloadMedia.get(i).getStart_time();
            String decrypt_key = downloadMedia.get(i).getDecrypt_key();
            String end_time = downloadMedia.get(i).getEnd_time();
            String media_duration = downloadMedia.get(i).getMedia_duration();

            // For example, media_type "video" and video_id "42" give the app-specific external
            // folder ".myfopi/video/42". requireNonNull throws if the fragment has no context, and
            // String.valueOf turns a null directory into the text "null".
            FullPath = String.valueOf(Objects.requireNonNull(getContext()).getExternalFilesDir(".myfopi/" + media_type + "/" + video_id));

            offlineVideoLists.add(new offlineVideoList(FullPath, video_id, videoUrl, media_name, videoTitle, media_duration, thumbnailImageUrl, offlineThumbnail, media_type, downloaded, start_time, decrypt_key, end_time));
        }

        setVideoAdapter();
    }

    private void setVideoAdapter() {
        // A new adapter is built on every load, and this fragment is registered as its listener.
        offlineVideoAdapter = new OfflineVideoAdapter(getActivity(), offlineVideoLists);
        offlineVideoAdapter.setDownloadVideoListener(this);
        // With 0 rows, the recycler is hidden and the "no offline videos" text is shown; with 3
        // rows it is the other way round.
        offlineVideosRecycler.setVisibility(offlineVideoLists.size() > 0 ? View.VISIBLE : View.GONE);
        noOfflineVideos.setVisibility(offlineVideoLists.size() > 0 ? View.GONE : View.VISIBLE);
        offlineVideosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineVideosRecycler.setAdapter(offlineVideoAdapter);
        // Stops any running pull-to-refresh spinner once the list has been rebuilt.
        swipe.setRefreshing(false);
    }

    /**
     * Callback from the adapter after a deletion; its body is empty, so the fragment does not
     * reload the list here.
     */
    @Override
    public void onVideoDeleted(boolean isDeleted) {
    }
}
