/*
 * Holds a next string and a list of TopicModel results.
 */
package com.teldalio.warehouse.module.model;

import java.util.List;

public class TopicListModel {

	public String next;
	public List<TopicModel> results;

}
