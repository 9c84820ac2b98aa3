/*
 * Shows the user's favourite messages, either all of them or only those of one chat, in a paged
 * list where each item can be opened, forwarded or removed. onCreateView builds an empty adapter
 * and asks for page 1. The scroll listener asks for the next page once the last item is visible,
 * and getFavorites's CustomResponse callback either replaces or appends the adapter data.
 * currentPage, pagingInProgress, noMoreUsers and lastItemCount are the paging state shared by
 * these three. Opening a location without permission keeps the location in
 * tempLocationForPermission, which onRequestPermissionsResult reads under request code 3.
 */
package com.bribevan.nimbuzz.sidebar;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.FavoritesRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.LocationActivity;
import com.bribevan.nimbuzz.chat.utils.OpenDownloadedFile;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.FavoriteDataModel;
import com.bribevan.nimbuzz.models.FavoriteModel;
import com.bribevan.nimbuzz.models.LocationModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.models.post_models.JustMessageIdModel;
import com.bribevan.nimbuzz.preview.VideoPreviewActivity;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class FavoritesFragment extends BaseFragment {

    RecyclerView rvFavorites;
    ProgressBar pbLoadingFavorites, loadingFavoritesFragment;
    RelativeLayout rlForFavoriteAnimation, animRlRemoveFavorite;
    ChooseUserGroupRoomView rlChooseUserGroupRoomView;

    /**
     * Holds the location of the tapped message between the permission request and its result,
     * because that answer arrives later in a separate callback.
     */
    private LocationModel tempLocationForPermission;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    /**
     * To get Favorites for specific Chat
     * Eg: Bookmarked Message in a room
     */
    public static FavoritesFragment newInstance(String chatId) {
        FavoritesFragment fragment = new FavoritesFragment();

        Bundle bundle = new Bundle();
        // onCreateView reads this key into currentChatId, which switches getFavorites to the
        // per-chat request.
        bundle.putString("ROOM_ID", chatId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * lastItemCount holds the size of the last page received, and a later page smaller than it
     * marks the end of the list.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount, lastItemCount;
    private LinearLayoutManager layoutManager;

    private int currentPage = 1;
    private String currentChatId = null;
    public boolean isChooseUserOpened = false;
    private boolean pagingInProgress = false;
    /**
     * Once true, the scroll listener returns at once. Only onCreateView sets it back to false.
     */
    private boolean noMoreUsers = false;
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (noMoreUsers) return;
            // Only downward scrolls can trigger paging.
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Example: with 4 rows on screen, the first visible at position 6 and 10 items in
                // all, 4 + 6 = 10 >= 10, so the next page is requested. pagingInProgress is set
                // first, so later scroll events ignore the check until the reply arrives.
                if (!pagingInProgress && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    pagingInProgress = true;
                    pbLoadingFavorites.setVisibility(View.VISIBLE);
                    getFavorites(true);
                }
            }
        }
    };

    private void openChat(Message messageModel) {
        ChatActivity.startChatActivityWithMessageModel(getActivity(), messageModel, null, messageModel._id, false);
    }

    private void openContent(Message messageModel) {
        // Branches on the message type. Type 2 reads messageModel.file, type 3 reads
        // messageModel.location, and type 4 hands messageModel.message to
        // OpenDownloadedFile.selectedContactDialog. Any other type does nothing here.
        if (messageModel.type == 2) {
            // The mime type is tested in order image, video, audio. Anything that matches none of
            // them is downloaded.
            if (Utils.isMimeTypeImage(messageModel.file.file.mimeType)) {
                Utils.showImagePreview(getActivity(), Utils.getFileUrlFromId(messageModel.file.file.path), messageModel);
            } else if (Utils.isMimeTypeVideo(messageModel.file.file.mimeType)) {
                VideoPreviewActivity.start(getActivity(), messageModel);
            } else if (Utils.isMimeTypeAudio(messageModel.file.file.mimeType)) {
                // audio files are not opened from here
            } else {
                Utils.downloadFile(messageModel, getActivity(), null);
            }
        } else if (messageModel.type == 3) {
            // Without coarse location permission, the permission is requested and the location is
            // opened later from onRequestPermissionsResult. With permission, the location opens at
            // once.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                tempLocationForPermission = messageModel.location;
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        3);
            } else {
                LocationActivity.startShowLocationActivity(getActivity(),
                        messageModel.location.lat,
                        messageModel.location.lng);
            }
        } else if (messageModel.type == 4) {
            OpenDownloadedFile.selectedContactDialog(messageModel.message, getActivity());
        }
    }

    private FavoritesRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new FavoritesRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(FavoriteModel favoriteModel) {
            // Types 1 and 5 open the chat at the message, and every other type goes through
            // openContent.
            if (favoriteModel.messageModel.type == 1 ||
                    favoriteModel.messageModel.type == 5)
                openChat(favoriteModel.messageModel);
            else
                openContent(favoriteModel.messageModel);
        }

        @Override
        public void onIconClicked(FavoriteModel favoriteModel) {
            openChat(favoriteModel.messageModel);
        }

        @Override
        public void onRemoveFromFavorites(FavoriteModel favoriteModel) {
            // Runs the removal animation on the overlay. The two children slide 200 px apart in
            // 300 ms, then drop 250 px while fading out, and both layouts are hidden once the last
            // fade ends.
            rlForFavoriteAnimation.setVisibility(View.VISIBLE);
            animRlRemoveFavorite.setVisibility(View.VISIBLE);
            AnimationUtils.translateX(animRlRemoveFavorite.getChildAt(0), 0, -200, 300, null);
            AnimationUtils.translateX(animRlRemoveFavorite.getChildAt(1), 0, 200, 300, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AnimationUtils.translateY(animRlRemoveFavorite.getChildAt(0), 0, 250, 300, null);
                    AnimationUtils.translateY(animRlRemoveFavorite.getChildAt(1), 0, 250, 300, null);

                    AnimationUtils.fade(animRlRemoveFavorite.getChildAt(0), 1, 0, 300, null);
                    AnimationUtils.fade(animRlRemoveFavorite.getChildAt(1), 1, 0, 300, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            rlForFavoriteAnimation.setVisibility(View.GONE);
                            animRlRemoveFavorite.setVisibility(View.GONE);
                        }
                    });
                }
            });
            // The server request and the local removal start at the same moment as the animation.
            // The adapter drops the item without waiting for the server's reply.
            removeFromFavorite(favoriteModel);
            ((FavoritesRecyclerViewAdapter) rvFavorites.getAdapter()).removeObject(favoriteModel);
        }


        private void removeFromFavorite(final FavoriteModel favoriteModel) {
            final JustMessageIdModel justMessageIdModel = new JustMessageIdModel(favoriteModel.messageModel._id);
            Call<BaseModel> call = RetrofitClient.message().removeFromFavorites(justMessageIdModel, NetworkHelper.getHeaders());
            LogCS.logCallRetro(call);
            // When CustomResponse reports a new token, the same removal request is sent again with
            // the same message id.
            call.enqueue(new CustomResponse<BaseModel>(getActivity(), false, false) {
                @Override
                public void onNewToken() {
                    removeFromFavorite(favoriteModel);
                }
            });
        }

        @Override
        public void onForward(final FavoriteModel favoriteModel) {
            // The model's message field is overwritten in place with the decrypted text, so
            // ChatActivity receives the readable message to forward.
            favoriteModel.messageModel.message = favoriteModel.messageModel.getDecryptedMessage();

            // isChooseUserOpened stays true until a single target is picked or removeChooseView is
            // called.
            isChooseUserOpened = true;
            rlChooseUserGroupRoomView.setVisibility(View.VISIBLE);
            rlChooseUserGroupRoomView.setListener(new ChooseUserGroupRoomView.OnGroupRoomUserUserSelected() {
                @Override
                public void onGroupRoomUserUserSelected(UserGroupRoomModel userGroupRoomModel) {
                    rlChooseUserGroupRoomView.setVisibility(View.GONE);
                    ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), userGroupRoomModel, favoriteModel.messageModel, null, false);
                    isChooseUserOpened = false;
                }

                @Override
                public void onGroupRoomUserUserSelected(ArrayList<UserGroupRoomModel> userGroupRoomModels) {

                }
            });
            rlChooseUserGroupRoomView.showView(false);

        }
    };

    /**
     * Loads one page of favourites. With false it replaces the list with page currentPage; with
     * true it advances to the next page and appends it. Example: after page 1 has loaded,
     * getFavorites(true) requests page 2.
     */
    public void getFavorites(final boolean nextFavorites) {
        // The page is advanced before the request. onCustomFailed and onFailure step it back, so a
        // failed page is asked for again on the next scroll.
        if (nextFavorites) currentPage++;

        Call<FavoriteDataModel> call = RetrofitClient.message().getFavorites(currentPage, NetworkHelper.getHeaders());
        // When a chat id is set, the per-chat call replaces the general one before anything is
        // enqueued, so only one request is sent.
        if (currentChatId != null)
            call = RetrofitClient.message().getFavoritesForChat(currentChatId, currentPage, NetworkHelper.getHeaders());

        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<FavoriteDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<FavoriteDataModel> call, Response<FavoriteDataModel> response) {
                super.onCustomSuccess(call, response);

                // Hides the first-load spinner after every success, including paging responses.
                loadingFavoritesFragment.setVisibility(View.GONE);

                FavoriteDataModel favoriteDataModel = response.body();

                if (nextFavorites) {
                    ((FavoritesRecyclerViewAdapter) rvFavorites.getAdapter()).addData(favoriteDataModel.data.favorites);

                    // Example: the first page gives 20, so lastItemCount is 20. A second page of
                    // 20 keeps it at 20, and a third page of 7 gives 20 > 7, so noMoreUsers stops
                    // further paging.
                    if (lastItemCount > favoriteDataModel.data.favorites.size())
                        noMoreUsers = true;
                    else
                        lastItemCount = favoriteDataModel.data.favorites.size();

                    // Clearing the flag here lets the scroll listener ask for the following page.
                    pagingInProgress = false;
                    pbLoadingFavorites.setVisibility(View.GONE);
                } else {
                    ((FavoritesRecyclerViewAdapter) rvFavorites.getAdapter()).setData(favoriteDataModel.data.favorites);
                    // The first page's size becomes the baseline that later pages are compared
                    // with.
                    lastItemCount = favoriteDataModel.data.favorites.size();
                }

            }

            @Override
            public void onNewToken() {
                // Calls getFavorites again with the same nextFavorites flag after the token is
                // renewed.
                getFavorites(nextFavorites);
            }

            @Override
            public void onTryAgain(Call<FavoriteDataModel> call, Response<FavoriteDataModel> response) {
                super.onTryAgain(call, response);
                // Restores the paging flag and spinner before calling getFavorites again, so
                // scrolling cannot start a second request meanwhile.
                if (nextFavorites) {
                    pagingInProgress = true;
                    pbLoadingFavorites.setVisibility(View.VISIBLE);
                }
                getFavorites(nextFavorites);
            }


            @Override
            public void onCustomFailed(Call<FavoriteDataModel> call, Response<FavoriteDataModel> response) {
                super.onCustomFailed(call, response);
                loadingFavoritesFragment.setVisibility(View.GONE);
                // Only paging requests step currentPage back and clear the paging flag. A failed
                // first load just hides its spinner.
                if (nextFavorites) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingFavorites.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FavoriteDataModel> call, Throwable t) {
                super.onFailure(call, t);
                if (nextFavorites) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingFavorites.setVisibility(View.GONE);
                }
            }
        });
    }

    public FavoritesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);

        rvFavorites = (RecyclerView) view.findViewById(R.id.rvFavorites);
        pbLoadingFavorites = (ProgressBar) view.findViewById(R.id.pbLoadingFavorites);
        loadingFavoritesFragment = (ProgressBar) view.findViewById(R.id.loadingFavoritesFragment);
        rlForFavoriteAnimation = (RelativeLayout) view.findViewById(R.id.rlForFavoriteAnimation);
        animRlRemoveFavorite = (RelativeLayout) view.findViewById(R.id.animRlRemoveFavorite);
        rlChooseUserGroupRoomView = (ChooseUserGroupRoomView) view.findViewById(R.id.rlChooseUserGroupRoomView);

        layoutManager = new LinearLayoutManager(getActivity());
        rvFavorites.setLayoutManager(layoutManager);
        rvFavorites.setAdapter(new FavoritesRecyclerViewAdapter(new ArrayList<FavoriteModel>(), getActivity()));
        rvFavorites.addOnScrollListener(onUsersScrollListener);
        ((FavoritesRecyclerViewAdapter) rvFavorites.getAdapter()).setListener(onItemClickedListener);
        // Paging state is reset every time the view is created, so a recreated view starts again
        // from page 1 with a new, empty adapter.
        currentPage = 1;
        noMoreUsers = false;
        lastItemCount = 0;
        if (getArguments() != null && getArguments().containsKey("ROOM_ID")) {
            currentChatId = getArguments().getString("ROOM_ID", null);
        }
        // The first request replaces the adapter data rather than appending to it.
        getFavorites(false);

        // Giving the overlay a click listener makes it clickable, so taps during the removal
        // animation do not reach the list beneath it.
        rlForFavoriteAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Do nothing when clicked on empty space

            }
        });

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 3 matches the request made in openContent. The location opens only if the first
        // result is granted, and a denial does nothing.
        switch (requestCode) {
            case 3: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationActivity.startShowLocationActivity(getActivity(),
                            tempLocationForPermission.lat,
                            tempLocationForPermission.lng);
                }
            }
        }
    }

    /**
     * Hides the picker that onForward opened and clears isChooseUserOpened without forwarding
     * anything.
     */
    public void removeChooseView(){
        rlChooseUserGroupRoomView.setVisibility(View.GONE);
        isChooseUserOpened = false;
    }
}
