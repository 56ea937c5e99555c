/*
 * Runs the teacher login screen, taking the user from agreement acceptance through credential
 * checks to the main screen. Login only proceeds after the agreement checkbox is ticked and the
 * email and password pass local checks; the injected presenter then handles the request. The
 * presenter's replies come back through getUserInfo and setIMUse, which store session values in
 * SPUtils, bind the push account and open MainActivity. init must find every view before
 * setTextRegisterAgreement and setLisentener run, because both use the lateinit view fields. A
 * layout listener shrinks the logo while the keyboard is open and restores it once the keyboard
 * closes.
 */
package com.dorderia.teacher.ui.user

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ScreenUtils
import com.dorderia.frame.utils.SizeUtils
import com.dorderia.frame.utils.SoftKeyboardUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.AppUpdateBean
import com.dorderia.teacher.bean.IMUserSigBean
import com.dorderia.teacher.bean.UserBean
import com.dorderia.teacher.ui.home.BannerWebActivity
import com.dorderia.teacher.ui.main.MainActivity
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.XGPushManager.AccountInfo

import javax.inject.Inject

/**
 * Login view for LoginContract; all work beyond view handling is delegated to mPresenter.
 */
class LoginActivity : DaggerActivity(), LoginContract.View {

    /**
     * Uses activity_login with no toolbar and dark status-bar icons.
     */
    override fun getConfig(config: ActivityConfig) =
        config.layoutId(
            R.layout.activity_login)
            .hasToolbar(false)
            .statusBarDarkFont(true)


    /**
     * Spans cover index 7 to the end of register_agreement, so the string must be at least 7
     * characters long or setSpan throws. This method also calls setText and attaches the login
     * click handler, so init must call it before the login button can respond.
     */
    private fun setTextRegisterAgreement() {
        registerAgreement = getString(R.string.register_agreement)
        val spanStr = SpannableStringBuilder(registerAgreement)
        spanStr.setSpan(
            AbsoluteSizeSpan(32),
            7,
            registerAgreement!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStr.setSpan(
            ForegroundColorSpan(getColor(R.color.color_theme)),
            7,
            registerAgreement!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //注册协议处理
                Toast.makeText(this@LoginActivity, "注册协议",Toast.LENGTH_SHORT).show()
            }
        }
        spanStr.setSpan(
            span,
            7,
            registerAgreement!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val strikeSpan = StrikethroughSpan()
        val underlineSpan = UnderlineSpan()

        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#7963B2")
                ds.isUnderlineText = false //是否有下划线
            }

            override fun onClick(widget: View) {

            }
        }
        spanStr.setSpan(
            clickableSpan,
            7,
            registerAgreement!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText()
        btn_login.setOnClickListener {
            SoftKeyboardUtils.hide(this)
            if (!checkAcceptStatus()) return@setOnClickListener
            username = edt_email.text.toString().trim()
            psd = edt_psd.text.toString().trim()
            if (!checkAccount()) return@setOnClickListener
            mPresenter.login(username,psd)
        }
    }

    override fun getActivity(): Activity = this

    /**
     * Checks run in a fixed order: empty username, then empty password, then length below 6, then
     * length above 20. Each failure shows a hint and returns false. Lengths 6 to 20 pass and hide
     * the hint; a 5- or 21-character password shows the same input_psd hint as an empty one.
     */
    fun checkAccount(): Boolean {
        if (TextUtils.isEmpty(username)) {
            tv_error_hint.visibility = View.VISIBLE
            tv_error_hint.text = getString(R.string.input_account)
            return false
        }
        tv_error_hint.visibility = View.INVISIBLE
        if (TextUtils.isEmpty(psd)) {
            tv_error_hint.visibility = View.VISIBLE
            tv_error_hint.text = getString(R.string.input_psd)
            return false
        }
        tv_error_hint.visibility = View.INVISIBLE
        // psd cannot be null here because the isEmpty check above already returned for null.
        if (psd!!.length < 6) {
            tv_error_hint.visibility = View.VISIBLE
            tv_error_hint.text = getString(R.string.input_psd)
            return false
        }
        if (psd!!.length <= 20) {
            tv_error_hint.visibility = View.INVISIBLE
            return true
        }
        tv_error_hint.visibility = View.VISIBLE
        tv_error_hint.text = getString(R.string.input_psd)
        return false
    }

