/*
 * Lets a user redeem a mall product for points: it loads the product named by the code extra,
 * prices the chosen quantity, collects a shipping address and submits an order. Control passes
 * along a chain of presenter calls and view callbacks. reqData leads to onGetGoods, which requests
 * a price that arrives in onCalPrice. Submitting runs checkAvailable, onCheckAvailable then calls
 * makeOrder, and onMakeOrder opens OrderDetailActivity. Fields carry state between these steps:
 * calPrice holds the latest server price the order is built from, and currentMakeOrder carries the
 * built order until the availability answer arrives.
 */
package com.dorderia.teacher.ui.personal.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.album.MallCalPrice;
import com.dorderia.teacher.bean.album.MallMakeOrder;
import com.dorderia.teacher.bean.album.MallProd;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.octopus.amountview.AmountView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class MallMakeOrderActivity extends DaggerActivity implements MallMakeOrderContract.View {
    TextView toolbar_title_text;
    TextView tv_order_name;
    TextView tv_prod_type;
    TextView tv_order_price;
    TextView tv_order_sum_price;
    TextView tv_prod_count;
    TextView tv_order_price_over;
    RadioGroup radioGroup;


    EditText tv_rcv_name;
    EditText tv_rcv_mobile;
    /**
     * Province, city and area are filled by the city picker; clicking any of them opens it.
     */
    EditText tv_rcv_province;
    EditText tv_rcv_city;
    EditText tv_rcv_area;
    EditText tv_rcv_adress;
    AmountView av_prod_count;

    @Inject
    MallMakeOrderPresenter mPresenter;
    /**
     * Created with the activity but initialised in onCreate, after super.onCreate, before
     * selectAddress can show it.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Product code from the launching intent, passed to every presenter call and copied into the
     * order.
     */
    String code = "";

    ArrayList<MallProd> prodList = new ArrayList<>();
    /**
     * Starts as an empty MallProd and is replaced by onGetGoods.
     */
    MallProd currentProd = new MallProd();
    /**
     * Quantity last sent for pricing, starting at 1; the stepper listener compares against it so
     * an unchanged amount sends no request.
     */
    Integer orderAmount = 1;
    /**
     * Latest result from onCalPrice; submitOrder copies its price, number and total into the
     * order, so the order uses whatever price arrived last.
     */
    MallCalPrice calPrice = new MallCalPrice();


    /**
     * Set by submitOrder and read later by onCheckAvailable, which hands it to makeOrder.
     */
    MallMakeOrder currentMakeOrder = new MallMakeOrder();

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config
                .layoutId(R.layout.activity_mall_make_order)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = (TextView)findViewById(R.id.toolbar_title_text);
        tv_order_name = (TextView)findViewById(R.id.tv_order_name);
        tv_prod_type = (TextView)findViewById(R.id.tv_prod_type);
        tv_order_price = (TextView)findViewById(R.id.tv_order_price);
        tv_order_sum_price = (TextView)findViewById(R.id.tv_order_sum_price);
        tv_rcv_name = (EditText)findViewById(R.id.tv_rcv_name);
        tv_rcv_mobile = (EditText)findViewById(R.id.tv_rcv_mobile);

        tv_rcv_province= findViewById(R.id.tv_rcv_province);
        tv_rcv_city= findViewById(R.id.tv_rcv_city);
        tv_rcv_area= findViewById(R.id.tv_rcv_area);
        tv_rcv_adress = (EditText)findViewById(R.id.tv_rcv_adress);

        // 数量
        av_prod_count = findViewById(R.id.av_prod_count);

        toolbar_title_text.setText("兑换");
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        code = intent.getStringExtra("code");

        tv_order_name.setText("可用积分："+ TeacherApplication.instance().currentScore);

        tv_rcv_mobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Colours the number red unless it has exactly 11 characters: 10 digits show red and
            // 11 show dark grey. This is only a visual hint, since submitOrder checks just that
            // the field is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                String phone = tv_rcv_mobile.getText().toString();
                if (phone.length()!=11) {
                    tv_rcv_mobile.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    tv_rcv_mobile.setTextColor(Color.parseColor("#353535"));
                }
            }
        });


        // 数量变化时重新计算价格
        av_prod_count.setOnChangeListener(new AmountView.OnChangeListener() {
            @Override
            public void onChanged(int amount) {
                // orderAmount is an Integer and amount an int, so this compares values after
                // unboxing: going from 1 to 2 requests a new price, while a repeated 2 does not.
                if( orderAmount != amount){
                    orderAmount = amount;
                    updateProdInfo();
                }
            }
        });

        reqData();
        // Wires the submit button and the three address fields after the product request has
        // started.
        onClassClick();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is given the activity as its context, so it is initialised once the activity
        // exists.
        mPicker.init(MallMakeOrderActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * All three address fields open the same picker.
     */
    void onClassClick() {

        findViewById(R.id.album_order_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 submitOrder();
            }
        });

        findViewById(R.id.tv_rcv_province).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });
        findViewById(R.id.tv_rcv_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });
        findViewById(R.id.tv_rcv_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });



    }

    /**
     * Where MallMakeOrderActivity_ViewBinding sends its clicks: the same as the listeners
     * onClassClick() sets. The product type row has nothing to do.
     */
    void onClassClick(View v) {
        int id = v.getId();
        if (id == R.id.album_order_submit) {
            submitOrder();
        } else if (id == R.id.tv_rcv_province || id == R.id.tv_rcv_city || id == R.id.tv_rcv_area) {
            selectAddress();
        }
    }

    /**
     * Each call builds a default CityConfig and a new listener before showing the picker. The
     * listener writes only the non-null levels, so a level that comes back null keeps the field's
     * previous text.
     */
    protected void selectAddress(){

        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                if (province != null)
                    tv_rcv_province.setText(province.getName());
                if (city != null)
                    tv_rcv_city.setText(city.getName());
                if (district != null)
                    tv_rcv_area.setText(district.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    protected void reqData(){
        // The product arrives asynchronously in onGetGoods.
        mPresenter.getGoods(code);
    }
    @Override
    public void onGetGoods(MallProd prod) {
        currentProd = prod;
        // The first price request follows the product load, so the price labels fill in only after
        // onGetGoods.
        updateProdInfo();
    }


    /**
     * Checks the fields in order and stops at the first empty one with its own toast; for example,
     * a blank city with the other fields filled shows rcv_city. It then builds the order from the
     * fields and the last price and asks the server whether the points cover it.
     */
    protected void submitOrder()
    {
        hideSoftInput();

        String name = tv_rcv_name.getText().toString();
        String mobile = tv_rcv_mobile.getText().toString();
        String province = tv_rcv_province.getText().toString();
        String city = tv_rcv_city.getText().toString();
        String area = tv_rcv_area.getText().toString();
        String address = tv_rcv_adress.getText().toString();

        if(name.isEmpty())
        {
            ToastUtils.showShort(getText(R.string.rcv_name));
            return;
        }
        if(mobile.isEmpty())
        {
            ToastUtils.showShort(getText(R.string.rcv_phone));
            return;
        }
        if(province.isEmpty())
        {
            ToastUtils.showShort(getText(R.string.rcv_province));
            return;
        }
        if(city.isEmpty())
        {
            ToastUtils.showShort(getText(R.string.rcv_city));
            return;
        }
        if(area.isEmpty())
        {
            ToastUtils.showShort(getText(R.string.rcv_district));
            return;
        }
        if(address.isEmpty())
        {
            ToastUtils.showShort(getText(R.string.rcv_street));
            return;
        }

        MallMakeOrder order = new MallMakeOrder();
        order.setProductCode( code );
        order.setName( tv_rcv_name.getText().toString() );
        order.setMobile( tv_rcv_mobile.getText().toString() );
        order.setProvince( tv_rcv_province.getText().toString() );
        order.setCity(  tv_rcv_city.getText().toString() );
        order.setArea(  tv_rcv_area.getText().toString() );
        order.setAddress( tv_rcv_adress.getText().toString() );
        order.setPrice( calPrice.getPrice() );
        order.setTotal( calPrice.getNumber() );
        order.setTotalAmount( calPrice.getTotalPrice() );
        // makeOrder sends channel 3 by itself and does not read this value.
        order.setPaymentChannelNo( 3 );
        currentMakeOrder = order;

        // A total of 0 is treated as not enough points and stops before the server check;
        // currentMakeOrder has already been replaced by this point.
        if( calPrice.getTotalPrice()==0)
        {
            ToastUtils.showLong("积分不足");
            return;
        }


        // The answer arrives in onCheckAvailable.
        mPresenter.checkAvailable(code,calPrice.getNumber(),calPrice.getPrice());
    }

    @Override
    public void onMakeOrder(String orderId) {

        ToastUtils.showLong("兑换成功");

        Intent intent = new Intent(MallMakeOrderActivity.this, OrderDetailActivity.class);
        intent.putExtra("isMakeOrder", true);
        intent.putExtra("orderId",orderId);
        ActivityUtils.startActivity(intent);
    }

    protected void updateProdInfo(){
        // Shows the category label with the product name, then requests the price for the current
        // quantity, which arrives in onCalPrice.
        tv_prod_type.setText(getText(R.string.category)+"： "+currentProd.getName());
        MallMakeOrder order = new MallMakeOrder();
        order.setTotal(this.orderAmount);
        mPresenter.calPrice(code,orderAmount);
    }
    @Override
    public void onCalPrice(MallCalPrice price) {
        calPrice = price;


        // The pattern ,### groups thousands with no decimals, so 12500 shows as 12,500; the
        // separator follows the default locale.
        DecimalFormat df = new DecimalFormat(",###");//格式化
        String sPrice = df.format(calPrice.getPrice());
        String sTotalPrice = df.format(calPrice.getTotalPrice());

        tv_order_price.setText("积分："+sPrice);
        tv_order_sum_price.setText(sTotalPrice+" 积分 ");
        calPrice.getErrCode();
    }

    @Override
    public void onCheckAvailable(Boolean price) {
        // false stops with the not-enough-points toast, and true sends the order stored by
        // submitOrder; a null Boolean would throw on unboxing.
        if( !price ) {
            ToastUtils.showLong("积分不足");
            return;
        }

        mPresenter.makeOrder(currentMakeOrder);
    }




    @Override
    public MallMakeOrderActivity getActivity() {
        return this;
    }
}
