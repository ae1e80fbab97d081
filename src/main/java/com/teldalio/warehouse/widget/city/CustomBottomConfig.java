package com.teldalio.warehouse.widget.city;

/**
 * Settings of CustomBottomPicker: which wheels it shows.
 */
public class CustomBottomConfig {
    public enum WheelType {
        /** Province only. */
        PRO
    }
}
