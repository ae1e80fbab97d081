/*
 * Puts picture picking behind the camera and storage permissions. checkMyPermission runs its
 * listener at once when both are held. Otherwise it parks the listener in pending and asks the
 * system, and onRequestPermissionsResult runs it later only when every result is a grant. Both
 * selectSingPic and selectMultPic pass through this check before the image gallery opens.
 */
package com.teldalio.warehouse.module.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.listener.PermissionListener;

/**
 * Base of the old screens that pick pictures: asks for the permissions first, then opens the
 * picker; the picked pictures come back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
 */
public class BasePictureActivity extends BaseActivity {
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Only one listener waits at a time, so a second request made before the answer arrives
     * replaces the first.
     */
    private PermissionListener pending;

    /** Runs the listener at once if its permissions are granted, else after the user grants them. */
    public void checkMyPermission(PermissionListener listener) {
        for (String permission : PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = listener;
                // The listener's type also serves as the request code, and that is how the answer
                // is matched back to it.
                ActivityCompat.requestPermissions(this, PHOTO_PERMISSIONS, listener.type);
                return;
            }
        }
        listener.onPermissionClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pending == null || requestCode != pending.type) return;
        for (int result : grantResults) {
            // A single denial returns with pending still set, so a later answer with the same code
            // can still run it.
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        PermissionListener listener = pending;
        // Cleared before the call, so that each grant runs the listener once.
        pending = null;
        listener.onPermissionClick();
    }

    public void selectSingPic() {
        selectPic(PictureConfig.SINGLE);
    }

    public void selectMultPic() {
        selectPic(PictureConfig.MULTIPLE);
    }

    private void selectPic(int mode) {
        checkMyPermission(new PermissionListener(PermissionListener.PHOTO) {
            @Override
            public void onPermissionClick() {
                // Opens an image-only gallery with the in-picker camera off and compression on.
                // The mode sets single or multiple selection.
                PictureSelector.create(BasePictureActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .selectionMode(mode)
                        .isCamera(false)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }
}
