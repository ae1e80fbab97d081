/*
 * Pairs a UserMode with an integer journey_id, while FindModel stores journey_id as a String.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.api.model.UserMode;

import java.io.Serializable;

public class UserViewModel implements Serializable {

    public UserMode user;
    public int journey_id;



}
