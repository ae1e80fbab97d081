// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib, LuckSiege/PictureSelector,
// old 2.x API), which no registry here serves. Only ofImage(), the one member the app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Gallery type for openGallery(): images only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
