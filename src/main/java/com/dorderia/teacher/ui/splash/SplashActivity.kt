/*
 * Chooses the first screen at app start from flags held in SPUtils. init calls imLogin, which
 * loads the stored identifier, user signature and UserInfo instance, then calls launchActivity.
 * When "isLogin" is true, the SDK is initialised and MainActivity opens. Otherwise LoginActivity
 * opens if "hadLogin" is set, or ProtoShowActivity if it is not. Each path calls finish on this
 * activity after starting the next one.
 */
package com.dorderia.teacher.ui.splash

import android.os.Bundle

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.BaseActivity
import com.dorderia.frame.permission.RxPermissions
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.UserInfo
import com.dorderia.teacher.ui.main.MainActivity
import com.dorderia.teacher.ui.user.LoginActivity
import com.dorderia.teacher.ui.user.ProtoShowActivity
import com.tencent.android.tpush.XGPushConfig

class SplashActivity : BaseActivity() {

    var isLogin = false
    var mUserInfo: UserInfo? = null
    var permissions = RxPermissions(this)
    var identifier: String? = ""
    var userSign: String? = ""

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_welcome).fullscreen(false).hasToolbar(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止信鸽通知拉起第三方软件
        XGPushConfig.enablePullUpOtherApp(this, false);

    }

    override fun init(savedInstanceState: Bundle?) {
        imLogin()
    }

    fun launchActivity() {
        // A missing "isLogin" entry reads as false and leads to startLogin.
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false)
        if (isLogin) {
            // The SDK is initialised before MainActivity starts.
            TeacherApplication.instance().initSDK()
            startMain()
        } else {
            startLogin()
        }
    }

    fun imLogin() {
        identifier = SPUtils.getInstance().getString("identifier")
        userSign = SPUtils.getInstance().getString("userSign")
        mUserInfo = UserInfo.getInstance()
        launchActivity()
    }

    fun startLogin() {
        // If "hadLogin" is missing or false, ProtoShowActivity opens instead of LoginActivity.
        if (SPUtils.getInstance().getBoolean("hadLogin", false)) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            finish()
        } else {
            ActivityUtils.startActivity(ProtoShowActivity::class.java)
            finish()
        }
    }

    fun startMain() {
        ActivityUtils.startActivity(MainActivity::class.java)
        finish()
    }


}
