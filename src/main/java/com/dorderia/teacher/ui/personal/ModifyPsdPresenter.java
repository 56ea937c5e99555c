/*
 * Sends a password change through ApiService. modifyPsd puts the old, new and confirmation values
 * into a map, shows the loading dialog and issues the call through the base request helper. The
 * dialog is closed in onComplete. A true result shows a success toast and finishes the activity, a
 * false result shows a failure toast, and onFailure shows the message it receives.
 */
package com.dorderia.teacher.ui.personal;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ModifyPsdPresenter extends BasePresenter<ModifyPsdContract.View, ApiService>
	implements ModifyPsdContract.Presenter {
	@Inject
	public ModifyPsdPresenter(ModifyPsdActivity view, ApiService model) {
		super(view, model);
	}

	@Override
	public void modifyPsd(String psd, String newPsd, String reNewPsd) {
		Map<String, Object> params = new HashMap<>();
		// Keys are the request field names; all three values are sent, including the confirmation.
		params.put("oldPassword", psd);
		params.put("password", newPsd);

		params.put("confirmPassword", reNewPsd);

		// The dialog opens before the request starts, and onComplete below closes it.
		getView().showLoadingDialog();

		request(getModel().modifyPsd(params), new HttpCallback<Boolean>() {
			@Override
			public void onComplete() {
				// super runs first so the base callback finishes its own completion work before
				// the dialog closes.
				super.onComplete();
				getView().cancelLoadingDialog();
			}

			@Override
			public void onSuccess(String msg, Boolean data) {
				// True means the password was changed, so the screen closes; false keeps it open
				// for another try.
				if (data) {
					ToastUtils.showShort(getView().getActivity().getString(R.string.modify_psd_success));
					ActivityUtils.finishActivity(getView().getActivity());
				} else {
					ToastUtils.showShort(getView().getActivity().getString(R.string.modify_psd_fail));

				}
			}

			@Override
			public void onFailure(int code, String msg) {
				// Shows whatever message the failure carries, with no local text added.
				ToastUtils.showShort(msg);
			}
		});
	}
}
