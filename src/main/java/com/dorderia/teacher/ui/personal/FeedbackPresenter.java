/*
 * Sends feedback through ApiService and reports the result to FeedbackActivity. reqFeedBack packs
 * title, content and phone into a map and hands the feedback call to the base request helper. On
 * success it calls feedbackFinished and then closes the loading dialog.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View, ApiService>
	implements FeedbackContract.Presenter {
	@Inject
	public FeedbackPresenter(FeedbackActivity view, ApiService model) {
		super(view, model);
	}

	@Override
	public void reqFeedBack(String title, String content, String phone) {
		// Keys are the request field names; values pass through unchecked, so null or empty
		// strings are sent as they are.
		Map<String, Object> params = new HashMap<>();
		params.put("title", title);
		params.put("content", content);
		params.put("phone", phone);
		request(getModel().feedback(params), new HttpCallback<Boolean>() {
			@Override
			public void onSuccess(String msg, Boolean data) {
				// feedbackFinished runs before the dialog is closed.
				getView().feedbackFinished();
				getView().cancelLoadingDialog();
			}

			@Override
			public void onFailure(int code, String msg) {
				// Failure only closes the dialog; no message is shown and the screen stays open.
				getView().cancelLoadingDialog();
			}
		});
	}
}
