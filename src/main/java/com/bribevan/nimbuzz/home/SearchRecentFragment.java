/*
 * Runs a server-side text search over recent chats and shows the matches in a paged list with a
 * separate row layout for each chat type. startSearchRecent clears the list, percent-encodes the
 * query and asks for page 1 through searchRecent. Scrolling down to the last row asks for the next
 * page. The scroll listener and the asynchronous callbacks share currentPage, pagingInProgress,
 * noMoreRecent and textForSearch. The nested adapter uses each row's layout resource as its view
 * type, and tapping a row opens the chat. onCreateView must run before resetData or
 * startSearchRecent, because both use rvRecent and the spinners.
 */
package com.bribevan.nimbuzz.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.SearchRecentModel;
import com.bribevan.nimbuzz.utils.GroupsAvatarManage;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchRecentFragment extends BaseFragment {

    public static SearchRecentFragment newInstance() {
        return new SearchRecentFragment();
    }

    /**
     * 1-based page number sent to the server. It goes up before a next-page request, goes back
     * down if that request fails, and resetData sets it back to 1.
     */
    private int currentPage = 1;
    RecyclerView rvRecent;
    ProgressBar pbLoadingRecent, pbLoadingRecentAll;
    private LinearLayoutManager layoutManager;
    /**
     * Query as sent to the server, already encoded by startSearchRecent; every page of the same
     * search reuses it.
     */
    private String textForSearch;

    /**
     * Opens the chat for the tapped row, passing null for the two extra arguments and false for
     * the flag.
     */
    private SearchRecentRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new SearchRecentRecyclerViewAdapter.OnItemClickedListener() {

        @Override
        public void onRecent(RecentModel recent) {
            ChatActivity.startChatActivityWithRecentModel(getActivity(), recent, null, null, false);
        }

    };

    /**
     * Scroll measurements, overwritten on every downward scroll and read only inside onScrolled.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems;
    private boolean pagingInProgress = false;
    /**
     * Set when a response brings an empty list. It stops the scroll listener from asking for more
     * pages until startSearchRecent clears it for a new query.
     */
    private boolean noMoreRecent = false;

    private RecyclerView.OnScrollListener onRecentScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Once the end of the results is known, no scroll event asks for another page.
            if (noMoreRecent) return;
            if (dy > 0) { //check for scroll down
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // pagingInProgress keeps repeated scroll events from queuing a second request for
                // the same page while one is still pending. The success and failure paths clear it.
                if (!pagingInProgress) {
                    // Fires when the last row is on screen: with 10 rows showing, the first at
                    // position 40 and 50 items, 10 + 40 >= 50 triggers a load.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        pagingInProgress = true;
                        pbLoadingRecent.setVisibility(View.VISIBLE);
                        searchRecent(true);
                    }
                }
            }

        }
    };

    /**
     * Sends the search for currentPage with the saved text and fresh headers; isNextPage both
     * raises the page before the call and makes a success append rows instead of replacing them.
     * The callbacks below run later, after the network reply.
     */
    private void searchRecent(final boolean isNextPage) {
        if (isNextPage) {
            currentPage++;
        }
        Call<SearchRecentModel> call = RetrofitClient.message().searchRecent(currentPage, textForSearch, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        // The same flag fills both boolean arguments of CustomResponse and picks which spinner is
        // handled in the callbacks.
        final boolean isPaging = isNextPage;

        call.enqueue(new CustomResponse<SearchRecentModel>(getActivity(), isPaging, isPaging) {

            @Override
            public void onTryAgain(Call<SearchRecentModel> call, Response<SearchRecentModel> response) {
                // For a paging retry the bottom spinner is shown again before the request is
                // repeated with the same flag.
                super.onTryAgain(call, response);
                if (isPaging) {
                    pbLoadingRecent.setVisibility(View.VISIBLE);
                }
                searchRecent(isPaging);
            }

            @Override
            public void onNewToken() {
                // Repeats the request with the same flag; headers are built again by
                // NetworkHelper.getHeaders() on each call.
                searchRecent(isNextPage);
            }

            @Override
            public void onCustomFailed(Call<SearchRecentModel> call, Response<SearchRecentModel> response) {
                super.onCustomFailed(call, response);
                // Hides the full-list spinner that resetData showed, whether this was a first page
                // or a later one.
                pbLoadingRecentAll.setVisibility(View.GONE);
                if (isNextPage) {
                    // Rolls the page back so the next scroll asks for the same page again, and
                    // clears pagingInProgress so that scroll is not ignored.
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingRecent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<SearchRecentModel> call, Response<SearchRecentModel> response) {
                super.onCustomSuccess(call, response);
                pbLoadingRecentAll.setVisibility(View.GONE);
                SearchRecentModel model = response.body();
                // A later page goes through addData, which reports only the new range; a first
                // page goes through setData, which replaces the whole list.
                if (isNextPage) {
                    ((SearchRecentRecyclerViewAdapter) rvRecent.getAdapter()).addData(model.data.list);
                    // An empty page marks the end of results and stops further scroll requests.
                    if (model.data.list.size() == 0) {
                        noMoreRecent = true;
                    }
                    pagingInProgress = false;
                    pbLoadingRecent.setVisibility(View.GONE);
                } else {

                    ((SearchRecentRecyclerViewAdapter) rvRecent.getAdapter()).setData(model.data.list);
                    // An empty first page also sets the end flag, so scrolling never asks for page
                    // 2 of a search with no hits.
                    if (model.data.list.size() == 0) {
                        noMoreRecent = true;
                    }
                }
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view ids looked up here must exist in this layout; findViewById returns null for a
        // missing id, and the later calls on it would then fail.
        View view = inflater.inflate(R.layout.fragment_search_messages, container, false);
        rvRecent = view.findViewById(R.id.rvMessages);
        pbLoadingRecent = view.findViewById(R.id.pbLoadingMessages);
        pbLoadingRecentAll = view.findViewById(R.id.pbLoadingMessagesAll);

        layoutManager = new LinearLayoutManager(getActivity());
        rvRecent.setLayoutManager(layoutManager);
        // The adapter starts with its own empty list, and results fill it through setData and
        // addData.
        rvRecent.setAdapter(new SearchRecentRecyclerViewAdapter(new ArrayList<RecentModel>(), getActivity()));
        rvRecent.addOnScrollListener(onRecentScrollListener);
        ((SearchRecentRecyclerViewAdapter) rvRecent.getAdapter()).setListener(onItemClickedListener);

        // Any touch on the list hides the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling and row clicks still work.
        rvRecent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        return view;
    }

    /**
     * Clears the rows, shows the full-list spinner and sets the page back to 1. It leaves
     * noMoreRecent and pagingInProgress as they are; startSearchRecent clears noMoreRecent itself.
     */
    public void resetData() {
        ((SearchRecentRecyclerViewAdapter) rvRecent.getAdapter()).removeAllData();
        pbLoadingRecentAll.setVisibility(View.VISIBLE);
        currentPage = 1;
    }

    public void startSearchRecent(String mSearchString) {
        resetData();
        try {
            // Uri.encode percent-encodes reserved characters, so "a b" becomes "a%20b" and a line
            // break becomes "%0A". If encoding throws, the raw string is sent instead.
            String encodeMultyLine = Uri.encode(mSearchString);
            textForSearch = encodeMultyLine;
        } catch (Exception e) {
            e.printStackTrace();
            textForSearch = mSearchString;
        }
        noMoreRecent = false;
        // false means page 1 is requested without raising currentPage, and the result replaces the
        // list.
        searchRecent(false);
    }

    /**
     * Holds the rows for the search and picks one of three holders per row. The view type is a
     * layout resource id, so onCreateViewHolder can inflate it directly.
     */
    public static class SearchRecentRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecentRecyclerViewAdapter.BaseViewHolder> {

        private List<RecentModel> data;
        private Context context;
        private OnItemClickedListener onItemClickedListener;

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.bindItem(position);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = null;
            BaseViewHolder viewHolder = null;
            // Any view type other than the group and room layouts, including the private layout,
            // gets a PrivateChatViewHolder.
            v = LayoutInflater.from(context).inflate(viewType, parent, false);
            if (viewType == R.layout.item_recent_group) {
                viewHolder = new GroupChatViewHolder(v);
            } else if (viewType == R.layout.item_recent_room) {
                viewHolder = new RoomChatViewHolder(v);
            } else {
                viewHolder = new PrivateChatViewHolder(v);
            }
            return viewHolder;
        }

        public SearchRecentRecyclerViewAdapter(List<RecentModel> data, Context context) {
            this.data = data;
            this.context = context;
        }

        /**
         * Appends rows and reports only the inserted range. With 20 rows already present and 20
         * new ones, positionStart is 20 and items 20 to 39 are inserted.
         */
        public void addData(List<RecentModel> newData) {
            if (data == null) {
                data = new ArrayList<>();
            }
            int positionStart = data.size();
            data.addAll(newData);
            notifyItemRangeInserted(positionStart, newData.size());
        }

        public RecentModel getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Rows with a chat type other than 1, 2 or 3 keep this private layout by default.
            int layout = R.layout.item_recent_private;
            // chat type: 1 private, 2 group, 3 room
            switch (getItem(position).chatType) {
                case 1:
                    layout = R.layout.item_recent_private;
                    break;

                case 3:
                    layout = R.layout.item_recent_room;
                    break;

                case 2:
                    layout = R.layout.item_recent_group;
                    break;
            }
            return layout;
        }

        public void removeAllData() {
            data.clear();
            notifyDataSetChanged();
        }

        public void removeObject(Message message) {
            data.remove(message);
            notifyDataSetChanged();
        }

        /**
         * Copies the given rows into the adapter's own list after clearing it, so the caller's
         * list is not kept and later changes to it do not reach the adapter.
         */
        public void setData(List<RecentModel> newData) {
            if (data == null) {
                data = new ArrayList<>();
            }
            data.clear();
            data.addAll(newData);
            notifyDataSetChanged();
        }

        public void setListener(OnItemClickedListener onItemClickedListener) {
            this.onItemClickedListener = onItemClickedListener;
        }

        public interface OnItemClickedListener {

            void onRecent(RecentModel recentModel);
        }

        /**
         * Group row whose avatar is drawn by a GroupsAvatarManage tied to the row's avatar
         * container.
         */
        public class GroupChatViewHolder extends BaseViewHolder {
            RelativeLayout groupAvatarRl;
            GroupsAvatarManage groupAvatarManage;

            public GroupChatViewHolder(View itemView) {
                super(itemView);
                groupAvatarRl = itemView.findViewById(R.id.rlAvatarGroup);
                groupAvatarManage = new GroupsAvatarManage();
                groupAvatarManage.setViews(groupAvatarRl, groupAvatarRl.getContext());
            }

            @Override
            public void bindItem(int position) {
                super.bindItem(position);
                // The holder is recycled, so the previous group's avatar is cleared before the new
                // one is set.
                groupAvatarManage.resetViews();
                if (model.group != null) {
                    name.setText(model.group.name);

                    // The description is shown only when it is not empty. The base bindItem hid
                    // lastMessage first, so a recycled row never keeps an older description.
                    if (!TextUtils.isEmpty(model.group.description)) {
                        lastMessage.setText(model.group.description);
                        lastMessage.setVisibility(View.VISIBLE);
                    }
                    groupAvatarManage.setGroupsAvatar(model.group);

                } else {
                    // A row with no group gets blank texts and an empty avatar instead of values
                    // left from an earlier bind.
                    name.setText("");
                    lastMessage.setText("");
                    groupAvatarManage.resetViews();
                    lastMessageDate.setText("");
                }
            }
        }

        public class RoomChatViewHolder extends BaseViewHolder {
            ImageView avatar;
            ProgressBar pbAvatar;

            public RoomChatViewHolder(View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.avatar);
                pbAvatar = itemView.findViewById(R.id.avatarProgressBar);
            }

            @Override
            public void bindItem(int position) {
                super.bindItem(position);
                // Clears the recycled image and shows the spinner until the load ends or a default
                // image is set.
                avatar.setImageDrawable(null);
                pbAvatar.setVisibility(View.VISIBLE);

                if (model.room != null) {

                    name.setText(model.room.name);

                    if (!TextUtils.isEmpty(model.room.description)) {
                        lastMessage.setText(model.room.description);
                        lastMessage.setVisibility(View.VISIBLE);

                    }

                    // An empty URL means no image load; the default group avatar is set and the
                    // spinner is hidden right away.
                    String itemUrl = Utils.getRoomUrl(model.room);
                    if (itemUrl.length() > 0) {
                        // Both callbacks hide the spinner and return false, so Glide still applies
                        // the loaded image or its failure handling to the target.
                        UtilsImage.setImage(itemUrl, avatar, true, pbAvatar, new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                pbAvatar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                pbAvatar.setVisibility(View.GONE);
                                return false;
                            }
                        });
                    } else {
                        pbAvatar.setVisibility(View.GONE);
                        avatar.setImageResource(R.drawable.avatar_group);
                    }

                } else {
                    name.setText("");
                    lastMessage.setText("");
                    avatar.setImageResource(R.drawable.avatar_group);
                    pbAvatar.setVisibility(View.GONE);

                    lastMessageDate.setText("");
                }
            }
        }

        /**
         * Private-chat row that adds a contact-based name and an online dot to the shared fields.
         */
        public class PrivateChatViewHolder extends BaseViewHolder {
            ImageView avatar;
            ProgressBar pbAvatar;
            View onlineStatus;

            public PrivateChatViewHolder(View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.avatar);
                pbAvatar = itemView.findViewById(R.id.avatarProgressBar);
                onlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            }

            @Override
            public void bindItem(int position) {
                super.bindItem(position);
                avatar.setImageDrawable(null);
                pbAvatar.setVisibility(View.VISIBLE);
                // The online dot starts hidden on every bind and is shown only after the avatar
                // step finishes, so a recycled row does not show the last user's status.
                onlineStatus.setVisibility(View.GONE);

                if (model.user != null) {

                    // The contact is looked up by phone number once and stored on the model, so
                    // later binds skip the lookup. A local contact name is shown before the server
                    // name.
                    if (model.contact == null) {
                        model.contact = ContactsSingleton.getInstance().getContactWithFormattedNumber(model.user.phoneNumber);
                    }

                    if (model.contact != null) {
                        name.setText(model.contact.displayName);
                    } else {
                        name.setText(model.user.name);
                    }

                    if (!TextUtils.isEmpty(model.user.description)) {
                        lastMessage.setText(model.user.description);
                        lastMessage.setVisibility(View.VISIBLE);
                    }

                    String itemUrl = Utils.getAvatarUrl(model.user);
                    if (itemUrl.length() > 0) {
                        UtilsImage.setImage(itemUrl, avatar, true, pbAvatar, new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                pbAvatar.setVisibility(View.GONE);
                                // The callback's own parameter named model hides the holder field,
                                // so the field is reached through PrivateChatViewHolder.this. The
                                // dot is shown only when onlineStatus is 1.
                                if (PrivateChatViewHolder.this.model.user.onlineStatus == 1) {
                                    onlineStatus.setVisibility(View.VISIBLE);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                pbAvatar.setVisibility(View.GONE);
                                if (PrivateChatViewHolder.this.model.user.onlineStatus == 1) {
                                    onlineStatus.setVisibility(View.VISIBLE);
                                }
                                return false;
                            }
                        });
                    } else {
                        // With no avatar URL the default avatar is set at once, and the online dot
                        // follows the same onlineStatus == 1 rule as in the load callbacks.
                        pbAvatar.setVisibility(View.GONE);
                        avatar.setImageResource(R.drawable.avatar_male);
                        if (PrivateChatViewHolder.this.model.user.onlineStatus == 1) {
                            onlineStatus.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    name.setText("");
                    lastMessage.setText("");
                    avatar.setImageResource(R.drawable.avatar_male);
                    pbAvatar.setVisibility(View.GONE);

                    lastMessageDate.setText("");
                    onlineStatus.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Looks up the views that every row layout shares. Each subclass calls super.bindItem
         * first, which hides the optional views and loads model for the position.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
            TextView name, lastMessage, lastMessageDate, unreadLabel;
            View ivMessageStatus, ivMessageStatusNotSent;
            RecentModel model;
            View parentView;
            View separatorView;

            public BaseViewHolder(View itemView) {
                super(itemView);
                parentView = itemView.findViewById(R.id.parentView);
                separatorView = itemView.findViewById(R.id.viewRecentSeparator);
                name = itemView.findViewById(R.id.name);
                lastMessage = itemView.findViewById(R.id.lastMessage);
                lastMessageDate = itemView.findViewById(R.id.dateOfMessage);
                unreadLabel = itemView.findViewById(R.id.unreadLabel);
                ivMessageStatus = itemView.findViewById(R.id.ivMessageStatus);
                ivMessageStatusNotSent = itemView.findViewById(R.id.ivMessageStatusNotSent);
            }

            @Override
            public void bindItem(int position) {
                unreadLabel.setVisibility(View.GONE);
                ivMessageStatus.setVisibility(View.GONE);
                ivMessageStatusNotSent.setVisibility(View.GONE);
                lastMessage.setVisibility(View.GONE);
                // The model is read again on every bind. The click listener reads this field when
                // tapped, so a recycled row always opens its current item.
                model = SearchRecentRecyclerViewAdapter.this.getItem(position);

                parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored until setListener has given the adapter a listener.
                        if (SearchRecentRecyclerViewAdapter.this.onItemClickedListener != null) {
                            SearchRecentRecyclerViewAdapter.this.onItemClickedListener.onRecent(model);
                        }
                    }
                });
            }
        }

        /**
         * Binding contract that BaseViewHolder implements and onBindViewHolder calls with the
         * adapter position.
         */
        public interface Binder {
            void bindItem(int position);
        }
    }
}
