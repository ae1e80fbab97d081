// Stand-in for PictureSelector's PictureFileUtils (com.luck.picture.lib.tools): only what the app
// calls.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    /** Deletes the files PictureSelectionModel made in the cache ("picture_selector"). */
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "picture_selector").listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
