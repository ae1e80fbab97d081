/*
 * Pairs a key string with a name string; both start null.
 */
package com.teldalio.warehouse.module.model;

public class BankBean {

	public String key;
	public String name;
	
}
