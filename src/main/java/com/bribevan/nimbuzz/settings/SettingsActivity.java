package com.bribevan.nimbuzz.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.bribevan.nimbuzz.BlockedMutedActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivitySettingsBinding;

import java.util.Locale;

/**
 * The user's settings, opened from the profile page and from a chat's "Translate" prompt: the
 * blocked and muted users, the language messages are translated into ("translation_language",
 * which the chat's Translate option sends), and signing out.
 */
public class SettingsActivity extends BaseActivity {

    /** The translation languages offered: code as the translate endpoint takes it, and name. */
    static final String[][] LANGUAGES = {
            {"en", "English"}, {"ne", "Nepali"}, {"hi", "Hindi"}, {"ar", "Arabic"},
            {"uz", "Uzbek"}, {"he", "Hebrew"}, {"ru", "Russian"}, {"zh", "Chinese"}};

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.settingsToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        showLanguage();
        binding.blockedRl.setOnClickListener(v -> BlockedMutedActivity.startActivity(this));
        binding.lang.setOnClickListener(v -> chooseLanguage());
        // Signs out only after "yes"; "no" just closes the dialog.
        binding.logoutRl.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, (d, w) -> logOutUser())
                .setNegativeButton(R.string.no, null)
                .show());
    }

    /**
     * The saved language's name, or the device's language when none is saved (what the chat's
     * Translate option then uses).
     */
    private void showLanguage() {
        // Nothing saved reads as an empty string here; the device language then stands in, as the
        // Translate option does.
        String code = BribevanApp.getEnterpriseSharedPreferences().getCustomString("translation_language");
        if (code.isEmpty()) code = Locale.getDefault().getLanguage();
        // A code outside LANGUAGES (a device language such as "fr") still gets a name from Locale,
        // always in English.
        String name = new Locale(code).getDisplayLanguage(Locale.ENGLISH);
        // The list's own name wins over Locale's. Codes are unique, so at most one row matches.
        for (String[] language : LANGUAGES) {
            if (language[0].equals(code)) name = language[1];
        }
        binding.langText.setText(name);
    }

    private void chooseLanguage() {
        String[] names = new String[LANGUAGES.length];
        // The dialog lists names in LANGUAGES order, so the clicked index points back at the same
        // row.
        for (int i = 0; i < LANGUAGES.length; i++) names[i] = LANGUAGES[i][1];
        new AlertDialog.Builder(this)
                .setTitle("Translation Language")
                .setItems(names, (dialog, which) -> {
                    // Stores the code, not the name; showLanguage maps it back to a name for
                    // display.
                    BribevanApp.getEnterpriseSharedPreferences().setCustomString("translation_language", LANGUAGES[which][0]);
                    showLanguage();
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
