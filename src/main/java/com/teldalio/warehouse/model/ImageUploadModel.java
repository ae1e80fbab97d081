/*
 * Upload result: a url with width and height kept as strings.
 */
package com.teldalio.warehouse.model;

import java.io.Serializable;

public class ImageUploadModel implements Serializable {

    public String url;
    public String w;
    public String h;
}
