/*
 * Builds fixed option lists of code and label pairs for age, group size, fee and sex choices. Each
 * getter clears its public list field, refills it and returns that same list object. A caller that
 * kept an earlier result therefore sees it rebuilt in place on the next call. The public fields
 * stay empty until their getter runs.
 */
package com.teldalio.warehouse.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Each getter refills its list on every call, so calling one twice still returns each option once.
 */
public class YueYouBaseModel {
    public List<YueYouAge> ageList = new ArrayList<>();
    public List<YueYouAge> peopleList = new ArrayList<>();
    public List<YueYouAge> feeList = new ArrayList<>();
    public List<YueYouAge> sexList = new ArrayList<>();

    public List<YueYouAge> getAgeList() {
        ageList.clear();
        ageList.add(new YueYouAge(0, "不限"));
        // Age codes are starting years in five-year steps from 1970 to 2000; code 0 goes with the
        // unrestricted label.
        ageList.add(new YueYouAge(1970, "70后"));
        ageList.add(new YueYouAge(1975, "75后"));
        ageList.add(new YueYouAge(1980, "80后"));
        ageList.add(new YueYouAge(1985, "85后"));
        ageList.add(new YueYouAge(1990, "90后"));
        ageList.add(new YueYouAge(1995, "95后"));
        ageList.add(new YueYouAge(2000, "00后"));
        return ageList;
    }

    public List<YueYouAge> getPeopleList() {
        peopleList.clear();
        peopleList.add(new YueYouAge(0, "不限"));
        peopleList.add(new YueYouAge(1, "1人"));
        peopleList.add(new YueYouAge(2, "2人"));
        // Code 3 stands for the whole 3-20 range label, not for an exact count.
        peopleList.add(new YueYouAge(3, "3-20人"));
        return peopleList;
    }

    public List<YueYouAge> getFeeList() {
        feeList.clear();
        // The fee list has no 0 entry, and its two codes are 1 and 4.
        feeList.add(new YueYouAge(1, "AA制"));
        feeList.add(new YueYouAge(4, "面议"));
        return feeList;
    }

    public List<YueYouAge> getSexList() {
        sexList.clear();
        sexList.add(new YueYouAge(0, "不限"));
        sexList.add(new YueYouAge(1, "男"));
        sexList.add(new YueYouAge(2, "女"));
        return sexList;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing YueYouBaseModel; the getters
     * supply this implicitly.
     */
    public class YueYouAge {
        public int type;
        public String name;

        public YueYouAge(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }
}
