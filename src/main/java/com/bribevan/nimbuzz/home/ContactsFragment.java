/*
 * Lists the user's favorite contacts in a RecyclerView with a local text filter. Each onResume
 * calls getContacts, which first runs an incremental sync when the global IS_CONTACT_SYNCH flag is
 * set. It then always loads favorites from ContactsSingleton into allData and copies them into
 * activeData for the adapter. The search watcher rebuilds activeData from allData on every edit. A
 * tap requests the contact's user details from the server, and a long press hands the user model
 * to UtilsItemClick.
 */
package com.bribevan.nimbuzz.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.ContactsRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsItemClick;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ContactsFragment extends BaseFragment {
    RecyclerView rvUsers;
    EditText etSearchUser;
    ProgressBar pbLoadingUsers, loadingUsersFragment;
    private LinearLayoutManager layoutManager;
    /**
     * allData holds the full list from the last load. activeData is what the adapter shows: either
     * a copy of allData or the filtered subset.
     */
    private List<ContactModel> allData;
    private List<ContactModel> activeData;

    private String TAG="ContactsFragment";
    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        DebugMode.e(TAG,"<><<><><><< "+TAG);
        rvUsers = view.findViewById(R.id.rvUsers);
        etSearchUser = view.findViewById(R.id.etSearch);
        pbLoadingUsers = view.findViewById(R.id.pbLoadingUsers);
        loadingUsersFragment = view.findViewById(R.id.loadingUsersFragment);
        layoutManager = new LinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(layoutManager);
        // The adapter starts empty because the contacts arrive later through a callback.
        rvUsers.setAdapter(new ContactsRecyclerViewAdapter(new ArrayList<ContactModel>(), getActivity()));
        ((ContactsRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        etSearchUser.addTextChangedListener(searchUsersTextWatcher);

        rvUsers.setOnTouchListener(onListTouch);

        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes.
        getContacts();
    }


    public void refreshAllData() {
        getContacts();
    }

    /**
     * Clearing the search text triggers the watcher, which restores the full list. It then runs a
     * full sync with the progress bar shown until the callback; it does not reload the list
     * itself.
     */
    public void refreshData() {
        etSearchUser.setText("");
        showProgress();
        ContactsSingleton.getInstance().getContacts(getActivity(),
                PhoneNumberUtil.getInstance(), new ContactsSingleton.SyncFinished() {
                    @Override
                    public void onFinish() {
                        hideProgress();
                    }
                }, true);

    }

    private ContactsRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new ContactsRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(ContactModel position) {
            // Only the server id is sent. After that, the contact's local display name overwrites
            // the server-side name on the shared model, which changes what the third search branch
            // matches.
            getUserDetails(position.userFromServer._id);

            position.userFromServer.name=position.displayName;
        }

        @Override
        public void onItemLongClicked(ContactModel position) {
            // Gives the server user model the local display name before handing it to
            // UtilsItemClick.
            UserModel itemModel = position.userFromServer;
            itemModel.name=position.displayName;
            UtilsItemClick.onItemUserClick(itemModel,getActivity());
        }
    };

    /**
     * Fetches one user's details through Retrofit using the shared network headers. On a new token
     * or a try-again response, it issues the same request again with the same id.
     */
    private void getUserDetails(String userId) {
        RetrofitClient.user().getUserDetail(userId, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserDataModel>(getContext(), true, true) {
            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);
                UserModel userModel = response.body().data.user;
            }

            @Override
            public void onNewToken() {
                getUserDetails(userId);
            }

            @Override
            public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onTryAgain(call, response);
                getUserDetails(userId);
            }
        });
    }

    private void getContacts() {
        DebugMode.e(TAG,"My contacts from loaded "+TAG);

        // When the global flag is set, this runs an incremental sync from the last timestamp and
        // then pushes favorites to the server. The flag is reset only inside the sync callback, so
        // each call before that callback starts another sync.
        if (GlobalUtils.IS_CONTACT_SYNCH){
            ContactsSingleton.getInstance().getContactsFromLastTimestamp(getActivity(),
                    PhoneNumberUtil.getInstance(), new ContactsSingleton.SyncFinished() {
                        @Override
                        public void onFinish() {
                            ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
                                @Override
                                public void getContacts(List<ContactModel> arrayList) {
                                    ContactsSingleton.getInstance().updateContactOnServer(
                                            arrayList, getActivity(), null);
                                }
                            });

                            ContactsSingleton.getInstance().getFavoriteDataFromServer(getActivity());
                            GlobalUtils.IS_CONTACT_SYNCH=false;
                        }
                    }, true);
            // The service starts at once rather than after the sync callback.
            ContactsService.startService(getActivity());
        }

        ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
            @Override
            public void getContacts(List<ContactModel> arrayList) {
                // Reuses the existing allData list in place, filling it with the freshly loaded
                // favorites.
                if(allData!=null){
                    allData.clear();
                }else{
                    allData=new ArrayList<>();
                }
                allData.addAll( arrayList );
                // Builds a new list each load, so the adapter receives a new list object rather
                // than the previous one.
                activeData = new ArrayList<>();
                activeData.addAll( allData );
                // Both views are null-checked because the callback can arrive before onCreateView
                // has bound them.
                if (loadingUsersFragment != null) {
                    loadingUsersFragment.setVisibility(View.GONE);
                }
                if(rvUsers!=null) {
                    ((ContactsRecyclerViewAdapter) rvUsers.getAdapter()).setData(activeData);
                }
            }
        });
    }

    private TextWatcher searchUsersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // An empty filter restores the full list. Otherwise each contact is matched
        // case-insensitively as a substring against the display name, then the favorite numbers
        // string, then the server name. The else-if chain adds each contact at most once. Example:
        // "an" matches a contact named "Dan" on the first check.
        @Override
        public void afterTextChanged(Editable s) {
            String filter = s.toString();
            if (filter.length() < 1) {
                if(activeData==null){
                    activeData=new ArrayList<>();
                }
                activeData.clear();
                activeData.addAll( allData == null ? new ArrayList<ContactModel>() : allData );
            } else {
                if(activeData==null){
                    activeData=new ArrayList<>();
                }
                activeData.clear();
                if (allData != null) {
                    for (ContactModel item : allData) {
                        if (item.displayName.toLowerCase().contains(filter.toLowerCase())) {
                            activeData.add(item);
                        } else if (item.favoritesNumbersInString.toLowerCase().contains(filter.toLowerCase())) {
                            activeData.add(item);
                        } else if(item.userFromServer.name.toLowerCase().contains(filter.toLowerCase())){
                            activeData.add(item);
                        }
                    }
                }
            }

            ((ContactsRecyclerViewAdapter) rvUsers.getAdapter()).setData(activeData);
        }
    };

    private View.OnTouchListener onListTouch=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    // Hides the keyboard when a touch on the list begins.
                    Utils.hideKeyboard( etSearchUser,getActivity() );
                }
            // Returning false leaves the event unconsumed, so the list still scrolls and handles
            // item clicks.
            return false;
        }
    };

}
