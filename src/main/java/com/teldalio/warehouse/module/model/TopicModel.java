/*
 * Holds one topic's name, logo_url, create_at, desc and id, all as Strings, which keeps it
 * Serializable with no extra work.
 */
package com.teldalio.warehouse.module.model;

import java.io.Serializable;

public class TopicModel implements Serializable {

    public String name;
    public String logo_url;

    public String create_at;

    public String desc;
    public String id;
}
