/*
 * Shows the final screen of the CV form under a toolbar titled "CV". The toolbar's up arrow and
 * the submit button each just finish this activity, which returns to the screen below it on the
 * back stack. Nothing is saved or sent from here.
 */
package com.bribevan.nimbuzz.cvupdate;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvFinalBinding;
import com.bribevan.nimbuzz.notification.ParentActivity;

/**
 * Last CV step: the CV is saved; the button closes the form.
 */
public class UploadCVFormfinalActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUploadCvFinalBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_cv_final);
        Toolbar toolbar = findViewById(R.id.feedbackToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // above. The up arrow it turns on is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("CV");
        binding.btnSubmitKyc.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
