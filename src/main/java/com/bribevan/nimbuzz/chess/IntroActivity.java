/*
 * Runs a chess setup screen where a rating bar picks engine difficulty, a switch and two pairs of
 * tappable views pick a side, and two handlers start MainActivity. Choices reach the next screen
 * through shared static state: pBlack, pPass and MainActivity.engineStrength. The bar is filled
 * from engineStrength plus one, and playSingle writes the rating minus one back, so a rating of 4
 * becomes strength 3.
 */
package com.bribevan.nimbuzz.chess;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.bribevan.nimbuzz.R;

public class IntroActivity extends AppCompatActivity{

    /**
     * Static, so the values outlive this activity instance; pBlack is true when the switch is off,
     * and pPass marks a two-player start.
     */
    static Boolean pBlack=false, pPass=false;
    ImageView whitePlayerSelector, blackPlayerSelector;
    RelativeLayout whitePlayerSelectorView, blackPlayerSelectorView;
    Button singleButton, doubleButton;
    RatingBar engineStrengthBar;
    TextView difficultyLevel;
    SwitchCompat whiteColorSwitch;

    /**
     * Holds the last rating rounded to a whole level, used only for the label and the toast.
     */
    int ratingValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        difficultyLevel = findViewById(R.id.difficultyLevelText);
        engineStrengthBar = findViewById(R.id.eSRB);
        Log.d("------> STRENTH IS :", MainActivity.engineStrength+"");
        Log.d("------> SET RATING :", (MainActivity.engineStrength+1)+"");
        // Example: a stored strength of 2 shows 3 stars, which then rounds to 3 and labels "Level
        // 3".
        engineStrengthBar.setRating((MainActivity.engineStrength+1));
        ratingValue = Math.round(engineStrengthBar.getRating());
        // A rating of 1, or any rounded value outside 2 to 4, falls through to "Level 1".
        if (ratingValue == 4)
            difficultyLevel.setText("Level 4");
        else if (ratingValue == 3)
            difficultyLevel.setText("Level 3");
        else if (ratingValue == 2)
            difficultyLevel.setText("Level 2");
        else
            difficultyLevel.setText("Level 1");

        engineStrengthBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingInt, boolean b) {
                ratingValue = Math.round(engineStrengthBar.getRating());
                if (ratingValue == 4)
                    difficultyLevel.setText("Level 4");
                else if (ratingValue == 3)
                    difficultyLevel.setText("Level 3");
                else if (ratingValue == 2)
                    difficultyLevel.setText("Level 2");
                else
                    difficultyLevel.setText("Level 1");
                    // Runs on every rating change, because the else only governs the setText call
                    // before it.
                    Toast.makeText(getApplicationContext(),
                            "DIFFICULTY CHANGED TO : "+ratingValue,Toast.LENGTH_SHORT).show();
            }
        });

        whiteColorSwitch = findViewById(R.id.selectColorSwitch);

        whitePlayerSelector = findViewById(R.id.whitePlayerSelector);
        whitePlayerSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking the switch shows only the white marker, so exactly one side marker
                // stays visible after a tap.
                whiteColorSwitch.setChecked(true);
                blackPlayerSelector.setVisibility(View.GONE);
                whitePlayerSelector.setVisibility(View.VISIBLE);
            }
        });
        blackPlayerSelector = findViewById(R.id.blackPlayerSelector);
        blackPlayerSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whiteColorSwitch.setChecked(false);
                blackPlayerSelector.setVisibility(View.VISIBLE);
                whitePlayerSelector.setVisibility(View.GONE);
            }
        });

        // The surrounding views repeat the marker handlers, so tapping anywhere in a player's area
        // has the same effect.
        whitePlayerSelectorView = findViewById(R.id.whitePlayerSelectorView);
        whitePlayerSelectorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whiteColorSwitch.setChecked(true);
                blackPlayerSelector.setVisibility(View.GONE);
                whitePlayerSelector.setVisibility(View.VISIBLE);
            }
        });
        blackPlayerSelectorView = findViewById(R.id.blackPlayerSelectorView);
        blackPlayerSelectorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whiteColorSwitch.setChecked(false);
                blackPlayerSelector.setVisibility(View.VISIBLE);
                whitePlayerSelector.setVisibility(View.GONE);
            }
        });

        whiteColorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean adv) {
                // pBlack is the negation of the switch: checked means the player takes white.
                pBlack= (whiteColorSwitch.isChecked())?(false):(true);

            }
        });
        singleButton = findViewById(R.id.playSingleButton);
        doubleButton = findViewById(R.id.playDoubleButton);
        // These resets run after the bar was filled. The bar keeps showing the earlier strength,
        // while the static holds 3 until playSingle overwrites it. pBlack stays true until the
        // switch actually changes, because the listener fires only on a change.
        pBlack= true;
        pPass = false;
        MainActivity.engineStrength = 3;
    }
    /**
     * Takes a View, the shape of a click handler. It leaves engineStrength unchanged.
     */
    public void playDouble(View view){
        pPass = true;
        startActivity(new Intent(this, MainActivity.class));
    }
    public void playSingle(View view){
        Log.d("------> RATING IS :", engineStrengthBar.getRating()+"");
        Log.d("------> SET STRENTH :", (engineStrengthBar.getRating()-1)+"");
        // Rounds the float rating, so 2.5 stars gives round(1.5), which is 2.
        MainActivity.engineStrength = Math.round(engineStrengthBar.getRating()-1);
        pPass = false;
        startActivity(new Intent(this, MainActivity.class));
    }
}
