/*
 * Shows the consent screen for the service agreement and privacy policy, which the user must
 * answer before reaching login. init binds the views, builds the consent text with setText, and
 * wires the two buttons. Accepting stores the "hadLogin" flag, runs the application's post-consent
 * setup, opens LoginActivity and finishes this screen. Declining counts presses and ends every
 * listed app process on the second press. The two bracketed policy titles in the text are tappable
 * and open BannerWebActivity with a title and URL.
 */
package com.dorderia.teacher.ui.user

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.ui.home.BannerWebActivity
import com.dorderia.teacher.utils.Constants

class ProtoShowActivity : DaggerActivity() {
    /**
     * Chains onto the passed config: the consent layout, no toolbar, and dark status-bar text.
     */
    override fun getConfig(config: ActivityConfig): ActivityConfig {
        return config
            .layoutId(R.layout.activity_proto_show)
            .hasToolbar(false)
            .statusBarDarkFont(true)
    }

    /**
     * These lateinit views are bound in init; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btn_accept_yes: Button
    lateinit var btn_accept_no: Button

    lateinit var tv_content: TextView

    override fun init(savedInstanceState: Bundle?) {
        tv_content = findViewById<TextView>(R.id.tv_content)
        btn_accept_yes = findViewById<Button>(R.id.btn_accept_yes)
        btn_accept_no = findViewById<Button>(R.id.btn_accept_no)

        // setText writes into tv_content, so it has to run after the findViewById calls above.
        setText()

        btn_accept_no.setOnClickListener {
            count += 1

            // count starts at 0, so the first press makes it 1 and only shows a toast, and the
            // second makes it 2 and exits. Nothing resets it, so any later press also exits.
            if(count >= 2) {
                killAppProcess()
            } else {
                ToastUtils.showShort("再次确认暂不使用，将退出程序")
            }
        }

        btn_accept_yes.setOnClickListener {
            // The flag is saved and the deferred application setup runs before LoginActivity
            // starts. finish() takes this screen off the back stack.
            SPUtils.getInstance().put("hadLogin", true)
            TeacherApplication.instance().initAfterUserAccept()
            ActivityUtils.startActivity(LoginActivity::class.java)
            finish()
        }
    }

    /**
     * count lives only as long as this activity instance, so a recreated activity starts again at
     * 0.
     */
    var count = 0
    fun killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程后，最后杀掉主进程
        val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mList = mActivityManager.runningAppProcesses
        // Each listed process other than this one is killed in the loop, and this process is
        // killed only after the loop ends.
        for (runningAppProcessInfo in mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid)
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid())
        // System.exit runs only if execution continues after killProcess on this process.
        System.exit(0)
    }

    private fun setText() {
        //设置文本内容
        val builder: SpannableStringBuilder = SpannableStringBuilder("我们非常重视对您的个人信息及隐私保护，为了更好地保障您的个人权益，在您使用鑫时光集APP服务之前，请务必认真阅读")

        //设置部分文字点击事件
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件处理
                startActivity(Intent(this@ProtoShowActivity, BannerWebActivity::class.java).apply {
                    putExtra("title", "服务协议")
                    // The page title and the service-agreement URL from Constants go in as the
                    // extras "title" and "linkUrl".
                    putExtra("linkUrl", Constants.APP_SERVICE)
                })
            }

        }
        val ss1: SpannableString = SpannableString("《鑫时光集用户服务协议》")
        // The span covers the whole bracketed title, from 0 to its length. Because the flags are
        // exclusive at both ends, text appended later does not join the link.
        ss1.setSpan(clickableSpan1, 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color span uses the same range as the click span, so every tappable character is
        // colored.
        ss1.setSpan(ForegroundColorSpan(Color.parseColor("#D1894A")), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Appending a SpannableString keeps its spans, moved to the end of the builder.
        builder.append(ss1)

        //添加其他文字
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件处理
                startActivity(Intent(this@ProtoShowActivity, BannerWebActivity::class.java).apply {
                    putExtra("title", "隐私协议")
                    // Same as the first link, but with the privacy-policy URL.
                    putExtra("linkUrl", Constants.APP_PRIVACY)
                })
            }
        }
        val ss2: SpannableString = SpannableString("《鑫时光集用户隐私政策》")
        ss2.setSpan(clickableSpan2, 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(ForegroundColorSpan(Color.parseColor("#D1894A")), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(ss2)
        builder.append("的全部条款，以便您了解我们如何向您提供服务，保障您的合法权益，如何收集、使用、存储、共享您的相关个人信息，以及我们对您提供的相关信息保护方式等。\n")

        //添加其他文字
        builder.append(
            "1、在您同意协议后鑫时光集应用将联网，为您提供我们的产品内容。\n" +
                    "2、我们会经过您的同意之后获取访问位置信息权限，用于提供更契合您需求的内容，您可前往「我的」-「设置」-「系统权限」手动关闭该功能。\n" +
                    "3、我们会经过您的同意之后获取访问相机、相册权限，麦克风权限，用于添加记录，添加文件，语音文件、保存图片和文件等，您可前往「我的」-「设置」-「系统权限」手动关闭该功能。\n" +
                    "4、我们会经过您的同意之后收集，对第三方SDK进行初始化，初始化时可能会收集Mac地址、IMEI、android_id、IMSl、 软件安装列表。 进入APP后您可以在「我的」-「关于」 中查看我们的隐私政策和用户协议内容。"
        )

        //配置给TextView
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        // The ClickableSpans only receive taps because LinkMovementMethod is set just above.
        tv_content.text = builder
        // A transparent highlight stops a tapped link from flashing a colored background.
        tv_content.highlightColor = ContextCompat.getColor(applicationContext, R.color.transparent)
    }

}
