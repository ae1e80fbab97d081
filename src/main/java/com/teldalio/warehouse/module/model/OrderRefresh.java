/*
 * Carries one addressID integer, which stays 0 until assigned.
 */
package com.teldalio.warehouse.module.model;

public class OrderRefresh {

	public int addressID;
}
