package com.teldalio.warehouse.module.listener;

/**
 * What to do once the permissions of a kind (PHOTO: camera and storage) are granted.
 */
public abstract class PermissionListener {
    public static final int PHOTO = 1;

    public final int type;

    public PermissionListener(int type) {
        this.type = type;
    }

    public abstract void onPermissionClick();
}
