/*
 * Robolectric tests that drive the games area from its splash screen to the game selection screen,
 * and from there into each game's entry screen. Before each test, setUp signs in a fresh user on
 * the server and makes sure WorkManager exists. selection() is the shared first step: it starts
 * the splash, waits for it to move on, then starts the selection screen from its own intent. Each
 * test clicks a tile and checks the class of the activity that was started last. Where later steps
 * follow, next() actually starts that activity.
 */
package com.bribevan.nimbuzz.games;

import static com.bribevan.nimbuzz.games.GamesSupport.next;
import static com.bribevan.nimbuzz.games.GamesSupport.start;
import static com.bribevan.nimbuzz.games.GamesSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chess.IntroActivity;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.ui.game_selection.GameSelectionActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.moreGame.MoreGameActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.signup.SignUpActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the games' splash (what Explore's games tile opens) to each game. */
@RunWith(RobolectricTestRunner.class)
public class GamesEntryTest {

    @Before
    public void setUp() {
        // signIn creates a user with a random phone number, so each test gets a user that no
        // earlier test has touched.
        GamesSupport.signIn(AppHost.server(), "Asha");
        // Robolectric does not run the startup provider, so WorkManager is initialized by hand,
        // and only when getInstance throws.
        GamesSupport.startWorkManager();
    }

    private Activity selection() {
        Activity splash = start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The splash passes this check either by starting something or by finishing. waitFor moves
        // the main looper's clock on, so the 15000 ms is looper clock time and delayed posts
        // inside it run.
        assertTrue("splash moves on", waitFor(() -> AppHost.lastStarted(splash) != null || splash.isFinishing(), 15000));
        // The selection screen is started from a fresh intent rather than through next(splash), so
        // it is reached whatever the splash started.
        Activity selection = start(new Intent(RuntimeEnvironment.getApplication(), GameSelectionActivity.class));
        // The wait may have ended because of a start alone, so the splash must also be finishing
        // by now.
        assertTrue(splash.isFinishing());
        return selection;
    }

    @Test
    public void firstGameAsksForTheNameThenOpensTheLobby() {
        Activity selection = selection();
        selection.findViewById(R.id.activity_game_selection_snakes_btn).performClick();
        Activity signUp = next(selection);
        // setUp signs in to the app but saves no games profile, so the first tile opens the name
        // screen.
        assertEquals(SignUpActivity.class, signUp.getClass());

        // an empty name is refused and nothing is saved
        EditText name = signUp.findViewById(R.id.activity_sign_up_name_et);
        // Clicking Enter with the name field untouched must set the empty_name error on the field
        // and leave getUserInfo null.
        signUp.findViewById(R.id.activity_sign_up_enter_btn).performClick();
        assertEquals(signUp.getString(R.string.empty_name), String.valueOf(name.getError()));
        assertNull(GameDataHelper.getUserInfo());

        name.setText("Asha");
        signUp.findViewById(R.id.activity_sign_up_enter_btn).performClick();
        assertEquals("Asha", GameDataHelper.getUserInfo().getName());
        // After a valid name is saved, sign-up starts the lobby and finishes itself.
        Activity lobby = next(signUp);
        assertEquals(HomeActivity.class, lobby.getClass());
        assertTrue(signUp.isFinishing());

        // signed up: the lobby near by; the connection seen then sends later games to the online lobby
        selection.findViewById(R.id.activity_game_selection_ludo_btn).performClick();
        // The same tile is clicked twice and a different screen is expected each time. The result
        // depends on state left by the first open, not only on the tile.
        assertEquals(HomeActivity.class, next(selection).getClass());
        selection.findViewById(R.id.activity_game_selection_ludo_btn).performClick();
        assertEquals(InternetHomeActivity.class, next(selection).getClass());
    }

    @Test
    public void moreGamesOpensThePageTheServerGivesThisUser() {
        Activity selection = selection();
        selection.findViewById(R.id.add_layout).performClick();
        Activity more = next(selection);
        assertEquals(MoreGameActivity.class, more.getClass());
        WebView web = more.findViewById(R.id.wbMoreGames);
        // The page loads asynchronously, so the test waits up to 10000 ms of looper clock for any
        // URL.
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        // The loaded URL is also the failure message, so a failing run shows what was loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("player="));
    }

    @Test
    public void chessAndBlocksTilesOpenTheirGames() {
        Activity selection = selection();
        selection.findViewById(R.id.chessView).performClick();
        // Only the class name of the last started intent is compared, so neither game screen is
        // actually launched.
        assertEquals(IntroActivity.class.getName(), AppHost.lastStarted(selection).getComponent().getClassName());
        selection.findViewById(R.id.nimlocksView).performClick();
        assertEquals(com.bribevan.nimbuzz.game.blockinger.activities.MainActivity.class.getName(),
                AppHost.lastStarted(selection).getComponent().getClassName());
    }
}
