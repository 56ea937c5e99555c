/*
 * Loads the city list for the city screen. init checks network availability and only then calls
 * request. request calls the ApiService city endpoint and maps each returned Area into an
 * AreaDelegate row for the view, and the HTTP callback drives the loading, content and error
 * states.
 */
package com.dorderia.teacher.ui.fragment.city;

import com.dorderia.frame.delegate.Delegate;
import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.bean.Area;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;
import com.dorderia.teacher.utils.delegate.AreaDelegate;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class CityPresenter extends BasePresenter<CityContract.View, ApiService> implements CityContract.Presenter {

    @Inject
    public CityPresenter(CityFragment view, ApiService model) {
        super(view, model);
    }

    @Override
    public void init() {
        // With no network the view shows its no-network state and no request is sent.
        if (NetUtils.isNetWorkAvailable()) {
            request();
        } else {
            getView().showNoWifi();
        }
    }

    @Override
    public void request() {
        request(getModel().getCityInfo(), new HttpCallback<List<Area>>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onComplete() {
                getView().showContent();
            }

            @Override
            public void onSuccess(String message, List<Area> data) {
                // Each Area becomes one AreaDelegate in the server's order, so three areas yield
                // three rows.
                List<Delegate> mDataList = data.stream().map(AreaDelegate::new).collect(Collectors.toList());
                getView().showCities(mDataList);
            }

            @Override
            public void onFailure(int code, String error) {
                getView().showError(error);
                // A failure both puts the view into its error state and shows a toast with a fixed
                // prefix before the error text.
                ToastUtils.showShort("请求异常" + error);
            }
        });
    }
}
