// Stand-in for Kongzue DialogV3's TipDialog (not served; see WaitDialog.java). Only its TYPE is used.
package com.kongzue.dialog.v3;

public class TipDialog {
    public enum TYPE {
        WARNING, SUCCESS, ERROR, OTHER
    }
}
