/*
 * Drives the order list screen: getOrderList shows a loading dialog and asks ApiService for the
 * mall order list through the base presenter's request helper. On success it closes the dialog and
 * hands the list to the view.
 */
package com.dorderia.teacher.ui.personal.order;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.bean.album.MallOrder;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderListPresenter extends BasePresenter<OrderListContract.View, ApiService>
		implements OrderListContract.Presenter {

	@Inject
   	public OrderListPresenter(OrderListActivity view, ApiService model) {
		super(view, model);
   	}

	@Override
	public void getOrderList() {
		getView().showLoadingDialog();
		request(getModel().mallOrderList(), new HttpCallback<ArrayList<MallOrder>>() {
			@Override
			public void onSuccess(String msg, ArrayList<MallOrder> data) {
				getView().cancelLoadingDialog();
				getView().setOrderList(data);
			}

			// On failure the server message is shown as a toast and the dialog is closed without
			// calling setOrderList, so the list on screen stays as it was.
			@Override
			public void onFailure(int code, String msg) {
				ToastUtils.showShort(msg);
				getView().cancelLoadingDialog();
			}
		});
	}

	@Override
	public void deleteOrder(MallOrder item) {

	}
}
