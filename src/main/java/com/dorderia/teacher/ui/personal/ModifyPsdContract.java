/*
 * Declares the MVP roles for the password-change screen: the view only exposes its Activity, the
 * presenter takes old, new and confirmation passwords, and the model adds nothing.
 */
package com.dorderia.teacher.ui.personal;

import android.app.Activity;

import com.dorderia.frame.mvp.BaseContract;

public interface ModifyPsdContract {
	interface View extends BaseContract.View {
		Activity getActivity();
	}

	interface Model extends BaseContract.Model {
	 
	}

	interface Presenter extends BaseContract.Presenter {
		void modifyPsd(String psd, String newPsd, String reNewPsd);
	}
}
