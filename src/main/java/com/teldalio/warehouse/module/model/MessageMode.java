/*
 * Holds a next string and a list of Message items, each with text, a create_at string and an id.
 */
package com.teldalio.warehouse.module.model;

import java.util.List;

public class MessageMode {
    public String next;
    public List<Message> results;

    /**
     * Message is an inner, non-static class, so creating one needs an enclosing MessageMode
     * instance.
     */
    public class Message{
        public String text;
        public String create_at;
        public int id;
    }
}
