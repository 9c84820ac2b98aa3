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

import m6.ViewFinder;
import m6.RootHolder;

/**
 * View-binding holder for R.layout.layout_menu_message; every field is non-null once built,
 * because bind() refuses to construct it unless every child id resolves.
 */
public final class LayoutMenuMessageBinding implements RootHolder {
  /**
   * Kept private so callers reach the root only through getRoot(), which fixes its type to
   * RelativeLayout.
   */
  @VisibleForTesting
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final CustomTextView cameraTv;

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

  @NonNull
  public final RelativeLayout menuMain;

  @NonNull
  public final LinearLayout poll;

  @NonNull
  public final ImageView pollBtn;

  @NonNull
  public final CustomTextView pollTv;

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
   * Private so the only way in is bind(), which guarantees every argument was found under the same
   * root.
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

  /**
   * Returns the view inflated or passed to bind(); the cast in bind() means it is always a
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from the root element of the XML are not applied.
   */
  @NonNull
  public static LayoutMenuMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static LayoutMenuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand, so bind() receives the inflated root
    // itself instead of the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.layout_menu_message, parent, false);
    // Attach happens before bind(), so a missing child still leaves the new view added to the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child by id below rootView; a non-RelativeLayout root passes the lookups but
   * fails with ClassCastException at construction.
   */
  @NonNull
  public static LayoutMenuMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id already
    // naming the view that was missing.
    missingId: {
      // id is set before each lookup so that, on break, it names the view that failed, not the
      // previous one.
      id = R.ViewIds.bottomLine;
      View bottomLine = ViewFinder.findChildViewById(rootView, R.ViewIds.bottomLine);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.ViewIds.camera;
      // A view found with the right id but the wrong class throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout camera = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.camera);
      if (camera == null) {
        break missingId;
      }

      id = R.ViewIds.cameraBtn;
      ImageView cameraBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.cameraBtn);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.ViewIds.cameraTv;
      CustomTextView cameraTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.cameraTv);
      if (cameraTv == null) {
        break missingId;
      }

      // Field names are camelCase while some ids use underscores, e.g. cancel_label becomes
      // cancelLabel; renaming the id in the XML needs the same change here.
      id = R.ViewIds.cancel_label;
      CustomTextView cancelLabel = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.cancel_label);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.ViewIds.contact;
      LinearLayout contact = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.contact);
      if (contact == null) {
        break missingId;
      }

      id = R.ViewIds.contactBtn;
      ImageView contactBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.contactBtn);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.ViewIds.contactTv;
      CustomTextView contactTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.contactTv);
      if (contactTv == null) {
        break missingId;
      }

      id = R.ViewIds.file;
      LinearLayout file = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.file);
      if (file == null) {
        break missingId;
      }

      id = R.ViewIds.fileBtn;
      ImageView fileBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.fileBtn);
      if (fileBtn == null) {
        break missingId;
      }

      id = R.ViewIds.fileTv;
      CustomTextView fileTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.fileTv);
      if (fileTv == null) {
        break missingId;
      }

      id = R.ViewIds.firstRow;
      LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.firstRow);
      if (firstRow == null) {
        break missingId;
      }

      id = R.ViewIds.fundTransfer;
      LinearLayout fundTransfer = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.fundTransfer);
      if (fundTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.fundTransferBtn;
      ImageView fundTransferBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.fundTransferBtn);
      if (fundTransferBtn == null) {
        break missingId;
      }

      id = R.ViewIds.fundTransferTv;
      CustomTextView fundTransferTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.fundTransferTv);
      if (fundTransferTv == null) {
        break missingId;
      }

      id = R.ViewIds.gallery;
      LinearLayout gallery = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.gallery);
      if (gallery == null) {
        break missingId;
      }

      id = R.ViewIds.galleryBtn;
      ImageView galleryBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.galleryBtn);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.ViewIds.galleryTv;
      CustomTextView galleryTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.galleryTv);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.ViewIds.location;
      LinearLayout location = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.location);
      if (location == null) {
        break missingId;
      }

      id = R.ViewIds.locationBtn;
      ImageView locationBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.locationBtn);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.ViewIds.locationTv;
      CustomTextView locationTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.locationTv);
      if (locationTv == null) {
        break missingId;
      }

      id = R.ViewIds.menuMain;
      RelativeLayout menuMain = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.menuMain);
      if (menuMain == null) {
        break missingId;
      }

      id = R.ViewIds.poll;
      LinearLayout poll = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.poll);
      if (poll == null) {
        break missingId;
      }

      id = R.ViewIds.pollBtn;
      ImageView pollBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.pollBtn);
      if (pollBtn == null) {
        break missingId;
      }

      id = R.ViewIds.pollTv;
      CustomTextView pollTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.pollTv);
      if (pollTv == null) {
        break missingId;
      }

      id = R.ViewIds.rvPhotoThumbnails;
      RecyclerView rvPhotoThumbnails = (RecyclerView) ViewFinder.findChildViewById(rootView, R.ViewIds.rvPhotoThumbnails);
      if (rvPhotoThumbnails == null) {
        break missingId;
      }

      id = R.ViewIds.secondRow;
      LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.secondRow);
      if (secondRow == null) {
        break missingId;
      }

      id = R.ViewIds.select_and_attach_label;
      CustomTextView selectAndAttachLabel = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.select_and_attach_label);
      if (selectAndAttachLabel == null) {
        break missingId;
      }

      id = R.ViewIds.thirdRow;
      LinearLayout thirdRow = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.thirdRow);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.ViewIds.timer;
      LinearLayout timer = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.timer);
      if (timer == null) {
        break missingId;
      }

      id = R.ViewIds.timerBtn;
      ImageView timerBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.timerBtn);
      if (timerBtn == null) {
        break missingId;
      }

      id = R.ViewIds.timerTv;
      CustomTextView timerTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.timerTv);
      if (timerTv == null) {
        break missingId;
      }

      id = R.ViewIds.upperLine;
      View upperLine = ViewFinder.findChildViewById(rootView, R.ViewIds.upperLine);
      if (upperLine == null) {
        break missingId;
      }

      id = R.ViewIds.video;
      LinearLayout video = (LinearLayout) ViewFinder.findChildViewById(rootView, R.ViewIds.video);
      if (video == null) {
        break missingId;
      }

      id = R.ViewIds.videoBtn;
      ImageView videoBtn = (ImageView) ViewFinder.findChildViewById(rootView, R.ViewIds.videoBtn);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.ViewIds.videoTv;
      CustomTextView videoTv = (CustomTextView) ViewFinder.findChildViewById(rootView, R.ViewIds.videoTv);
      if (videoTv == null) {
        break missingId;
      }

      // Only reached when all 36 lookups succeed; the argument order must match the constructor
      // parameters exactly, since many share a type.
      return new LayoutMenuMessageBinding((RelativeLayout) rootView, bottomLine, camera, cameraBtn,
          cameraTv, cancelLabel, contact, contactBtn, contactTv, file, fileBtn, fileTv, firstRow,
          fundTransfer, fundTransferBtn, fundTransferTv, gallery, galleryBtn, galleryTv, location,
          locationBtn, locationTv, menuMain, poll, pollBtn, pollTv, rvPhotoThumbnails, secondRow,
          selectAndAttachLabel, thirdRow, timer, timerBtn, timerTv, upperLine, video, videoBtn,
          videoTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose so a layout/binding mismatch fails at bind time
    // instead of on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
