/*
 * Gives typed references to all 36 required views under the R.layout.layout_menu_message root, so
 * callers don't need their own findViewById calls. Every instance is made by bind. The inflate
 * overloads first inflate the layout and then pass its root to bind. bind looks up each view by id
 * in a fixed order, then either passes all of them to the private constructor or throws on the
 * first one it can't find. The fields are final and set once, so a binding stays tied to the
 * hierarchy it was built from, and inflating again gives a separate binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so getRoot returns the RelativeLayout at the top of the bound hierarchy;
 * every public field holds a view found beneath that root.
 */
public final class LayoutMenuMessageBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, so the layout's top view must be a RelativeLayout;
   * callers reach it only through getRoot.
   */
  @VisibleForTesting
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View and stored with no cast, so any view class carrying R.id.bottomLine is
   * accepted; upperLine is handled the same way.
   */
  @NonNull
  public final View bottomLine;

  /**
   * camera, cameraBtn and cameraTv start a pattern repeated for contact, file, fundTransfer,
   * gallery, location, poll, timer and video: a LinearLayout, an ImageView and a CustomTextView,
   * each found by its own id.
   */
  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final CustomTextView cameraTv;

  /**
   * Name comes from the snake-case id cancel_label, camel-cased; selectAndAttachLabel maps from
   * select_and_attach_label in the same way.
   */
  @NonNull
  public final CustomTextView cancelLabel;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final ImageView contactBtn;

  @NonNull
  public final CustomTextView contactTv;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final ImageView fileBtn;

  @NonNull
  public final CustomTextView fileTv;

  /**
   * firstRow, secondRow and thirdRow are looked up like every other view; the binding holds no
   * link between a row and the entries laid out inside it.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout fundTransfer;

  @NonNull
  public final ImageView fundTransferBtn;

  @NonNull
  public final CustomTextView fundTransferTv;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final CustomTextView galleryTv;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final CustomTextView locationTv;

  /**
   * Found by searching below the root, and the search does not test the root itself, so this is
   * never the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout menuMain;

  @NonNull
  public final LinearLayout poll;

  @NonNull
  public final ImageView pollBtn;

  @NonNull
  public final CustomTextView pollTv;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; callers must supply both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvPhotoThumbnails;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final CustomTextView selectAndAttachLabel;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final ImageView timerBtn;

  @NonNull
  public final CustomTextView timerTv;

  @NonNull
  public final View upperLine;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final CustomTextView videoTv;

  /**
   * Only stores what bind found; being private, it can be reached only after bind's null checks,
   * and those checks are what back the NonNull annotations on the fields.
   */
  private LayoutMenuMessageBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout camera, @NonNull ImageView cameraBtn, @NonNull CustomTextView cameraTv,
      @NonNull CustomTextView cancelLabel, @NonNull LinearLayout contact,
      @NonNull ImageView contactBtn, @NonNull CustomTextView contactTv, @NonNull LinearLayout file,
      @NonNull ImageView fileBtn, @NonNull CustomTextView fileTv, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout fundTransfer, @NonNull ImageView fundTransferBtn,
      @NonNull CustomTextView fundTransferTv, @NonNull LinearLayout gallery,
      @NonNull ImageView galleryBtn, @NonNull CustomTextView galleryTv,
      @NonNull LinearLayout location, @NonNull ImageView locationBtn,
      @NonNull CustomTextView locationTv, @NonNull RelativeLayout menuMain,
      @NonNull LinearLayout poll, @NonNull ImageView pollBtn, @NonNull CustomTextView pollTv,
      @NonNull RecyclerView rvPhotoThumbnails, @NonNull LinearLayout secondRow,
      @NonNull CustomTextView selectAndAttachLabel, @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout timer, @NonNull ImageView timerBtn, @NonNull CustomTextView timerTv,
      @NonNull View upperLine, @NonNull LinearLayout video, @NonNull ImageView videoBtn,
      @NonNull CustomTextView videoTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.camera = camera;
    this.cameraBtn = cameraBtn;
    this.cameraTv = cameraTv;
    this.cancelLabel = cancelLabel;
    this.contact = contact;
    this.contactBtn = contactBtn;
    this.contactTv = contactTv;
    this.file = file;
    this.fileBtn = fileBtn;
    this.fileTv = fileTv;
    this.firstRow = firstRow;
    this.fundTransfer = fundTransfer;
    this.fundTransferBtn = fundTransferBtn;
    this.fundTransferTv = fundTransferTv;
    this.gallery = gallery;
    this.galleryBtn = galleryBtn;
    this.galleryTv = galleryTv;
    this.location = location;
    this.locationBtn = locationBtn;
    this.locationTv = locationTv;
    this.menuMain = menuMain;
    this.poll = poll;
    this.pollBtn = pollBtn;
    this.pollTv = pollTv;
    this.rvPhotoThumbnails = rvPhotoThumbnails;
    this.secondRow = secondRow;
    this.selectAndAttachLabel = selectAndAttachLabel;
    this.thirdRow = thirdRow;
    this.timer = timer;
    this.timerBtn = timerBtn;
    this.timerTv = timerTv;
    this.upperLine = upperLine;
    this.video = video;
    this.videoBtn = videoBtn;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout for the binding's whole life; this is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutMenuMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's XML layout params against a
    // container; use the three-argument overload when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflated root itself is returned and can be
    // bound, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_menu_message, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout: rootView must be a RelativeLayout, or the cast
   * in the final return throws ClassCastException, and every id must resolve beneath it.
   */
  @NonNull
  public static LayoutMenuMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block with id still set;
    // only a run in which all lookups succeed reaches the return inside.
    missingId: {
      // id is set before each lookup, not after, so at a break it names the view being sought; for
      // example, if camera is missing, id holds R.id.camera, not R.id.bottomLine.
      id = R.id.bottomLine;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id.
      View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottomLine);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.camera;
      // The cast is not checked until run time; a view with this id but of an unrelated class
      // throws ClassCastException here instead of the missing-view exception.
      LinearLayout camera = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cameraBtn);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cameraTv;
      CustomTextView cameraTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.cameraTv);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.cancel_label;
      CustomTextView cancelLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.cancel_label);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contact);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      ImageView contactBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.contactBtn);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.contactTv;
      CustomTextView contactTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.contactTv);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.file;
      LinearLayout file = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.file);
      if (file == null) {
        break missingId;
      }

      id = R.id.fileBtn;
      ImageView fileBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fileBtn);
      if (fileBtn == null) {
        break missingId;
      }

      id = R.id.fileTv;
      CustomTextView fileTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fileTv);
      if (fileTv == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.firstRow);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.fundTransfer;
      LinearLayout fundTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fundTransfer);
      if (fundTransfer == null) {
        break missingId;
      }

      id = R.id.fundTransferBtn;
      ImageView fundTransferBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fundTransferBtn);
      if (fundTransferBtn == null) {
        break missingId;
      }

      id = R.id.fundTransferTv;
      CustomTextView fundTransferTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fundTransferTv);
      if (fundTransferTv == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gallery);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      ImageView galleryBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.galleryBtn);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.galleryTv;
      CustomTextView galleryTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.galleryTv);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      ImageView locationBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.locationBtn);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.locationTv;
      CustomTextView locationTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.locationTv);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.menuMain;
      // Cast to RelativeLayout like the root, but it is a separate view found below it.
      RelativeLayout menuMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.menuMain);
      if (menuMain == null) {
        break missingId;
      }

      id = R.id.poll;
      LinearLayout poll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.poll);
      if (poll == null) {
        break missingId;
      }

      id = R.id.pollBtn;
      ImageView pollBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pollBtn);
      if (pollBtn == null) {
        break missingId;
      }

      id = R.id.pollTv;
      CustomTextView pollTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.pollTv);
      if (pollTv == null) {
        break missingId;
      }

      id = R.id.rvPhotoThumbnails;
      // Cast to the androidx RecyclerView class, so a view under this id must be that class or a
      // subclass of it.
      RecyclerView rvPhotoThumbnails = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPhotoThumbnails);
      if (rvPhotoThumbnails == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.secondRow);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.select_and_attach_label;
      CustomTextView selectAndAttachLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.select_and_attach_label);
      if (selectAndAttachLabel == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.thirdRow);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.timer);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerBtn;
      ImageView timerBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.timerBtn);
      if (timerBtn == null) {
        break missingId;
      }

      id = R.id.timerTv;
      CustomTextView timerTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.timerTv);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.upperLine;
      // Like bottomLine, stored as a plain View, so its class is never checked.
      View upperLine = ViewBindings.findChildViewById(rootView, R.id.upperLine);
      if (upperLine == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.video);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      ImageView videoBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.videoBtn);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.videoTv;
      // Last lookup; passing its check means all 36 views were found.
      CustomTextView videoTv = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.videoTv);
      if (videoTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // type, such as two CustomTextViews, would still compile and bind each to the wrong field.
      return new LayoutMenuMessageBinding((RelativeLayout) rootView, bottomLine, camera, cameraBtn,
          cameraTv, cancelLabel, contact, contactBtn, contactTv, file, fileBtn, fileTv, firstRow,
          fundTransfer, fundTransferBtn, fundTransferTv, gallery, galleryBtn, galleryTv, location,
          locationBtn, locationTv, menuMain, poll, pollBtn, pollTv, rvPhotoThumbnails, secondRow,
          selectAndAttachLabel, thirdRow, timer, timerBtn, timerTv, upperLine, video, videoBtn,
          videoTv);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that handles a failed bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
