/*
 * Holds the constants shared by the gallery and media editor screens: intent extra keys, editor
 * mode flags, request codes, grid sizes and video compression settings.
 */
package com.bribevan.nimbuzz.gallery;

public class GalleryConst {
    //region MEDIA EDITOR
    public static final String MEDIA_EDITOR_FLAG_EXTRA = "mediaEditorFlag";
    /**
     * The five editor mode values 1 to 5 are all distinct, so each mode can be told apart by a
     * simple equality check.
     */
    public static final int MEDIA_EDITOR_FLAG_GALLERY = 1;
    public static final int MEDIA_EDITOR_FLAG_PHOTO = 2;
    public static final int MEDIA_EDITOR_FLAG_VIDEO = 3;
    public static final int MEDIA_EDITOR_FLAG_SINGLE_IMAGE = 4;
    public static final int MEDIA_EDITOR_FLAG_SINGLE_VIDEO = 5;

    /**
     * GalleryActivity uses this key both for its own result to the caller and to read back the
     * list when the editor is cancelled.
     */
    public static final String SELECTED_MEDIA = "selectedMedia";
    public static final String MEDIA_LIST = "mediaList";
    public static final String CHAT_ID = "chatId";

    //endregion
    //region GALLERY
    public static final String GALLERY_CONTENT = "galleryContent";
    public static final String GALLERY_TITLE = "galleryTitle";
    public static final String IS_GIF = "isGif";
    /**
     * The key string is singleImageFlag, not the constant's name, so senders and readers must both
     * use this constant.
     */
    public static final String SINGLE_FLAG = "singleImageFlag";
    public static final String ALLOW_CAPTION = "allowCaption";

    public static final String EXTRA_URI = "extraUri";
    public static final String START_POSITION = "startPosition";
    public static final String FOLDER_NAME = "folderName";
    public static final String ADD_MORE = "addMore";

    /**
     * Column counts for the folder grid and the file grid, with the spacing between columns given
     * in dp.
     */
    public static final int GALLERY_FOLDER_COLUMN_NUMBER = 2;
    public static final int GALLERY_FILE_COLUMN_NUMBER = 3;
    public static final int GALLERY_COLUMN_SPACING_DP = 3;

    //endregion
    //region GALLERY CACHE
    public static final String GALLERY_CACHE_FOLDER_NAME = "galleryCache";
    //endregion
    //region REQUEST CODES
    public static final int EDIT_SELECTED_MEDIA_REQUEST_CODE = 16356;
    /**
     * The four request codes are consecutive and distinct, so results from the editor, video
     * capture, photo capture and the gallery can be told apart in onActivityResult.
     */
    public static final int CAMERA_VIDEO_REQUEST_CODE = 16357;
    public static final int CAMERA_PHOTO_REQUEST_CODE = 16358;
    public static final int GALLERY_PHOTO_REQUEST_CODE = 16359;
    //endregion

    //region VIDEO COMPRESSION

    public static final int TARGET_VIDEO_DIMENSION = 640;
    public static final int TARGET_BITRATE = 2_000_000;

    public static final int MAX_VIDEO_DIMENSION = 720;
    public static final int VIDEO_ORIENTATION_LANDSCAPE = 1;
    public static final int VIDEO_ORIENTATION_PORTRAIT = 2;


    //endregion

    //region GALLERY TYPE
    public static final String GALLERY_TYPE = "galleryType";
    public static final String LIFESTYLE = "lifestyle";
    public static final String MESSAGE = "message";
    //endregion


}
