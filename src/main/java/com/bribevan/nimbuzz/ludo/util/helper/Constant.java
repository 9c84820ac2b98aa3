/*
 * Groups storage path fragments and an image limit under a nested interface.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.os.Environment;

public class Constant {
    public interface Directory {
        /**
         * Resolved once, when the interface is first initialized, from the external storage root.
         */
        String PARENT_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/LudoSix/";
        String FILE_NO_MEDIA = "/.nomedia/";
        String PLAYER_IMAGES = "/PlayerImages/";
        int MAXIMUM_IMAGE = 50;
    }
}
