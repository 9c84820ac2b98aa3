/*
 * Shows and edits the markdown notes of one chat room. The activity is opened either with a note
 * already in hand or with only a room id. onCreate reads the extras and wires both buttons
 * disabled, then getNotes either renders the passed note or fetches it. The edit button toggles
 * between a rendered preview (endEdit) and a text field (startEdit), and its selected state tracks
 * edit mode. saveNotes posts the field's text, stores the returned note and goes back to preview.
 * Every render and edit reads the current note from notesDetailsModel.
 */
package com.bribevan.nimbuzz.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.NotesDetailsModel;
import com.bribevan.nimbuzz.models.NotesModel;
import com.bribevan.nimbuzz.models.post_models.SaveNotesPostModel;
import com.bribevan.nimbuzz.utils.LogCS;

import retrofit2.Call;
import retrofit2.Response;

import us.feras.mdv.MarkdownView;

public class NotesActivity extends BaseActivity {

    /**
     * Passing the whole note lets getNotes skip the fetch; ROOM_ID is still taken from the note's
     * chatId because saving needs it.
     */
    public static void startActivity(Context context, NotesDetailsModel notesDetailsModel) {
        Intent intent = new Intent(context, NotesActivity.class);
        intent.putExtra("NOTE", notesDetailsModel);
        intent.putExtra("ROOM_ID", notesDetailsModel.chatId);
        context.startActivity(intent);
    }

    /**
     * With only a room id, getNotes loads the note from the server.
     */
    public static void startActivity(Context context, String roomId) {
        Intent intent = new Intent(context, NotesActivity.class);
        intent.putExtra("ROOM_ID", roomId);
        context.startActivity(intent);
    }

    private MultiAutoCompleteTextView tvNotes;
    private ProgressBar loadingBar;
    private MarkdownView markdownView;
    private Button saveButton, editButton;

    private String chatId;
    private NotesDetailsModel notesDetailsModel;

    /**
     * Selected means edit mode, so a tap while selected ends editing and shows the preview; the
     * flag is flipped only after the mode has changed.
     */
    private View.OnClickListener onEditButton = v -> {
        if (editButton.isSelected()) endEdit();
        else startEdit();
        editButton.setSelected(!editButton.isSelected());
    };
    private View.OnClickListener onSaveButton = v -> saveNotes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        setToolbar(R.id.tToolbar, R.layout.custom_users_in_chat_toolbar);
        setMenuLikeBack();
        setToolbarTitle(getString(R.string.notes));

        chatId = getIntent().getStringExtra("ROOM_ID");
        if (getIntent().hasExtra("NOTE"))
            notesDetailsModel = (NotesDetailsModel) getIntent().getSerializableExtra("NOTE");

        tvNotes = findViewById(R.id.notes_tv);
        loadingBar = findViewById(R.id.loading_bar);
        markdownView = findViewById(R.id.markdown_view);
        saveButton = findViewById(R.id.save_button);
        editButton = findViewById(R.id.edit_button);
        editButton.setOnClickListener(onEditButton);
        saveButton.setOnClickListener(onSaveButton);
        // Edit is enabled by setNotes once a note (or its absence) is known; save is enabled only
        // by startEdit.
        saveButton.setEnabled(false);
        editButton.setEnabled(false);

        getNotes();
    }

    /**
     * Re-renders from notesDetailsModel rather than from the text field, so text typed but not
     * saved is dropped when returning to preview.
     */
    private void endEdit() {
        if (notesDetailsModel == null || notesDetailsModel.note == null) {
            markdownView.loadMarkdown("", "file:///android_asset/mark.css");
        } else {
            markdownView.loadMarkdown(notesDetailsModel.note, "file:///android_asset/mark.css");
        }

        markdownView.setVisibility(View.VISIBLE);
        tvNotes.setVisibility(View.GONE);

        editButton.setText(getString(R.string.edit_label));
        saveButton.setEnabled(false);
    }

    private void getNotes() {
        if (notesDetailsModel != null) {
            setNotes();
            return;
        }

        // Reached only when no note came with the intent.
        Call<NotesModel> call = RetrofitClient.notes().getNotes(chatId, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        // On a new token or a retry, getNotes is called again, which builds and enqueues a fresh
        // call.
        call.enqueue(new CustomResponse<NotesModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<NotesModel> call, Response<NotesModel> response) {
                super.onCustomSuccess(call, response);
                // If the response has no note, notesDetailsModel keeps its old value (null on
                // first load) and setNotes renders an empty page.
                if (response != null && response.body() != null && response.body().data != null && response.body().data.note != null)
                    notesDetailsModel = response.body().data.note;
                setNotes();
            }

            @Override
            public void onNewToken() {
                getNotes();
            }

            @Override
            public void onTryAgain(Call<NotesModel> call, Response<NotesModel> response) {
                super.onTryAgain(call, response);
                getNotes();
            }
        });
    }

    /**
     * Shows progress before sending; the success callback hides it.
     */
    private void saveNotes() {
        showProgress();
        String notes = tvNotes.getText().toString();
        SaveNotesPostModel model = new SaveNotesPostModel(chatId, notes);
        Call<NotesModel> call = RetrofitClient.notes().saveNotes(model, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        call.enqueue(new CustomResponse<NotesModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<NotesModel> call, Response<NotesModel> response) {
                super.onCustomSuccess(call, response);
                // The server's returned note replaces the local one, so the preview shows what was
                // stored rather than the raw field text.
                if (response != null && response.body() != null && response.body().data != null && response.body().data.note != null)
                    notesDetailsModel = response.body().data.note;
                setNotes();
                // Returns to preview, and deselecting the edit button keeps the toggle in step
                // with preview mode.
                endEdit();
                editButton.setSelected(false);
                hideProgress();
            }

            @Override
            public void onNewToken() {
                // Each retry re-reads the text field, so the post carries whatever text is in it
                // at that moment.
                saveNotes();
            }

            @Override
            public void onTryAgain(Call<NotesModel> call, Response<NotesModel> response) {
                super.onTryAgain(call, response);
                saveNotes();
            }
        });
    }

    /**
     * Enables editing and hides the loading bar; a null note or null note text renders as empty
     * markdown.
     */
    private void setNotes() {
        editButton.setEnabled(true);
        loadingBar.setVisibility(View.GONE);
        if (notesDetailsModel != null && notesDetailsModel.note != null) {
            markdownView.loadMarkdown(notesDetailsModel.note, "file:///android_asset/mark.css");
        } else {
            markdownView.loadMarkdown("", "file:///android_asset/mark.css");
        }
    }

    private void startEdit() {
        markdownView.setVisibility(View.GONE);
        if (notesDetailsModel != null && notesDetailsModel.note != null) {
            tvNotes.setText(notesDetailsModel.note);
        } else {
            tvNotes.setText("");
        }
        tvNotes.setVisibility(View.VISIBLE);
        // Puts the caret at the end of the existing text.
        tvNotes.setSelection(tvNotes.getText().length());

        editButton.setText(getString(R.string.preview));
        saveButton.setEnabled(true);
    }
}
