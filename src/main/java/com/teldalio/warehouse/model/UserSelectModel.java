/*
 * Filter criteria held as strings for age, agemin, agemax, height, shenggaomin and shenggaomax,
 * and as int codes for the remaining attributes.
 */
package com.teldalio.warehouse.model;

public class UserSelectModel {

    public String age;
    public String agemin;
    public String agemax;
    public String height;
    public String shenggaomin;
    public String shenggaomax;
    public int child_status;
    public int years_to_marry;
    public int income;
    public int marital_status;
    public int profession;

}
