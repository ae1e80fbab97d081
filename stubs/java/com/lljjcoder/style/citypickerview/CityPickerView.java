// Stand-in for CityPicker's CityPickerView (com.lljjcoder): picks province, city and district one
// after another from lists read from the app's assets/region.json (code, name, children).
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the provinces; a province shows its cities, a city its districts. */
    public void showCityPicker() {
        // Reads the app's own assets/region.json on every call, unlike CityPicker, which ships its
        // region data inside the library.
        try (InputStream in = context.getAssets().open("region.json")) {
            JSONArray provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            choose(provinces, p -> {
                JSONObject province = provinces.getJSONObject(p);
                JSONArray cities = province.getJSONArray("children");
                choose(cities, c -> {
                    JSONObject city = cities.getJSONObject(c);
                    JSONArray districts = city.getJSONArray("children");
                    choose(districts, d -> {
                        JSONObject district = districts.getJSONObject(d);
                        if (listener != null) listener.onSelected(
                                new ProvinceBean(province.getString("code"), province.getString("name")),
                                new CityBean(city.getString("code"), city.getString("name")),
                                new DistrictBean(district.getString("code"), district.getString("name")));
                    });
                });
            });
        } catch (Exception e) {
            if (listener != null) listener.onCancel();
        }
    }

    private interface Choice {
        void chosen(int index) throws Exception;
    }

    private void choose(JSONArray items, Choice choice) throws Exception {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) names[i] = items.getJSONObject(i).getString("name");
        // Each level is a plain list dialog titled with the config's title, where CityPicker shows
        // all three levels as wheels in one popup.
        new AlertDialog.Builder(context).setTitle(config.getTitle())
                .setItems(names, (dialog, which) -> {
                    try {
                        choice.chosen(which);
                    } catch (Exception e) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancel();
                }).show();
    }
}
