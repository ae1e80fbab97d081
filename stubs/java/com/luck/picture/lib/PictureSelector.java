// Stand-in for PictureSelector (com.luck.picture.lib, LuckSiege/PictureSelector, old 2.x API),
// which no registry here serves. create(Activity|Fragment).openGallery(type)...forResult(code)
// opens the platform's image picker (ACTION_GET_CONTENT, image/*); obtainMultipleResult(data)
// copies what was picked into the app's cache directory and applies the crop and compression
// that were asked for (see PictureSelectionModel).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    /** Context and options of the last forResult(), read back by obtainMultipleResult(). */
    static Context appContext;
    static PictureSelectionModel lastRequest;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The result comes back to activity.onActivityResult. */
    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity, null);
    }

    /** The result comes back to fragment.onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new PictureSelector(null, fragment);
    }

    /** mimeType: PictureMimeType.ofImage(); the picker offers images. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Reads the picker's result (its data URI, or its ClipData when several were picked). Never
     * null: empty when nothing was picked or data is null. With selectionMode SINGLE only the first
     * image is kept.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<LocalMedia>();
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel options = lastRequest != null ? lastRequest
                : new PictureSelectionModel(null);
        if (!options.multiple() && uris.size() > 1) {
            uris = uris.subList(0, 1);
        }
        for (Uri uri : uris) {
            LocalMedia media = options.process(appContext, uri);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }
}