    /**
     * Reuses the same hint view as local validation, so a later check can overwrite this message.
     */
    protected fun setLoginError(msg: String) {
        tv_error_hint.visibility = View.VISIBLE
        tv_error_hint.text = msg
    }

    /**
     * Dismisses the loading dialog before the framework saves state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        cancelLoadingDialog()
        super.onSaveInstanceState(outState)
    }


    /**
     * All findViewById calls must come first. Reading a lateinit field before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    override fun init(savedInstanceState: Bundle?) {
        btn_accept_check = findViewById<ImageButton>(R.id.btn_accept_check)
        ll_telephone  = findViewById<LinearLayout>(R.id.ll_telephone)
        ll_login_root = findViewById<LinearLayout>(R.id.ll_login_root)
        ll_login_logo = findViewById<LinearLayout>(R.id.ll_login_logo)
        iv_logo = findViewById<ImageView>(R.id.iv_logo)
        edt_email = findViewById<EditText>(R.id.edt_email)
        edt_psd = findViewById<EditText>(R.id.edt_psd)
        btn_login = findViewById<Button>(R.id.btn_login)
        tv_register_agreement = findViewById<TextView>(R.id.tv_register_agreement)
        tv_error_hint = findViewById<TextView>(R.id.tv_error_hint)
        setTextRegisterAgreement()
        screenHeight = ScreenUtils.getScreenHeight()
        // 键盘高度阈值：屏幕高度的三分之一
        keyHeight = screenHeight / 3
        setLisentener()
        // acceptProto starts false, so this only sets the unchecked icon and skips SDK setup.
        updateAcceptStatus()
        btn_accept_check.setOnClickListener {
            // Each change from unchecked to checked calls updateAcceptStatus, which calls initSDK
            // again.
            acceptProto = !acceptProto

            updateAcceptStatus()
        }
        ll_telephone.setOnClickListener {
           callPhone("021-00000000")
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    fun callPhone(phoneNum : String ){
        val intent =  Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + phoneNum)
        intent.data = data
        startActivity(intent)
    }

    /**
     * Asks the presenter for an update check on every resume, including each return from a web
     * page or the dialer.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.checkUpdate()
        if (acceptProto){
            checkPemmision()
        }

    }


    /**
     * Ends this activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Builds the fixed prefix followed by the protocol link, the "and" string and the privacy
     * link. Each link's spans cover its whole SpannableString, so they stay attached when it is
     * appended to the builder.
     */
    private fun setText() {
        val spanStr = SpannableStringBuilder("我已阅读和同意")
        val protocolColor = ForegroundColorSpan(Color.parseColor("#D1894A"))
        val protocol = SpannableString(getString(R.string.user_protocol))
        // Opens BannerWebActivity with the "title" and "linkUrl" extras.
        protocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(this@LoginActivity, BannerWebActivity::class.java)
                intent.putExtra("title", getString(R.string.user_protocol))
                intent.putExtra("linkUrl", "https://app.example/service/taservice.html");
                startActivity(intent)
            }
        }, 0, protocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol.setSpan(
            protocolColor,
            0,
            protocol.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanStr.append(protocol).append(getString(R.string.and))

        val privacyColor = ForegroundColorSpan(Color.parseColor("#D1894A"))
        val privacy = SpannableString(getString(R.string.user_private_protocol))
        // Same pattern as the protocol link, with the privacy title and page.
        privacy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(this@LoginActivity, BannerWebActivity::class.java)
                intent.putExtra("title", getString(R.string.user_private_protocol))
                intent.putExtra("linkUrl", "https://app.example/service/taprivacy.html");
                startActivity(intent)
            }
        }, 0, privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacy.setSpan(privacyColor, 0, privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanStr.append(privacy)
        // ClickableSpan only gets taps when LinkMovementMethod is set. The transparent highlight
        // hides the pressed-link background.
        tv_register_agreement.movementMethod = LinkMovementMethod.getInstance()
        tv_register_agreement.setText(spanStr)
        tv_register_agreement.highlightColor =
            ContextCompat.getColor(applicationContext, R.color.transparent)
    }

    /**
     * A null bean is ignored, so the screen stays open. Otherwise the session values are stored,
     * the IM signature is requested, and the push account is bound.
     */
    override fun getUserInfo(bean: UserBean?) {
        if (bean != null) {
            SPUtils.getInstance().put("accessToken",bean.accessToken)
                SPUtils.getInstance().put("isLogin",true)
                SPUtils.getInstance().put("lang",bean.lang)
                SPUtils.getInstance().put("userId",bean.userId)
                SPUtils.getInstance().put("userName",bean.userName)
                mPresenter.getIMUserSig()
                //绑定账号回调
                val callback: XGIOperateCallback = object : XGIOperateCallback {
                    override fun onSuccess(data: Any, flag: Int) {
                        Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag)
                    }

                    override fun onFail(data: Any, errCode: Int, msg: String) {
                        Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg)
                    }
                }
                // Registers userId as a single account of type UNKNOWN through upsertAccounts.
                val accountInfoList: MutableList<AccountInfo> = ArrayList()
                val accountInfo0: AccountInfo = AccountInfo(
                    XGPushManager.AccountType.UNKNOWN.getValue(),
                    bean.userId
                )
                Log.i("TPush", ", UserId:" + bean.userId)

                accountInfoList.add(accountInfo0)
                XGPushManager.upsertAccounts(this, accountInfoList, callback)
        }
    }

    /**
     * Both branches open MainActivity. Only a non-null bean stores sdkAppID, userSign and
     * identifier first.
     */
    override fun setIMUse(bean: IMUserSigBean?) {
        if (bean != null) {
            cancelLoadingDialog()
            setUserSig(bean)
            launchActivity()
        }else{
            launchActivity()
        }
    }

    private fun setUserSig(bean: IMUserSigBean) {
        SPUtils.getInstance().put("sdkAppID",bean.sdkAppID)
        SPUtils.getInstance().put("userSign",bean.userSign)
        SPUtils.getInstance().put("identifier",bean.identifier)
    }

    /**
     * Finishing after starting MainActivity keeps back navigation from returning to login.
     */
    fun launchActivity() {
        cancelLoadingDialog()
        ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The dialog is built once and reused, so its title and message keep the values from the first
     * bean. setCancelable(false) keeps back presses and outside taps from closing it.
     */
    fun showUpdate(bean: AppUpdateBean) {
        if (updateDialog == null) {
            updateDialog = AlertDialog.Builder(this, R.style.CustomDialogStyle)
                .setTitle(getString(R.string.update_version) + bean.versionName)
                .setMessage(bean.updateLog)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.update)
                ) { _, _ -> }
                .create()
            updateDialog?.show()
        } else {
            updateDialog?.show()
        }
    }

    /**
     * Closes the dialog, then opens bean.downloadUrl with ACTION_VIEW so the system picks an app
     * to handle it.
     */
    private fun showUpdateOnClick(
        bean: AppUpdateBean,
        activity: LoginActivity,
        di: DialogInterface,
        i: Int
    ) {
        di.cancel()
        val content_url = Uri.parse(bean.downloadUrl)
        activity.startActivity(Intent(Intent.ACTION_VIEW, content_url))
    }

    /**
     * Agreement checkbox state. It starts false each time the activity is created and gates login
     * in checkAcceptStatus.
     */
    private var acceptProto = false


    /**
     * Shows a toast and returns false until the agreement is accepted.
     */
    fun checkAcceptStatus(): Boolean {
        if (!acceptProto) {
            ToastUtils.showLong("同意下方协议后才可以继续登录哦～")
            return acceptProto
        }
        return acceptProto
    }

    /**
     * Updates the icon. When the agreement is accepted it also calls checkPemmision and initSDK,
     * so SDK setup happens only after consent.
     */
    fun updateAcceptStatus() {
        if (acceptProto) {
            btn_accept_check.setImageResource(R.drawable.ic_checked)
        } else {
            btn_accept_check.setImageResource(R.drawable.ic_uncheck_theme)
        }
        if (acceptProto) {
            checkPemmision()
            TeacherApplication.instance().initSDK()
        }
    }

    /**
     * Filled from the input fields on each login click.
     */
    private var username: String? = null
    private var psd: String? = null
    private var phone: String? = null

    lateinit var btn_accept_check: ImageButton
    lateinit var btn_login: Button
    lateinit var iv_logo: ImageView
    lateinit var ll_telephone: LinearLayout
    lateinit var ll_login_root: LinearLayout
    lateinit var ll_login_logo: LinearLayout
    lateinit var edt_email: EditText
    lateinit var edt_psd: EditText
    lateinit var tv_register_agreement: TextView
    lateinit var tv_error_hint: TextView

    /**
     * Holds register_agreement for span bounds in setTextRegisterAgreement.
     */
    private var registerAgreement: String? = null
    /**
     * Height change in pixels, one third of the screen height, that counts as the keyboard opening
     * or closing.
     */
    private var keyHeight: Int = 0
    private var screenHeight: Int = 0
    /**
     * Created lazily by showUpdate and kept for reuse.
     */
    private var updateDialog: AlertDialog? = null


    fun checkPemmision(){
    }
    /**
     * Ignores layouts where either bottom is 0, such as the first pass. For example, with
     * keyHeight 640, a bottom change from 1920 to 1100 (drop 820) shrinks the logo to 80dp with
     * margins of 60dp and 40dp. A rise of more than 640 restores 118dp with margins of 73dp and
     * 97dp. Smaller changes leave the layout as it is.
     */
    fun setLisentener() {
        ll_login_root.addOnLayoutChangeListener(View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (oldBottom != 0L.toInt() && bottom != 0L.toInt()) {
                if (oldBottom - bottom > keyHeight) { //键盘弹出，缩小logo
                    val layoutParams = iv_logo.layoutParams
                    layoutParams.height = SizeUtils.dp2px(80f)
                    layoutParams.width = SizeUtils.dp2px(80f)
                    iv_logo.layoutParams = layoutParams
                    val params = LinearLayout.LayoutParams(ll_login_logo.getLayoutParams())
                    params.setMargins(0, SizeUtils.dp2px(60f), 0, SizeUtils.dp2px(40f))
                    ll_login_logo.setLayoutParams(params)
                } else if (bottom - oldBottom > keyHeight) {
                    val layoutParams = iv_logo.layoutParams
                    layoutParams.height = SizeUtils.dp2px(118f)
                    layoutParams.width = SizeUtils.dp2px(118f)
                    iv_logo.setLayoutParams(layoutParams)
                    val params = LinearLayout.LayoutParams(ll_login_logo.getLayoutParams())
                    params.setMargins(0, SizeUtils.dp2px(73f), 0, SizeUtils.dp2px(97f))
                    ll_login_logo.setLayoutParams(params)
                }
            }
        })
    }

    /**
     * Injected field used by the login click, onResume and getUserInfo, so it must be set before
     * any of them run.
     */
    @Inject
    lateinit var mPresenter: LoginPresenter


}
