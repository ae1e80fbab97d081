// Stand-in for CityPicker's CityConfig (com.lljjcoder): the picker's title and button colours.
package com.lljjcoder.citywheel;

public class CityConfig {
    String title = "";
    String confirmTextColorStr;
    String cancelTextColorStr;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored here but never read by this stub's picker, unlike CityPicker, which colours its
     * buttons.
     */
    public void setConfirmTextColorStr(String color) {
        confirmTextColorStr = color;
    }

    public void setCancelTextColorStr(String color) {
        cancelTextColorStr = color;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
