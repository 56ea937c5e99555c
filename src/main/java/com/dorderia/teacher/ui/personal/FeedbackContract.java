/*
 * Declares the MVP roles for the feedback screen: the view exposes its activity and a completion
 * hook, the presenter submits title, content and phone, and the model adds nothing to the base.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.mvp.BaseContract;

public interface FeedbackContract {
	interface View extends BaseContract.View {
		FeedbackActivity getActivity();
		void feedbackFinished();
	}

	interface Model extends BaseContract.Model {

	}

	interface Presenter extends BaseContract.Presenter {
		void reqFeedBack(String title, String content, String phone);
	}
}
