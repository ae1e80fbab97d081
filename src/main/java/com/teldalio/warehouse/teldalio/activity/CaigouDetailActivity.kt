/*
 * A screen that only inflates the activity_caigou_detail layout when created and adds nothing
 * beyond BaseActivity.
 */
package com.teldalio.warehouse.teldalio.activity

import android.os.Bundle

import com.teldalio.warehouse.R
import com.teldalio.warehouse.module.base.BaseActivity

class CaigouDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_caigou_detail)
    }
}
