// Stand-in for CityPicker (com.lljjcoder, liji.library.dev:citypickerview), which no registry here
// serves: only what AddressAddActivity calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** Called with the chosen province, city and district. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** Called when the picker is closed without a choice. */
    public void onCancel() {
    }
}
