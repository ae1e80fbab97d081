/*
 * Serializable city entry pairing a name string with an int key.
 */
package com.teldalio.warehouse.model;

import java.io.Serializable;

public class CityModel implements Serializable {
    public String chinese_name;
    public int key;
    public String name = chinese_name;

    @Override
    public String toString() {
        // Joins with no separator: chinese_name "abc" and key 12 give "abc12", and a null name
        // gives "null12".
        return chinese_name + key;
    }
}
