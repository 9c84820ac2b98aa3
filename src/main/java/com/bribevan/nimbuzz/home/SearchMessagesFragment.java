/*
 * Shows paged message search results for a keyword and loads further pages as the list is scrolled
 * to its end. startSearchMessages clears the list, resets the page and flags, encodes the text,
 * raises searchGeneration and requests page 1. After that, the scroll listener calls
 * searchMessages(true) for each following page, guarded by pagingInProgress and noMoreRecent. Each
 * request captures the generation it started in, so callbacks of a search that a newer one has
 * replaced return early. Taps open chats, previews or the forward target picker, the same way as
 * in SearchFragment.
 */
package com.bribevan.nimbuzz.home;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.SearchMessageRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.LocationActivity;
import com.bribevan.nimbuzz.chat.utils.OpenDownloadedFile;
import com.bribevan.nimbuzz.models.LocationModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.SearchMessageDataModel;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.preview.AudioPreviewActivity;
import com.bribevan.nimbuzz.preview.VideoPreviewActivity;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SearchMessagesFragment extends BaseFragment {

    RecyclerView rvMessages;

    ProgressBar pbLoadingMessages;
    ProgressBar pbLoadingMessagesAll;

    ChooseUserGroupRoomView rlChooseUserView;

    /**
     * True while the forward target picker is shown; onForward sets it, and picking a single
     * target clears it.
     */
    public boolean isChooseUserOpened = false;

    /**
     * Scroll metrics, overwritten on each downward scroll and read only by onRecentScrollListener.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;

    private String textForSearch;
    /**
     * 1-based page sent to the server. It is raised before each next-page request, lowered again
     * if that request fails, and set back to 1 by resetData.
     */
    private int currentPage = 1;

    private LocationModel tempLocationForPermission;

    private LinearLayoutManager layoutManager;

    public SearchMessagesFragment() {
        // Required empty public constructor
    }

    public static SearchMessagesFragment newInstance() {
        return new SearchMessagesFragment();
    }

    /**
     * Routes taps from the message adapter: types 1 and 5 and the icon open the chat, other types
     * open their content, and forward shows the picker.
     */
    private SearchMessageRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new SearchMessageRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(Message message) {
            // message types 1 and 5 open the chat, the others open their content
            if (message.type == 1 || message.type == 5) {
                openChat(message);
            } else {
                openContent(message);
            }
        }

        @Override
        public void onForward(Message message) {
            isChooseUserOpened = true;
            rlChooseUserView.setVisibility(View.VISIBLE);
            rlChooseUserView.setListener(new ChooseUserGroupRoomView.OnGroupRoomUserUserSelected() {

                @Override
                public void onGroupRoomUserUserSelected(ArrayList<UserGroupRoomModel> models) {

                }

                @Override
                public void onGroupRoomUserUserSelected(UserGroupRoomModel model) {
                    rlChooseUserView.setVisibility(View.GONE);
                    // The picked user, group or room is opened with the forwarded message passed
                    // along.
                    ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), model, message, null, false);
                    isChooseUserOpened = false;
                }
            });
            rlChooseUserView.showView(false);
        }

        @Override
        public void onIconClicked(Message message) {
            openChat(message);
        }
    };

    private void openChat(Message message) {
        ChatActivity.startChatActivityWithMessageModel(getActivity(), message, null, message._id, false);
    }

    /**
     * Type 2 is routed by MIME type, checked as image, then video, then audio, with anything else
     * downloaded. Type 3 shows the location once permission is held. Type 4 opens the contact
     * dialog. Other types do nothing.
     */
    private void openContent(Message message) {
        switch (message.type) {
            case 2: { // file
                if (Utils.isMimeTypeImage(message.file.file.mimeType)) {
                    Utils.showImagePreview(getActivity(), Utils.getFileUrlFromId(message.file.file.path), message);
                } else if (Utils.isMimeTypeVideo(message.file.file.mimeType)) {
                    VideoPreviewActivity.start(getActivity(), message);
                } else if (Utils.isMimeTypeAudio(message.file.file.mimeType)) {
                    AudioPreviewActivity.start(getActivity(), message.file);
                } else {
                    Utils.downloadFile(message, getActivity(), null);
                }
                break;
            }

            case 3: { // location
                // Request code 3 matches the case in onRequestPermissionsResult that reopens the
                // saved location.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    tempLocationForPermission = message.location;
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
                } else {
                    LocationActivity.startShowLocationActivity(getActivity(), message.location.lat, message.location.lng);
                }
                break;
            }

            case 4: { // contact
                OpenDownloadedFile.selectedContactDialog(message.message, getActivity());
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_messages, container, false);
        rvMessages = view.findViewById(R.id.rvMessages);
        pbLoadingMessages = view.findViewById(R.id.pbLoadingMessages);
        pbLoadingMessagesAll = view.findViewById(R.id.pbLoadingMessagesAll);
        rlChooseUserView = view.findViewById(R.id.rlChooseUserView);

        layoutManager = new LinearLayoutManager(getActivity());

        rvMessages.setLayoutManager(layoutManager);
        // The adapter is created empty here; every later step reaches it by casting
        // rvMessages.getAdapter().
        rvMessages.setAdapter(new SearchMessageRecyclerViewAdapter(new ArrayList<Message>(), getActivity()));

        // Paging depends on this listener together with layoutManager, which is set above.
        rvMessages.addOnScrollListener(onRecentScrollListener);
        ((SearchMessageRecyclerViewAdapter) rvMessages.getAdapter()).setListener(onItemClickedListener);
        // Hides the keyboard on any touch; returning false keeps scrolling and clicks working.
        rvMessages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // location permission requested in openContent
            case 3: {
                // grantResults can be empty when the request is interrupted, so its length is
                // checked first.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationActivity.startShowLocationActivity(getActivity(), tempLocationForPermission.lat, tempLocationForPermission.lng);
                }
                break;
            }
        }
    }

    /**
     * True from the moment the scroll listener starts a next-page request until its success or
     * failure callback; it stops repeated scroll events from sending the same page twice.
     */
    private boolean pagingInProgress = false;

    /**
     * Raised by each new search so responses of an older search are ignored.
     */
    private int searchGeneration = 0;

    /**
     * For example, a new search requests page 1. The first scroll to the end sets currentPage to 2
     * and requests it; on success the rows are appended, and on failure currentPage drops back to
     * 1 so the next scroll asks for page 2 again. The two CustomResponse flags are false for page
     * 1 and true for later pages.
     */
    private void searchMessages(final boolean nextPage) {
        boolean show = false;
        // Captured now and compared in every callback, because startSearchMessages may have raised
        // searchGeneration by the time the response arrives.
        final int generation = searchGeneration;

        if(nextPage) {
            currentPage++;
            show = true;

        }

        Call<SearchMessageDataModel> call = RetrofitClient.message().searchMessages(textForSearch, currentPage, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<SearchMessageDataModel>(SearchMessagesFragment.this.getActivity(), show, show){
            @Override
            public void onCustomSuccess(Call<SearchMessageDataModel> call, Response<SearchMessageDataModel> response) {
                super.onCustomSuccess(call, response);
                // A response for an older keyword is dropped, so it cannot overwrite or append to
                // the current list.
                if (generation != searchGeneration) return;

                pbLoadingMessagesAll.setVisibility(View.GONE);

                SearchMessageDataModel model = response.body();

                if(nextPage) {
                    ((SearchMessageRecyclerViewAdapter) rvMessages.getAdapter()).addData(model.data.messages);

                    // An empty page means the end of the results, and the scroll listener stops
                    // asking for more.
                    if(model.data.messages.size()==0){
                        noMoreRecent = true;
                    }

                    pagingInProgress = false;
                    pbLoadingMessages.setVisibility(View.GONE);

                }else {
                    ((SearchMessageRecyclerViewAdapter) rvMessages.getAdapter()).setData(model.data.messages);
                    // An empty first page also turns paging off.
                    if(model.data.messages.size()==0){
                        noMoreRecent = true;
                    }
                }
            }

            @Override
            public void onCustomFailed(Call<SearchMessageDataModel> call, Response<SearchMessageDataModel> response) {
                super.onCustomFailed(call, response);
                if (generation != searchGeneration) return;
                pbLoadingMessagesAll.setVisibility(View.GONE);

                if(nextPage) {
                    // Undoes the increment, so a failed page is asked for again rather than
                    // skipped.
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingMessages.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTryAgain(Call<SearchMessageDataModel> call, Response<SearchMessageDataModel> response) {
                super.onTryAgain(call, response);
                if (generation != searchGeneration) return;

                // A next-page retry shows the small bottom spinner again before resending with the
                // same nextPage value.
                if(nextPage) {
                    pbLoadingMessages.setVisibility(View.VISIBLE);
                }

                searchMessages(nextPage);
            }

            @Override
            public void onNewToken() {
                if (generation != searchGeneration) return;
                searchMessages(nextPage);
            }
        });
    }

    /**
     * Set once a page comes back empty; only startSearchMessages clears it.
     */
    private boolean noMoreRecent = false;

    /**
     * Only downward scrolls (dy > 0) are checked. With 10 rows visible, the first visible at
     * position 40 and 50 rows in total, 10 + 40 >= 50, so the next page is requested.
     */
    private RecyclerView.OnScrollListener onRecentScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (noMoreRecent)
                return;

            if(dy>0){
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (!pagingInProgress && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    pagingInProgress = true;
                    pbLoadingMessages.setVisibility(View.VISIBLE);

                    searchMessages(true);
                }
            }
        }
    };

    /**
     * Clears the rows, shows the full-screen spinner and goes back to page 1. The paging flags are
     * reset by startSearchMessages, not here.
     */
    public void resetData(){
        ((SearchMessageRecyclerViewAdapter) rvMessages.getAdapter()).removeAllData();
        pbLoadingMessagesAll.setVisibility(View.VISIBLE);
        currentPage = 1;
    }

    /**
     * The list is cleared before the new request is made, and searchGeneration is raised before
     * searchMessages runs. This way, in-flight responses for the previous keyword are ignored
     * instead of being mixed into the new results.
     */
    public void startSearchMessages(String text){
        resetData();
        try {
            // Falls back to the raw text if encoding throws.
            textForSearch = Uri.encode(text);
        }catch (Exception e){
            e.printStackTrace();
            textForSearch = text;
        }

        noMoreRecent = false;
        searchGeneration++;
        // Cleared here because a stale next-page callback returns before it could reset this flag
        // itself.
        pagingInProgress = false;
        pbLoadingMessages.setVisibility(View.GONE);

        searchMessages(false);
    }
}
