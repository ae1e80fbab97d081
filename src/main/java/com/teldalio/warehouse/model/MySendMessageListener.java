/*
 * Keeps the MyApp instance it is given, typed as a plain Context.
 */
package com.teldalio.warehouse.model;

import android.content.Context;

import com.teldalio.warehouse.config.MyApp;

public class MySendMessageListener   {
    Context context;
    public MySendMessageListener(MyApp myApp){
        context = myApp;
    }
}
