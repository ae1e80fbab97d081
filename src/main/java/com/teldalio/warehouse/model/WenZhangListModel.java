/*
 * Holds a list of WenZhangModel items plus a next string; it has no logic.
 */
package com.teldalio.warehouse.model;

import java.util.List;

public class WenZhangListModel {

    public String next;
    public List<WenZhangModel> results;
}
