/*
 * Serializable mutable holder pairing an image's local path, upload path and URL with a type code
 * and dimensions; toString renders all six fields, quoting the three strings.
 */
package com.teldalio.common.model;

import java.io.Serializable;

/**
 * w and h are ints here, while ImageUploadModel carries them as strings.
 */
public class ImageModel implements Serializable{
    public String imgPath;
    public String uploadPath;
    public String url;
    public int type;
    public int w;
    public int h;

    public ImageModel() {
    }

    /**
     * Sets only imgPath; the other strings stay null and type, w and h stay zero until the public
     * fields are assigned directly.
     */
    public ImageModel(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public String toString() {
        return "ImageModel{" +
                "imgPath='" + imgPath + '\'' +
                ", uploadPath='" + uploadPath + '\'' +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", w=" + w +
                ", h=" + h +
                '}';
    }
}
