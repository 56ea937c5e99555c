/*
 * Shows the personal tab: the user's avatar, nickname and login name, plus rows that open the
 * profile, notification, settings, about, learning, score and order screens. The presenter reloads
 * user info whenever the fragment resumes or is shown again, and answers through showUser. The
 * language row opens a two-item picker. A choice is saved under the "lang" preference, applied to
 * the configuration, sent to the server, and the main activity is started again. imLogout signs
 * out of the TUIKit session, then clears caches and preferences and opens login.
 */
package com.dorderia.teacher.ui.personal;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderia.frame.fragment.DaggerFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.FileUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.LanguageUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.CardBean;
import com.dorderia.teacher.bean.UserBean;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.dorderia.teacher.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MyFragment extends DaggerFragment implements MyPersonalContract.View, View.OnClickListener {

    @Inject
    MyPersonalPresenter mPresenter;

    RelativeLayout rl_user;
    CircleImageView ivAvatar;
    TextView tv_name;
    TextView tv_account;
    RelativeLayout rl_learn_journey;
    RelativeLayout rl_notify_manage;
    RelativeLayout rl_language_setting;
    TextView tv_language;
    TextView tv_about;
    private String nickName = "";
    private String headURL = "";
    private String gender = "";
    private String phone = "";
    private String loginName = "";
    private String firstName = "";
    private String lastName = "";
    /**
     * Current language code. Only "en" counts as English; the default "zh-Hans" and any other
     * non-empty value select Chinese.
     */
    private String lang = "zh-Hans";

    /**
     * Created in initPicker, so it is null until init has called that; every later
     * setSelectOptions and show call relies on it.
     */
    private OptionsPickerView pvLaungeOptions;
    /**
     * Picker rows in display order: index 0 is Chinese (id 1) and index 1 is English (id 2). These
     * match the 0/1 indexes passed to setSelectOptions.
     */
    private List<CardBean> relationCardItem = new ArrayList<>();

    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_my);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rl_user = (RelativeLayout) findView(R.id.rl_user);
        ivAvatar = (CircleImageView) findView(R.id.avatar);
        tv_name = (TextView) findView(R.id.tv_name);
        tv_account = (TextView) findView(R.id.tv_account);

        rl_learn_journey = (RelativeLayout) findView(R.id.rl_learn_journey);
        rl_notify_manage = (RelativeLayout) findView(R.id.rl_notify_manage);
        rl_language_setting = (RelativeLayout) findView(R.id.rl_language_setting);
        tv_language = (TextView) findView(R.id.tv_language);
        tv_about = (TextView) findView(R.id.tv_about);

        rl_user.setOnClickListener(this);
        rl_learn_journey.setOnClickListener(this);
        rl_notify_manage.setOnClickListener(this);
        rl_language_setting.setOnClickListener(this);
        findView(R.id.rl_about_setting).setOnClickListener(this);
        findView(R.id.rl_settings).setOnClickListener(this);
        findView(R.id.rl_jifen).setOnClickListener(this);
        findView(R.id.rl_order).setOnClickListener(this);

        // Reads the saved language. initPicker must run before the branches below, because they
        // set the picker's selection.
        lang = SPUtils.getInstance().getString("lang");
        initPicker();
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("en")) {
                tv_language.setText("English");
                pvLaungeOptions.setSelectOptions(1);
            } else {
                tv_language.setText("简体中文");
                pvLaungeOptions.setSelectOptions(0);
            }
        } else {
            // With no saved language the fragment falls back to Chinese, but the default is not
            // written to preferences.
            lang = "zh-Hans";
            tv_language.setText("简体中文");
            pvLaungeOptions.setSelectOptions(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so changes made on screens opened from this tab appear when the
        // user comes back.
        mPresenter.getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding a fragment does not trigger onResume, so the reload is repeated here
        // when the tab becomes visible.
        if (!hidden) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * The presenter passes the server's user, or an empty bean on failure. loginName is cleared
     * first, so a null bean blanks the account line while nickname and avatar keep their old
     * values.
     */
    protected void showUser(UserBean userBean) {
        loginName = "";
        if (userBean != null) {
            headURL = userBean.getHeadURL();
            loginName = userBean.getLoginName();
            nickName = userBean.getNick();
            firstName = userBean.getFirstName();
            lastName = userBean.getLastName();
        }
        tv_name.setText(nickName);
        tv_account.setText(loginName);
        GlideUtils.loadImg(getActivity(), headURL, ivAvatar, R.color.color_theme);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_user) {
            startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
        } else if (i == R.id.rl_language_setting) {
            // Resets the wheel to the current lang before showing it, so a row scrolled to and
            // then cancelled is not left selected. With an empty lang the last selection stays.
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("en")) {
                    pvLaungeOptions.setSelectOptions(1);
                } else {
                    pvLaungeOptions.setSelectOptions(0);
                }
            }
            pvLaungeOptions.show();
        } else if (i == R.id.rl_notify_manage) {
            startActivity(new Intent(getActivity(), NotifyManageActivity.class));
        } else if (i == R.id.rl_settings) {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        } else if (i == R.id.rl_about_setting) {
            startActivity(new Intent(getActivity(), AboutAppActivity.class));
        } else if (i == R.id.rl_learn_journey) {
            startActivity(new Intent(getActivity(), LearnSelectClassListActivity.class));
        } else if (i == R.id.rl_jifen) {
            startActivity(new Intent(getActivity(), MyScoreActivity.class));
        } else if (i == R.id.rl_order) {
            startActivity(new Intent(getActivity(), OrderListActivity.class));
        } else if (i == R.id.tv_jucuo) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        }
    }


    /**
     * Builds the language picker from relationCardItem. Selecting a row updates lang, saves it,
     * applies it and tells the server.
     */
    private void initPicker() {
        relationCardItem = new ArrayList<CardBean>();
        CardBean cardBean = new CardBean(1, "简体中文");
        relationCardItem.add(cardBean);
        CardBean cardBean1 = new CardBean(2, "English");
        relationCardItem.add(cardBean1);

        // Outside taps are turned off below, so only the Submit and Cancel buttons in the custom
        // layout close the picker.
        pvLaungeOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的多级选项的结果
                String language = relationCardItem.get(options1).getPickerViewText();
                // Maps by card id, not by row index: id 2 gives "en" and anything else gives
                // "zh-Hans". Example: picking row 1 reads CardBean(2, "English"), stores "en" and
                // sets the label to "English".
                if (relationCardItem.get(options1).getId() == 2) {
                    lang = "en";
                } else {
                    lang = "zh-Hans";
                }
                // Must be saved before setLang, because setLang reads lang back from preferences
                // rather than from the field.
                SPUtils.getInstance().put("lang", lang);
                setLang();
                mPresenter.updateLang(lang);
                tv_language.setText(language);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheel's current row to the select listener above.
                        // Cancel only dismisses, so lang stays unchanged.
                        pvLaungeOptions.returnData();
                        pvLaungeOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvLaungeOptions.dismiss();
                    }
                });
            }
        })
                .setOutSideCancelable(false)
                .build();

        pvLaungeOptions.setPicker(relationCardItem);//添加数据
    }

    /**
     * Applies the stored language by changing the locale on the resources' Configuration. If the
     * preference is empty the locale is left as it is. The translator is then refreshed and
     * MainActivity is started again, so screens pick up the new text.
     */
    protected void setLang() {
        Configuration configuration = getResources().getConfiguration();
        lang = SPUtils.getInstance().getString("lang");
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("en")) {
                configuration.locale = Locale.ENGLISH;
            } else {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
            }
        }
        LanguageUtils.applyLanguage(configuration.locale, true);

        TeacherApplication.instance().updateTranslator();
        ActivityUtils.startActivity(MainActivity.class);
    }

    /**
     * Called by the presenter after the server confirms logout. Local cleanup runs in both TUIKit
     * callbacks. A failed IM logout is only reported in a toast and does not stop the local
     * sign-out.
     */
    public void imLogout() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                logout();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                ToastUtil.toastLongMessage("logout fail: " + errCode + "=" + errMsg);
                logout();
            }

            // Shared cleanup for both callbacks; this is the callback's own method, not the
            // presenter's logout.
            public void logout() {
                LogUtils.i(TAG, "logout");

                ToastUtils.showShort("myfragment clearCache");
                PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage()); //清理缓存文件和压缩文件
                PictureFileUtils.deleteAllCacheDirFile(getContext());

                // Pending moment uploads are kept in a JSON cache file whose name depends on the
                // package: a package name containing "id" uses the _test file. Deleting it
                // discards whatever is still queued there.
                String fileName = "waitingUplaodMoment.json";
                String packageName = getContext().getPackageName();
                if (packageName.contains("id")) {
                    fileName = "waitingUplaodMoment_test.json";
                }

                String jsonFilePath = FileUtils.getCacheMomentFilePath(fileName, TeacherApplication.instance().getAppContext());
                FileUtils.delete(jsonFilePath);

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The "logout" extra is set to true for LoginActivity to read.
                intent.putExtra("logout", true);
                // Clears the stored preferences, including "lang", so the next init falls back to
                // Chinese.
                SPUtils.getInstance().clear(true);
                ActivityUtils.startActivity(intent);
            }
        });
    }

}
