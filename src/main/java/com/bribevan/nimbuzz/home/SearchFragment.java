/*
 * Shows one combined search result list, holding recent chats and messages, for a keyword, and
 * sends taps on its items to chats, previews, a forward target picker or a fuller child search
 * screen. startSearch stores the keyword. If a child search fragment has been opened, it hands the
 * keyword to that child. Otherwise it clears the adapter, URI-encodes the text and calls
 * searchInRecent, which fills the adapter from one network response. Nothing in this class sets
 * the child fragment fields back to null, so once a child is opened every later search goes to it.
 * A location message that needs permission first is kept in tempLocationForPermission until
 * onRequestPermissionsResult reads it.
 */
package com.bribevan.nimbuzz.home;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.SearchMessagesAndHistoryRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.LocationActivity;
import com.bribevan.nimbuzz.chat.utils.OpenDownloadedFile;
import com.bribevan.nimbuzz.models.LocationModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.SearchMessageAndHistoryModel;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.preview.AudioPreviewActivity;
import com.bribevan.nimbuzz.preview.VideoPreviewActivity;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SearchFragment extends BaseFragment {
    RecyclerView rvSearch;
    ProgressBar pbLoadingAll;

    ChooseUserGroupRoomView rlChooseUserView;

    RelativeLayout layoutForFragment;

    SearchMessagesAndHistoryRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * True while the forward target picker is shown. onForward sets it, and picking a single
     * target clears it; it is public so code outside the fragment can read it.
     */
    public boolean isChooseUserOpened = false;

    /**
     * URI-encoded keyword sent by searchInRecent; set only in startSearch.
     */
    private String textForSearch;
    /**
     * Location of the tapped message while the permission dialog is open, read back in
     * onRequestPermissionsResult.
     */
    private LocationModel tempLocationForPermission;

    /**
     * Non-null after the user asks for more messages; startSearch then forwards every keyword here
     * and checks this field before searchRecentFragment.
     */
    SearchMessagesFragment searchMessagesFragment = null;
    SearchRecentFragment searchRecentFragment = null;

    /**
     * Raw, unencoded keyword, given to whichever child fragment onMoreMessages or onMoreChats
     * opens.
     */
    String currentKeyword = "";

    public SearchFragment() {
        // Required empty public constructor
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    /**
     * Receives taps from the combined adapter and decides whether to open a chat, open content,
     * forward, or open a fuller child search.
     */
    private SearchMessagesAndHistoryRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new SearchMessagesAndHistoryRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onRecent(RecentModel model) {
            ChatActivity.startChatActivityWithRecentModel(getActivity(), model, null, null, false);
        }

        @Override
        public void onMessage(Message message) {
            // message types 1 and 5 open the chat, the others open their content
            if (message.type == 1 || message.type == 5)
                openChat(message);
            else openContent(message);
        }

        // Shows the picker with a fresh listener on every forward, so the message captured here is
        // the one sent to the chosen chat.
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

        // Replaces the child container with a new messages search fragment and makes the container
        // visible. After 500 ms it starts that child's search; currentKeyword is read when the
        // runnable runs, so a keyword set during the delay is the one used.
        @Override
        public void onMoreMessages() {
            searchMessagesFragment = SearchMessagesFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(layoutForFragment.getId(), searchMessagesFragment, searchMessagesFragment.getClass().getName())
                    .commit();
            layoutForFragment.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchMessagesFragment.startSearchMessages(currentKeyword);
                }
            }, 500);
        }

        // Same flow as onMoreMessages, but with the recent chats search fragment.
        @Override
        public void onMoreChats() {
            searchRecentFragment = SearchRecentFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(layoutForFragment.getId(), searchRecentFragment, searchRecentFragment.getClass().getName())
                    .commit();
            layoutForFragment.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchRecentFragment.startSearchRecent(currentKeyword);
                }
            }, 500);
        }
    };

    /**
     * Opens the chat that holds the message, passing the message and its _id.
     */
    private void openChat(Message message) {
        ChatActivity.startChatActivityWithMessageModel(getActivity(), message, null, message._id, false);
    }

    /**
     * Chooses the viewer by message type. Type 2 is a file and is routed by MIME type: image is
     * checked first, then video, then audio, and anything else is downloaded. Type 3 is a location
     * and may need permission first. Type 4 is a contact. Any other type does nothing.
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
                // Request code 3 is the value onRequestPermissionsResult switches on to reopen
                // this location.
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
        // Binds the views, then attaches the adapter and the tap listener to the list; startSearch
        // and resetData rely on adapter and pbLoadingAll set here.
        View view = inflater.inflate(R.layout.fragment_search_in_recent, container, false);
        rvSearch = view.findViewById(R.id.rvSearch);
        pbLoadingAll = view.findViewById(R.id.pbLoading);
        rlChooseUserView = view.findViewById(R.id.rlChooseUserView);
        layoutForFragment = view.findViewById(R.id.layout_for_fragment);

        adapter = new SearchMessagesAndHistoryRecyclerViewAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(adapter);
        adapter.setListener(onItemClickedListener);

        // Any touch on the list hides the soft keyboard. Returning false lets the touch continue
        // to scrolling and item clicks.
        rvSearch.setOnTouchListener(new View.OnTouchListener() {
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
                // checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationActivity.startShowLocationActivity(getActivity(), tempLocationForPermission.lat, tempLocationForPermission.lng);
                }
                break;
            }
        }
    }

    /**
     * Sends a single request with no paging. On success it hides the spinner and gives the whole
     * body to the adapter; on failure it only hides the spinner. onTryAgain and onNewToken resend
     * the same textForSearch by calling this method again.
     */
    private void searchInRecent() {
        Call<SearchMessageAndHistoryModel> call = RetrofitClient.message().searchMessagesAndHistory(textForSearch, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<SearchMessageAndHistoryModel>(SearchFragment.this.getActivity(), true, true){
            @Override
            public void onCustomSuccess(Call<SearchMessageAndHistoryModel> call, Response<SearchMessageAndHistoryModel> response) {
                super.onCustomSuccess(call, response);
                pbLoadingAll.setVisibility(View.GONE);
                SearchMessageAndHistoryModel model = response.body();

                adapter.setData(model);
            }

            @Override
            public void onCustomFailed(Call<SearchMessageAndHistoryModel> call, Response<SearchMessageAndHistoryModel> response) {
                super.onCustomFailed(call, response);
                pbLoadingAll.setVisibility(View.GONE);

            }

            @Override
            public void onTryAgain(Call<SearchMessageAndHistoryModel> call, Response<SearchMessageAndHistoryModel> response) {
                super.onTryAgain(call, response);

                searchInRecent();
            }

            @Override
            public void onNewToken() {
                searchInRecent();
            }
        });
    }

    /**
     * Empties the list and shows the spinner until searchInRecent answers.
     */
    public void resetData(){
        adapter.removeAllData();
        pbLoadingAll.setVisibility(View.VISIBLE);
    }

    /**
     * For example, startSearch("a b") with no child open stores "a b" in currentKeyword and sends
     * "a%20b" to the server. With a child open, the adapter here is left untouched.
     */
    public void startSearch(String text) {
        currentKeyword = text;
        if(searchMessagesFragment!=null){
            searchMessagesFragment.startSearchMessages(text);
            return;
        }

        if(searchRecentFragment!=null){
            searchRecentFragment.startSearchRecent(text);
            return;
        }

        resetData();
        try {
            textForSearch = Uri.encode(text);
        }catch (Exception e){
            e.printStackTrace();
            textForSearch = text;
        }

        searchInRecent();
    }
}
