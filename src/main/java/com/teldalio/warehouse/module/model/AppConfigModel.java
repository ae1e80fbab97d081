/*
 * Holds configuration values as public fields; two have defaults: kefuid starts as "1" and
 * isNeedVerified as 1, and both keep those values unless overwritten.
 */
package com.teldalio.warehouse.module.model;

public class AppConfigModel {

	public String version;
	public String url;
	public String desc;
    public boolean force;
	public String kefuid = "1";

    public int chat_times_limit;
    public int isNeedVerified = 1;

    public String shareStr;

    public String tipContent;

}
