// Stand-in for Kongzue DialogV3's OnMenuItemClickListener (com.kongzue.dialog, kongzue/DialogV3), which no
// registry here serves. Written from the app's call sites.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
