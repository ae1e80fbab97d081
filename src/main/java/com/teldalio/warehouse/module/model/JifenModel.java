/*
 * Holds one record with text fields, a create_at string and integer amounts; in_or_out, amount,
 * total_left, total and point all default to 0.
 */
package com.teldalio.warehouse.module.model;

public class JifenModel {

	public String cover_image;
	public String desc;
	public String description;
	public String name;
	public String create_at;

	public int id;
	public int in_or_out;
	public int amount;
	public int total_left;
	public int total;

	public int point;
}
