// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, LuckSiege/PictureSelector,
// old 2.x API), which no registry here serves. One picked image, as absolute file paths in the
// app's cache directory.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    /** Copy of the picked image, unchanged. */
    public String getPath() {
        return path;
    }

    /** The image cropped to the requested aspect ratio; null unless enableCrop(true). */
    public String getCutPath() {
        return cutPath;
    }

    /** The (cropped, if cropping was on) image re-encoded as JPEG within compressMaxKB; null
     *  unless compress(true). */
    public String getCompressPath() {
        return compressPath;
    }
}
