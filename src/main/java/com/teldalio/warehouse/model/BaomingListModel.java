/*
 * One page of list entries: total and total_page give the counts, and list holds entries that link
 * a UserMode user to a journey id with begin and end cities, a begin date, a description and a
 * creation time string.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.api.model.UserMode;

import java.io.Serializable;
import java.util.List;

public class BaomingListModel implements Serializable {

    public int total;
    public List<ListBean> list;
    public int total_page;

    public static class ListBean implements Serializable {

        public String created_at;
        public int app_user_id;
        public String end_city;
        public int journey_id;
        public String begin_date;
        public UserMode user;
        public String begin_city;
        public String description;
    }
}
