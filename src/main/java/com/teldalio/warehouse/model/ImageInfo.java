package com.teldalio.warehouse.model;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 相册图片实体类
 */
public class ImageInfo implements Serializable {

    private static final String prefix = "file://";
    public String thumbPath;
    public String path;
    public long photoId;
    public Uri mUri;
    public int width;
    public int height;
    public String mVideoPath;
    public List<String> images;

    public ImageInfo(String path) {
        this.path = pathAddPreFix(path);
    }

    public ImageInfo(String path, String thumbPath) {
        this.path = pathAddPreFix(path);
        this.thumbPath = pathAddPreFix(thumbPath);
    }

    public static String pathAddPreFix(String path) {
        String value = path.startsWith(prefix) ? path : prefix + path;
        return value;
    }

    public static boolean isLocalFile(String path) {
        return path.startsWith(prefix);
    }

    public static File getLocalFile(String path) {
        String filepath = path;
        if (isLocalFile(path)) {
            // Strips the prefix so the File gets a plain filesystem path; unprefixed paths are
            // used as given.
            filepath = path.substring(prefix.length(), path.length());
        }
        return new File(filepath);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageInfo imageInfo = (ImageInfo) o;
        if (photoId != imageInfo.photoId) return false;
        if (width != imageInfo.width) return false;
        if (height != imageInfo.height) return false;
        return path != null ? path.equals(imageInfo.path) : imageInfo.path == null;
    }

    @Override
    public int hashCode() {
        int result = path != null ? path.hashCode() : 0;
        // Folds the high 32 bits of the long id into the low ones, because >>> binds tighter than
        // ^.
        result = 31 * result + (int) (photoId ^ photoId >>> 32);
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "ImageInfo{path='" + path + '\'' + ", photoId=" + photoId + ", width=" + width + ", height=" + height + ", mVideoPath='" + mVideoPath + '\'' + '}';
    }
}
