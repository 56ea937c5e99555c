/*
 * Drives the students screen: initData checks network availability asynchronously and, in the
 * callback, either calls getChildList or has the view show its no-Wi-Fi state. The presenter is
 * typed on StudentsActivity itself rather than on the contract's view.
 */
package com.dorderia.teacher.ui.student;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.http.ApiService;

import javax.inject.Inject;

public class StudentsPresenter extends BasePresenter<StudentsActivity, ApiService> implements StudentsContract.Presenter {

	@Inject
    public StudentsPresenter(StudentsActivity view, ApiService model) {
        super(view, model);
    }

	@Override
	public void initData() {
		NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
			@Override
			public void accept(Boolean isAvailable) {
				if (isAvailable) {
					getChildList();
				} else {
					getView().showNoWifi();
				}
			}
		});
	}

	@Override
	public void getChildList() {
	}


}
