/*
 * Stand-in for the CityPicker library (com.lljjcoder, not served). The library's region list (every
 * province, city and district) is not served either, so this picker cannot offer a list to choose
 * from: it asks for the three names in an AlertDialog with three text fields, filled with the last
 * choice. OK gives them to the listener (a field left empty as null); Cancel, or closing the dialog,
 * calls onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {

    private Context context;
    private OnCityItemClickListener listener;
    private String province = "";
    private String city = "";
    private String district = "";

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
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        fields.setPadding(padding, padding / 2, padding, 0);
        EditText provinceField = field(fields, "省份", province);
        EditText cityField = field(fields, "城市", city);
        EditText districtField = field(fields, "区县", district);

        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(fields)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    province = provinceField.getText().toString().trim();
                    city = cityField.getText().toString().trim();
                    district = districtField.getText().toString().trim();
                    if (listener != null) {
                        listener.onSelected(province.isEmpty() ? null : new ProvinceBean(province),
                                city.isEmpty() ? null : new CityBean(city),
                                district.isEmpty() ? null : new DistrictBean(district));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static EditText field(LinearLayout fields, String hint, String text) {
        EditText field = new EditText(fields.getContext());
        field.setHint(hint);
        field.setText(text);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        fields.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return field;
    }
}
