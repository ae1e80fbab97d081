package com.teldalio.warehouse.model;

/**
 * A picture folder of the device: its name, the picture shown for it and how many it holds.
 */
public class ImageInfoExtra {
    public String name;
    public ImageInfo thumb;
    public int count;

    public ImageInfoExtra(String name, ImageInfo thumb, int count) {
        this.name = name;
        this.thumb = thumb;
        this.count = count;
    }
}
