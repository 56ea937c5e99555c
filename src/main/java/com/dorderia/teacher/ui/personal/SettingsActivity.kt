/*
 * Shows the settings screen, which offers account deregistration and a shortcut to the system page
 * for this app's details. SettingsPresenter is injected. Confirming the deregistration dialog
 * calls the presenter's logout(), and a successful server response calls back imLogout(). That
 * path deletes the cached moments file, clears preferences and the disk cache, and opens
 * LoginActivity in a fresh task. Views are looked up in init(), so the lateinit view fields must
 * not be read before it runs.
 */
package com.dorderia.teacher.ui.personal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.CacheDiskStaticUtils
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.ui.user.LoginActivity
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog

import javax.inject.Inject

class SettingsActivity : DaggerActivity(), SettingsContract.View {

    /**
     * Filled by injection before the screen is used; onClickDeleteAccount depends on it being set.
     */
    @Inject
    lateinit var mPresenter: SettingsPresenter

    /**
     * The lateinit views are bound in init(); reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var rl_settings: RelativeLayout
    lateinit var rl_settings_permission: RelativeLayout
    /**
     * The passed config is asserted non-null with !!, so a null from the base class throws here;
     * the result sets the page layout and the shared title-bar layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!
            .layoutId(R.layout.activity_settings)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        rl_settings = findViewById(R.id.rl_settings)
        rl_settings_permission = findViewById(R.id.rl_settings_permission)

        toolbar_title_text.text = getString(R.string.setting)
        rl_settings.setOnClickListener {
            onClickDeleteAccount()
        }
        rl_settings_permission.setOnClickListener {
            val localIntent = Intent()
            // This action with a "package:" URI opens the system details page for this app, where
            // the user can manage its permissions.
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data =  Uri.parse("package:" + packageName)
            startActivity(localIntent)
        }
    }

    /**
     * Asks the user to confirm deregistration and warns that data will not be kept; only the OK
     * button starts the server request, and local cleanup waits for its success callback.
     */
    fun onClickDeleteAccount(){
        MessageDialog.build(this)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setTheme(DialogSettings.THEME.LIGHT)
            .setTitle("确认注销账号？")
            .setMessage("注销账号数据将不保留")
            .setOkButton(getString(com.tencent.qcloud.tim.uikit.R.string.sure) , OnDialogButtonClickListener { baseDialog, v ->
                mPresenter.logout()
                false
            })
            .setCancelButton(getString(R.string.cancel) , OnDialogButtonClickListener { baseDialog, v ->
                false
            })
            .show()
    }

    /**
     * Entry point for SettingsPresenter once the server accepts the logout; it simply runs the
     * local cleanup in logout().
     */
    fun imLogout() {
        logout()
    }

    fun logout(){
        // 删除朋友圈缓存数据文件
        var fileName: String = if (packageName.contains("id"))
            "moment_test.json"
        else
            "moment.json"
        // The file name depends on the package name, e.g. a package name containing "id" selects
        // moment_test.json, any other selects moment.json.
        val momentFile = FileUtils.getCacheMomentFilePath(fileName, this)
        FileUtils.delete(momentFile)
        LogUtils.i(TAG, "logout");
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so Back from the login screen cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("logout", true);
        // Preferences and the disk cache are wiped before the login screen starts, so it opens
        // with no stored session data from this process.
        SPUtils.getInstance().clear(true);
        CacheDiskStaticUtils.clear()
        ActivityUtils.startActivity(intent)
    }
}
