/*
 * Holds comment and like counts, a find_id string and an is_like flag.
 */
package com.teldalio.warehouse.module.model;

public class DianZhanModel {

    public int comments;

    public String find_id;

    public int likes;

    public boolean is_like;
}
