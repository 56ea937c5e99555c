/*
 * Shows the app's about screen. init looks up the toolbar and text views, sets the title and
 * writes the version name and code into a label, then calls setText to build the agreement line.
 * That line holds two tappable, colored spans joined by plain text, and each one opens
 * BannerWebActivity with a title and a web address. getConfig names the screen and toolbar
 * layouts, and every view that init looks up must exist in them.
 */
package com.dorderia.teacher.ui.personal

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
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.ui.home.BannerWebActivity
import com.dorderia.teacher.utils.StringUtils

class AboutAppActivity : DaggerActivity() {

    /**
     * The !! throws if the base activity passes a null config. The layout and toolbar layout are
     * chained onto the config it receives.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_about_app)
                .toolBarLayoutId(R.layout.layout_title_common)
    }

    lateinit var toolbar_right_btn: ImageButton

    lateinit var toolbar_submit_btn: Button

    lateinit var toolbar_title_text: TextView

    lateinit var tv_about_version: TextView

    lateinit var tv_register_agreement: TextView

    /**
     * Each lateinit view field is assigned here before any use, and reading one before its
     * assignment throws.
     */
    override fun init(savedInstanceState: Bundle?) {
        this.toolbar_title_text = findViewById<TextView>(R.id.toolbar_title_text)
        this.toolbar_right_btn = findViewById<ImageButton>(R.id.toolbar_right_btn)
        this.toolbar_submit_btn = findViewById<Button>(R.id.toolbar_submit_btn)
        this.tv_about_version = findViewById<TextView>(R.id.tv_about_version)
        this.tv_register_agreement = findViewById<TextView>(R.id.tv_register_agreement)




        this.toolbar_title_text.text = getString(R.string.about_app)

        val versionName = StringUtils.getVersionName(this)
        val versionCode = StringUtils.getVersionCode(this)
        // Example: if the version string reads "Version ", the name is "1.2" and the code is 12,
        // the label shows "Version 1.2  12", with two spaces before the code.
        this.tv_about_version.text = getString(R.string.version) + versionName + "  " + versionCode

        setText()
    }


    /**
     * Builds "<user protocol><and><privacy protocol>". Only the two protocol parts are tappable
     * and colored, and the joining text stays plain.
     */
    private fun setText() {
        val mStringBuilder = SpannableStringBuilder("")
        // 协议
        val userProtocol = SpannableString(
                (resources.getString(R.string.user_protocol)))
        // The span covers the whole protocol text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at
        // either edge out of the link.
        userProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 去展示
                val intent = Intent(this@AboutAppActivity,
                        BannerWebActivity::class.java)
                // Both click handlers pass the same two extra keys, "title" and "linkUrl", with
                // different values.
                intent.putExtra("title", getString(R.string.user_protocol))
                intent.putExtra("linkUrl", "https://school.example/service/taservice.html")
                startActivity(intent)
            }
        }, 0, userProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 协议设置颜色
        userProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#D1894A")), 0,
                userProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appending a SpannableString copies its spans into the builder, so the click and color
        // stay on the protocol text at its new offsets.
        mStringBuilder.append(userProtocol)
        mStringBuilder.append(getString(R.string.and))
        // 隐私
        val userPrivateProtocol = SpannableString(
                (resources.getString(R.string.user_private_protocol)))
        userPrivateProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 去展示
                val intent = Intent(this@AboutAppActivity,
                        BannerWebActivity::class.java)
                intent.putExtra("title",
                        getString(R.string.user_private_protocol))
                intent.putExtra("linkUrl", "https://school.example/service/taprivacy.html")
                startActivity(intent)
            }
        }, 0, userPrivateProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 隐私设置颜色
        userPrivateProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#D1894A")),
                0, userPrivateProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mStringBuilder.append(userPrivateProtocol)
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpans.
        tv_register_agreement.setMovementMethod(LinkMovementMethod.getInstance())
        tv_register_agreement.setText(mStringBuilder)
        // A transparent highlight stops a colored background from showing over a link while it is
        // pressed.
        tv_register_agreement.setHighlightColor(ContextCompat.getColor(applicationContext,
                R.color.transparent))



    }
}
