/*
 * Follows a picture from CreatePostActivity's add-photo button through GalleryActivity and
 * MediaEditorActivity and back into a post. It also checks the gallery and the editor on their
 * own: a gallery that is re-created, a folder list whose media scan ends late, and a page deleted
 * in the editor. Each activity is started separately with AppHost, and results go back by hand
 * with receiveResult in the order the screens return: editor to gallery, then gallery to the post
 * screen. Picks are made by calling onFileAdded directly instead of through taps in the grid.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.GalleryConst;
import com.bribevan.nimbuzz.gallery.MediaEditorActivity;
import com.bribevan.nimbuzz.gallery.fragments.FragmentEditImage;
import com.bribevan.nimbuzz.gallery.fragments.FragmentGalleryFolders;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** A post with a picture picked in the gallery (GalleryActivity) and passed through the media editor. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPostTest {

    @Test
    public void aPicturePickedInTheGalleryIsPosted() throws Exception {
        String me = signIn("Asha");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_pick.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A decodable JPEG, because the editor and the upload work on the actual image.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class).putExtra("isWallPost", true));
        create.findViewById(R.id.icon_add_photo).performClick();
        Intent toGallery = AppHost.lastStarted(create);
        // The add-photo button must launch the gallery. Its intent is kept so the gallery's result
        // can later be delivered against it.
        assertEquals(GalleryActivity.class.getName(), toGallery.getComponent().getClassName());
        GalleryActivity gallery = (GalleryActivity) AppHost.start(toGallery);
        // a tile tapped in the folder's grid (FragmentGalleryFiles tells the activity so)
        gallery.onFileAdded(new GalleryFile(picture.getAbsolutePath(), GalleryFile.Type.IMAGE, "1", picture.lastModified()));
        gallery.findViewById(R.id.btnSend).performClick();
        Intent toEditor = AppHost.lastStarted(gallery);
        assertEquals(MediaEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        Activity editor = AppHost.start(toEditor);
        // fabSend finishes the editor with a result that the gallery receives below.
        editor.findViewById(R.id.fabSend).performClick();
        assertTrue(editor.isFinishing());
        // The order matters: the gallery finishes only after it gets the editor's result, and only
        // then does it have a result to pass to the post screen.
        shadowOf(gallery).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(gallery.isFinishing());
        shadowOf(create).receiveResult(toGallery, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // ctvPostCount counts the media attached to the post. "1" means the single pick arrived.
        assertEquals("1", ((TextView) create.findViewById(R.id.ctvPostCount)).getText().toString());

        ((EditText) create.findViewById(R.id.whatsNew)).setText("From the gallery");
        create.findViewById(R.id.button).performClick();
        // No status receiver is registered in this class, so the test waits only on the server's
        // post list.
        assertTrue(waitFor(() -> !server().lifestyle.postsOf(me).isEmpty(), 20000));
        String post = server().lifestyle.postsOf(me).get(0);
        assertEquals("From the gallery", server().lifestyle.title(post));
        // One media entry, matching the single picture picked.
        assertEquals(1, server().lifestyle.media(post).size());
    }

    @Test
    public void aGalleryRecreatedOnRotationStillSendsThePick() throws Exception {
        signIn("Bina");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_turned.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class).putExtra("isWallPost", true));
        create.findViewById(R.id.icon_add_photo).performClick();
        Intent toGallery = AppHost.lastStarted(create);
        // Built with a controller instead of AppHost, so that it can be re-created.
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, toGallery).setup();
        // the screen turns: the activity is re-created from its saved state
        controller.recreate();
        // After recreate, controller.get() returns the new instance. The reference from before
        // would point at the destroyed one.
        GalleryActivity gallery = controller.get();
        gallery.onFileAdded(new GalleryFile(picture.getAbsolutePath(), GalleryFile.Type.IMAGE, "1", picture.lastModified()));
        gallery.findViewById(R.id.btnSend).performClick();
        Intent toEditor = AppHost.lastStarted(gallery);
        // Reaching the editor shows that the re-created gallery can still send a pick.
        assertEquals(MediaEditorActivity.class.getName(), toEditor.getComponent().getClassName());
    }

    @Test
    public void foldersStillLoadingWhenAFolderIsOpenedShowOnTheWayBack() throws Exception {
        signIn("Dipa");
        // the media scan is held until the folder list has gone behind a folder and come back
        TestScheduler scan = new TestScheduler();
        // Each io() scheduler RxJava hands out is now this TestScheduler, so the scan runs only
        // when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> scan);
        try {
            GalleryActivity gallery = (GalleryActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                    .putExtra(GalleryConst.GALLERY_CONTENT, GalleryActivity.GalleryContent.IMAGE));
            // Opening the All images folder puts a files fragment over the folder list on the back
            // stack.
            gallery.onFolderClick(gallery.getString(R.string.all_images));
            // Runs the pending transaction now, so the pop below has an entry to pop.
            gallery.getSupportFragmentManager().executePendingTransactions();
            gallery.getSupportFragmentManager().popBackStackImmediate();
            // The held scan completes only now, after the folder list has come back. Its results
            // must reach the list's current view.
            scan.triggerActions();
            FragmentGalleryFolders folders = (FragmentGalleryFolders) gallery.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
            // loading_view at GONE means the late results hid the spinner.
            assertTrue(waitFor(() -> folders.getView().findViewById(R.id.loading_view).getVisibility() == View.GONE, 5000));
        } finally {
            // Reset in finally, so later tests get RxJava's normal io scheduler even when an
            // assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void aPictureDeletedInTheEditorGivesWayToTheNext() throws Exception {
        signIn("Chandra");
        File first = new File(RuntimeEnvironment.getApplication().getCacheDir(), "editor_first.jpg");
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "editor_second.jpg");
        for (File picture : new File[]{first, second}) {
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class).putExtra("isWallPost", true));
        create.findViewById(R.id.icon_add_photo).performClick();
        GalleryActivity gallery = (GalleryActivity) AppHost.start(AppHost.lastStarted(create));
        // Two picks in order, so the editor opens with two pages and the first in front.
        gallery.onFileAdded(new GalleryFile(first.getAbsolutePath(), GalleryFile.Type.IMAGE, "1", first.lastModified()));
        gallery.onFileAdded(new GalleryFile(second.getAbsolutePath(), GalleryFile.Type.IMAGE, "2", second.lastModified()));
        gallery.findViewById(R.id.btnSend).performClick();
        FragmentActivity editor = (FragmentActivity) AppHost.start(AppHost.lastStarted(gallery));
        // The editor starts on the first picture.
        assertTrue(waitFor(() -> shownPages(editor).contains(first.getAbsolutePath()), 10000));
        // Deleting the shown page must leave the second picture as the only page with a view.
        editor.findViewById(R.id.btnDelete).performClick();
        // The assertion message lists the pages that were seen, which shows what was left if it
        // fails.
        assertTrue(shownPages(editor).toString(), waitFor(() -> shownPages(editor).equals(List.of(second.getAbsolutePath())), 10000));
    }

    /** The files of the editor's picture pages that have a view, once the pager is laid out. */
    private static List<String> shownPages(FragmentActivity editor) {
        // The pager's pages get views only once the window has been measured and laid out, so
        // layout runs before the fragments are read.
        AppHost.laidOut(editor.getWindow().getDecorView());
        // Keeps only FragmentEditImage pages that currently have a view and reads the FILE
        // argument each was created with.
        return editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentEditImage && f.getView() != null)
                .map(f -> f.getArguments().getString("FILE")).collect(Collectors.toList());
    }
}
