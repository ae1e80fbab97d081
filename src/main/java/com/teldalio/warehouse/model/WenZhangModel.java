/*
 * Plain data holder with public fields only; create_at stays a raw string and is never parsed.
 */
package com.teldalio.warehouse.model;

public class WenZhangModel {
    public String headline;
    public int category;
    public String create_at;
    public String content;
    public String text;
    public String bgimage_url;
}
