/*
 * Drives the app's own-post screens under Robolectric against a test server, with one signed-in
 * user and one seeded post prepared before each test. openDetail walks from the own-posts grid to
 * that post's detail screen, and options opens the dialog behind the report icon. The edit and
 * delete tests chain the two, then poll the server until the post changes. Other tests open the
 * detail screen directly for another user's post. Each screen a click starts is read back with
 * AppHost.lastStarted and launched with AppHost.start.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.laidOut;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.newUser;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.showsText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.home.UserPostFragment;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One's own posts (Profile's "My post": MyPostActivity), a post's detail screen, editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {
    /**
     * Reset before every test: what signIn returns, used as the seeded post's owner, and the id
     * addPost returns for that post.
     */
    private String me, post;

    @Before
    public void setUp() {
        me = signIn("Asha");
        // The title "Old bridge" is what openDetail waits to see and what the edit screen must
        // prefill.
        post = server().lifestyle.addPost(me, "Old bridge", true);
    }

    /** Profile's "My post" (ProfileFragment ll_my_post), then the post's tile: its detail screen. */
    private Activity openDetail() throws Exception {
        // The user passed to MyPostActivity is copied from the singleton's current user, only name
        // and _id, so the grid lists whoever signIn left signed in.
        UserModel user = new UserModel();
        user.name = UserSingleton.getInstance().getUser().name;
        user._id = UserSingleton.getInstance().getUser()._id;
        // A bare set-up Activity serves as the launcher whose last started intent is read back
        // below.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyPostActivity.startActivity(from, user);
        Activity mine = AppHost.start(AppHost.lastStarted(from));
        RecyclerView grid = mine.findViewById(R.id.rvLifestyles);
        // Exactly one tile is expected because setUp seeds a single post for this user.
        assertTrue(waitFor(() -> laidOut(grid).getChildCount() == 1, 10000));
        grid.getChildAt(0).performClick();
        Intent detail = AppHost.lastStarted(mine);
        assertEquals(post, detail.getStringExtra("lifestyleId"));
        Activity screen = AppHost.start(detail);
        // Seeing the title shows the detail screen has fetched the post.
        assertTrue(waitFor(() -> showsText(screen.getWindow().getDecorView(), "Old bridge"), 10000));
        return screen;
    }

    private Dialog options(Activity detail) {
        detail.findViewById(R.id.ivReportToBribevan).performClick();
        // Polls up to 2 seconds because the dialog may show after the click returns.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editOnesPost() throws Exception {
        Activity detail = openDetail();
        options(detail).findViewById(R.id.edit).performClick();
        Activity edit = AppHost.start(AppHost.lastStarted(detail));
        EditText text = edit.findViewById(R.id.whatsNew);
        assertEquals("Old bridge", text.getText().toString());
        text.setText("New bridge");
        edit.findViewById(R.id.button).performClick();
        // Success is judged on the server's stored title, then the edit screen must finish.
        assertTrue(waitFor(() -> "New bridge".equals(server().lifestyle.title(post)), 10000));
        assertTrue(waitFor(edit::isFinishing, 5000));
    }

    @Test
    public void deleteOnesPost() throws Exception {
        Activity detail = openDetail();
        options(detail).findViewById(R.id.delete).performClick();
        // A null title from the server means the post is deleted.
        assertTrue(waitFor(() -> server().lifestyle.title(post) == null, 10000));
        assertTrue(waitFor(detail::isFinishing, 5000));
    }

    @Test
    public void anotherUsersPostOffersNoEditOrDelete() throws Exception {
        String other = server().lifestyle.addPost(newUser("Bina"), "Their bridge", true);
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LifestyledetailActivity.class)
                .putExtra("lifestyle", false).putExtra("lifestyleId", other));
        assertTrue(waitFor(() -> showsText(detail.getWindow().getDecorView(), "Their bridge"), 10000));
        Dialog dialog = options(detail);
        // A null view means the dialog's layout has no delete or edit item at all, not merely a
        // hidden one.
        assertNull(dialog.findViewById(R.id.delete));
        assertNull(dialog.findViewById(R.id.edit));
    }

    /** A caption tagging a friend whose name has a "$" in it shows the name. */
    @Test
    public void aTaggedNameWithADollarSignShowsInTheCaption() throws Exception {
        // The screen must show "Ram$" with the tag markup stripped and the dollar sign kept.
        String other = server().lifestyle.addPost(newUser("Bina"), "Lunch with @[---Ram$---]", true);
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LifestyledetailActivity.class)
                .putExtra("lifestyle", false).putExtra("lifestyleId", other));
        assertTrue(waitFor(() -> showsText(detail.getWindow().getDecorView(), "Lunch with Ram$"), 10000));
    }

    /** The posts page's own start helper opens one's posts as well. */
    @Test
    public void thePostsPagesStartHelperOpensOnesPosts() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // UserPostFragment.startActivity takes no user, yet the seeded post must still be the only
        // tile.
        UserPostFragment.startActivity(from);
        Activity mine = AppHost.start(AppHost.lastStarted(from));
        RecyclerView grid = mine.findViewById(R.id.rvLifestyles);
        assertTrue(waitFor(() -> laidOut(grid).getChildCount() == 1, 10000));
    }
}
