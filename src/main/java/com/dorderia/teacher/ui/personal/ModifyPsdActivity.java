/*
 * Screen for changing the password. init looks up the toolbar and the three text fields, shows the
 * save button and routes both back and save to onModifyClick. Save trims the inputs and checks
 * them locally. Only when every check passes does it hand them to the injected ModifyPsdPresenter,
 * which sends the request and closes the screen on success.
 */
package com.dorderia.teacher.ui.personal;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;

import javax.inject.Inject;

public class ModifyPsdActivity extends DaggerActivity implements ModifyPsdContract.View {
	/**
	 * Set by ModifyPsdActivity_MembersInjector; package-visible so that injector can assign it.
	 */
	@Inject
	ModifyPsdPresenter mPresenter;
	ImageButton toolbar_back_btn;
	Button toolbar_cancel_btn;
	TextView toolbar_title_text;
	ImageButton toolbar_right_btn;
	Button toolbar_submit_btn;

	EditText edt_old_psd;
	EditText edt_new_psd;
	EditText edt_re_new_psd;

	/**
	 * Trimmed inputs from the latest save tap; each tap overwrites them.
	 */
	private String psd;
	private String newPsd;
	private String reNewPsd;

	@Override
	protected ActivityConfig getConfig(ActivityConfig config) {
		// The content layout and the shared title-bar layout are both chosen in the config chain.
		return config.layoutId(R.layout.activity_modify_psd).toolBarLayoutId(R.layout.layout_title_common);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		toolbar_back_btn = findViewById(R.id.toolbar_back_btn);
		toolbar_cancel_btn = findViewById(R.id.toolbar_cancel_btn);
		toolbar_title_text = findViewById(R.id.toolbar_title_text);
		toolbar_right_btn = findViewById(R.id.toolbar_right_btn);
		toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn);
		edt_old_psd = findViewById(R.id.edt_old_psd);
		edt_new_psd = findViewById(R.id.edt_new_psd);
		edt_re_new_psd = findViewById(R.id.edt_re_new_psd);
		toolbar_title_text.setText(getString(R.string.update_psd));
		toolbar_submit_btn.setVisibility(View.VISIBLE);
		toolbar_submit_btn.setText(getString(R.string.save));

		//toolbar返回点击事件
		toolbar_back_btn.setOnClickListener(this::onModifyClick);
		toolbar_submit_btn.setOnClickListener(this::onModifyClick);
	}

	/**
	 * The toolbar's back and save buttons (ModifyPsdActivity_ViewBinding binds them here too). Save
	 * checks run in order and stop at the first failure: empty old, empty new, mismatch, then the
	 * length of each field.
	 */
	void onModifyClick(View v) {
		if (v.getId() == R.id.toolbar_back_btn) {
			finish();
			return;
		}
		// Trimming makes spaces-only input count as empty, and outer spaces are never sent.
		psd = edt_old_psd.getText().toString().trim();
		newPsd = edt_new_psd.getText().toString().trim();
		reNewPsd = edt_re_new_psd.getText().toString().trim();
		if (TextUtils.isEmpty(psd)) {
			ToastUtils.showShort("旧密码为空");
			return;
		}
		if (TextUtils.isEmpty(newPsd)) {
			ToastUtils.showShort("新密码为空");
			return;
		}
		// The match check comes before the length checks, so new "abc" with confirm "abd" reports
		// a mismatch even though both are too short.
		if (!newPsd.equals(reNewPsd)) {
			ToastUtils.showShort("密码不一致");
			return;
		}
		// Each field must be 6 to 20 characters after trimming: 5 fails, 6 and 20 pass, 21 fails.
		if(psd.length() < 6 || psd.length() > 20){
			ToastUtils.showShort("密码长度为6至12位");
			return;
		}
		if(newPsd.length() < 6 || newPsd.length() > 20){
			ToastUtils.showShort("密码长度为6至12位");
			return;
		}
		if(reNewPsd.length() < 6 || reNewPsd.length() > 20){
			ToastUtils.showShort("密码长度为6至12位");
			return;
		}
		// The loading dialog, the request and closing the screen all happen in the presenter.
		mPresenter.modifyPsd(psd, newPsd, reNewPsd);
	}

	@Override
	public Activity getActivity() {
		// Returns this screen so the presenter can read string resources and finish it.
		return this;
	}
}
