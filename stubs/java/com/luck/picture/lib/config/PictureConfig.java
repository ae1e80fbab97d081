// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib, LuckSiege/PictureSelector,
// old 2.x API), which no registry here serves. Only the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code the app passes to forResult and matches in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: one image. */
    public static final int SINGLE = 1;
    /** selectionMode: several images. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
