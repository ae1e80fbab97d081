/*
 * One page of notifications: each entry has content, a sender, a read marker kept as an int, a
 * notify id and a related FindModel.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.module.model.FindModel;

import java.util.List;

public class MessageModel {

    public int total_page;
    public List<MessageBean> list;

    public static class MessageBean {

        public String content;
        public String created_at;
        public UserMode sender;
        public int is_read;
        public int notify_id;
        public FindModel journey;
    }
}
