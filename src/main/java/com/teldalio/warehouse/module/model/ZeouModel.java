/*
 * Holds six integer fields and two ranges, age_range and height_range, each kept as a list of
 * strings.
 */
package com.teldalio.warehouse.module.model;

import java.util.List;

public class ZeouModel {

	public int income;
	public int profession;
	public int child_status;
	public int marital_status;
	public int education;
	public int years_to_marry;

	public List<String> age_range;

	public List<String> height_range;
}
