/*
 * Shows all of the user's notes in a list and opens NotesActivity for the note that is tapped.
 * onCreateView sets up an empty adapter with its click listener and then calls getFavorites, which
 * fetches every note in one request with no paging. The success callback hides the spinner and
 * hands the notes to the adapter. New-token and try-again callbacks simply repeat the request.
 */
package com.bribevan.nimbuzz.sidebar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.NotesRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.NotesActivity;
import com.bribevan.nimbuzz.models.NotesDetailsModel;
import com.bribevan.nimbuzz.models.NotesListModel;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NotesFragment extends BaseFragment {

    RecyclerView rvNotes;
    /**
     * Despite its name, this field is bound to the R.id.loading_notes spinner.
     */
    ProgressBar loadingFavoritesFragment;

    private NotesRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new NotesRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(NotesDetailsModel note) {
            NotesActivity.startActivity(getActivity(), note);
        }
    };

    public NotesFragment() {
        // Required empty public constructor
    }

    public static NotesFragment newInstance() {
        return new NotesFragment();
    }

    /**
     * Requests all notes at once. On success the spinner is hidden and data.notes is passed to the
     * adapter; a failed response only hides the spinner.
     */
    public void getFavorites() {
        Call<NotesListModel> call = RetrofitClient.notes().getAllNotes(NetworkHelper.getHeaders());

        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<NotesListModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<NotesListModel> call, Response<NotesListModel> response) {
                super.onCustomSuccess(call, response);

                loadingFavoritesFragment.setVisibility(View.GONE);

                NotesListModel notesLIstModel = response.body();

                ((NotesRecyclerViewAdapter) rvNotes.getAdapter()).addData(notesLIstModel.data.notes);
            }

            @Override
            public void onNewToken() {
                // Sends the whole request again once CustomResponse reports a renewed token.
                getFavorites();
            }

            @Override
            public void onTryAgain(Call<NotesListModel> call, Response<NotesListModel> response) {
                super.onTryAgain(call, response);
                // A try-again from CustomResponse repeats the same request, and the spinner stays
                // visible until a success or a failed response.
                getFavorites();
            }

            @Override
            public void onCustomFailed(Call<NotesListModel> call, Response<NotesListModel> response) {
                super.onCustomFailed(call, response);
                loadingFavoritesFragment.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notes, container, false);

        rvNotes = (RecyclerView) view.findViewById(R.id.rv_notes);
        loadingFavoritesFragment = (ProgressBar) view.findViewById(R.id.loading_notes);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvNotes.setLayoutManager(linearLayoutManager);
        rvNotes.setAdapter(new NotesRecyclerViewAdapter(new ArrayList<NotesDetailsModel>(), getActivity()));
        ((NotesRecyclerViewAdapter) rvNotes.getAdapter()).setListener(onItemClickedListener);

        // The request starts only after the adapter and listener are in place, because the success
        // callback casts and fills that adapter.
        getFavorites();

        return view;
    }
}
