// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib, LuckSiege/
// PictureSelector, old 2.x API), which no registry here serves. Holds the chain of options the app
// sets; forResult() opens the platform picker.
// What each option does here: selectionMode picks one or several images; enableCrop +
// withAspectRatio give cutPath, a centre crop to that ratio (there is no interactive crop screen,
// so rotateEnabled/scaleEnabled have nothing to act on); compress + compressMaxKB give
// compressPath, a JPEG within that size. theme, previewImage, isCamera, compressMode and
// glideOverride set up the library's own gallery screen, which the platform picker replaces; they
// are accepted and have no effect.
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";
    /** Longest side of the decoded image that crop and compression work on. */
    private static final int MAX_SIDE = 2048;

    private final PictureSelector selector;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean enableCrop;
    private boolean compress;
    private int compressMaxKB;
    private int aspectRatioX;
    private int aspectRatioY;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** The platform picker takes no limit: accepted, no effect. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Upper size of the compressed file, in KB; 0 means no limit (quality 90). */
    public PictureSelectionModel compressMaxKB(int kb) {
        this.compressMaxKB = kb;
        return this;
    }

    public PictureSelectionModel compressMode(int mode) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Crop ratio width:height; 0 or less on either side keeps the image's own ratio. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    /** Opens the platform image picker; its result arrives in onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.lastRequest = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (multiple()) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            selector.start(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no image picker on this device", e);
        }
    }

    boolean multiple() {
        return selectionMode == PictureConfig.MULTIPLE;
    }

    /** Copies one picked image into the cache and makes its cut and compressed files. */
    LocalMedia process(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return null;
        }
        String base = "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode());
        ContentResolver resolver = context.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File original = new File(dir, base + "." + (ext != null ? ext : "jpg"));
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            copy(in, new FileOutputStream(original));
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + uri, e);
            return null;
        }
        String cutPath = null;
        String compressPath = null;
        if (enableCrop || compress) {
            Bitmap bitmap = decode(original.getAbsolutePath());
            if (bitmap != null) {
                try {
                    if (enableCrop) {
                        bitmap = centerCrop(bitmap);
                        File cut = new File(dir, base + "_cut.jpg");
                        write(bitmap, 90, cut);
                        cutPath = cut.getAbsolutePath();
                    }
                    if (compress) {
                        File small = new File(dir, base + "_compress.jpg");
                        compressTo(bitmap, small);
                        compressPath = small.getAbsolutePath();
                    }
                } catch (IOException e) {
                    Log.w(TAG, "cannot write the processed image", e);
                }
            }
        }
        return new LocalMedia(original.getAbsolutePath(), cutPath, compressPath);
    }

    /** Decodes at most MAX_SIDE on the longest side, turned upright by its EXIF orientation. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        Matrix m = new Matrix();
        float longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            m.postScale(MAX_SIDE / longest, MAX_SIDE / longest);
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                m.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                m.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                m.postRotate(270);
            }
        } catch (IOException ignored) {
            // not a format with EXIF data: keep as decoded
        }
        if (m.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    private Bitmap centerCrop(Bitmap src) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int cropW = w;
        int cropH = (int) ((long) w * aspectRatioY / aspectRatioX);
        if (cropH > h) {
            cropH = h;
            cropW = (int) ((long) h * aspectRatioX / aspectRatioY);
        }
        if (cropW == w && cropH == h) {
            return src;
        }
        return Bitmap.createBitmap(src, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }

    /** Lowers the JPEG quality, then the size, until the file fits compressMaxKB. */
    private void compressTo(Bitmap bitmap, File out) throws IOException {
        long limit = compressMaxKB > 0 ? compressMaxKB * 1024L : Long.MAX_VALUE;
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (true) {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (bytes.size() <= limit) {
                break;
            }
            if (quality > 30) {
                quality -= 10;
            } else if (bitmap.getWidth() > 16 && bitmap.getHeight() > 16) {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 4 / 5,
                        bitmap.getHeight() * 4 / 5, true);
            } else {
                break;
            }
        }
        OutputStream os = new FileOutputStream(out);
        try {
            bytes.writeTo(os);
        } finally {
            os.close();
        }
    }

    private static void write(Bitmap bitmap, int quality, File out) throws IOException {
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            os.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
