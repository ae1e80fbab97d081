/*
 * Holds one custom permission name as a string constant.
 */
package com.teldalio.warehouse;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.teldalio.warehouse.permission.JPUSH_MESSAGE";
    }
}
