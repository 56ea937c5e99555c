/*
 * Stand-in for the CityPicker library (com.lljjcoder, not served). The library's full region list is
 * not served either: this picker chooses from a small one, stubs/res/raw/citypicker_regions.json
 * (provinces, each with its cities, each with its districts). It shows three lists in turn in an
 * AlertDialog (province, then that province's cities, then that city's districts); choosing the
 * district gives all three to the listener. Closing any of the lists calls onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CityPickerView {

    private Context context;
    private OnCityItemClickListener listener;
    private JSONArray provinces;

    /**
     * @param context the activity the picker shows over
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The stand-in has no settings to take from it (see CityConfig).
     */
    public void setConfig(CityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("CityPickerView.init(Context) has not been called");
        }
        JSONArray list = regions();
        choose("选择省份", list, "name", province -> {
            JSONObject p = list.getJSONObject(province);
            JSONArray cities = p.getJSONArray("cities");
            choose("选择城市", cities, "name", city -> {
                JSONObject c = cities.getJSONObject(city);
                JSONArray districts = c.getJSONArray("districts");
                choose("选择区县", districts, null, district -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(p.getString("name")), new CityBean(c.getString("name")),
                                new DistrictBean(districts.getString(district)));
                    }
                });
            });
        });
    }

    private interface Choice {
        void chosen(int index) throws JSONException;
    }

    /** One list of the picker: the names (the member, or the strings themselves when null). */
    private void choose(String title, JSONArray items, String member, Choice choice) {
        String[] names = new String[items.length()];
        try {
            for (int i = 0; i < names.length; i++) {
                names[i] = member == null ? items.getString(i) : items.getJSONObject(i).getString(member);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("bad region list", e);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    try {
                        choice.chosen(which);
                    } catch (JSONException e) {
                        throw new IllegalStateException("bad region list", e);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private JSONArray regions() {
        if (provinces == null) {
            int id = context.getResources().getIdentifier("citypicker_regions", "raw", context.getPackageName());
            try (InputStream in = context.getResources().openRawResource(id)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("region list citypicker_regions cannot be read", e);
            }
        }
        return provinces;
    }
}
