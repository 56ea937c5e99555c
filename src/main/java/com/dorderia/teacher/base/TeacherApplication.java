/*
 * Starts the process. onCreate publishes the instance, starts activity tracking, resolves the
 * backend base URL and creates the network, permission and ANR helpers before handing over to
 * DaggerApplication, whose graph comes from applicationInjector. Consent-gated work is split out:
 * initAfterUserAccept queues the X5 preload job, and initSDK registers for push at most once per
 * process. The translator and upload queue are built lazily on first use. updateTranslator
 * rebuilds the translator from the stored language, and logout clears preferences and restarts at
 * the login screen.
 */
package com.dorderia.teacher.base;

import android.content.Context;
import android.content.Intent;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.utils.AnrHandler;
import com.dorderia.teacher.utils.upload.UploadUtil;
import com.youdao.sdk.ydtranslate.TranslateParameters;
import com.youdao.sdk.ydtranslate.Translator;
import com.zyq.easypermission.EasyPermission;
import com.dorderia.teacher.di.component.DaggerAppComponent;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.utils.upload.NetConfig;
import com.dorderia.teacher.utils.upload.RetrofitUtils;
import com.dorderia.teacher.utils.x5.X5CorePreLoadService;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The app: builds the Dagger graph, points the backend client at its base URL, and owns the
 * session-wide parts (the SDKs started after consent, logout).
 */
public class TeacherApplication extends DaggerApplication {

    /**
     * The system property that overrides the backend base URL of res/values/config.xml.
     */
    public static final String BASE_URL_PROPERTY = "teacher.base_url";

    private static TeacherApplication sInstance;

    public int currentScore;

    private boolean sdkInitialized;

    private static UploadUtil uploadUtil;

    private Translator translator;

    public static TeacherApplication instance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        // These steps run before super.onCreate, where DaggerApplication builds the graph through
        // applicationInjector and injects this app. Code reached from that injection therefore
        // already finds the instance, the activity list and the base URL set.
        sInstance = this;
        Utils.init(this);
        // With the property unset, getProperty returns the base_url resource string. The order
        // keeps BASE_URL assigned before RetrofitUtils.getInstance runs.
        NetConfig.BASE_URL = System.getProperty(BASE_URL_PROPERTY, getString(R.string.base_url));
        RetrofitUtils.getInstance(this);
        EasyPermission.init(this);
        AnrHandler.Companion.init(this);
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    /**
     * Work that may only start once the user has accepted the service agreement and privacy
     * policy (ProtoShowActivity).
     */
    public void initAfterUserAccept() {
        X5CorePreLoadService.enqueueWork(this, new Intent(this, X5CorePreLoadService.class));
    }

    /**
     * Starts the SDKs that need the user's consent: registers this device for push.
     */
    public void initSDK() {
        if (sdkInitialized) {
            return;
        }
        // The flag makes every later call return at once, so push registration happens once per
        // process.
        sdkInitialized = true;
        XGPushManager.registerPush(this);
    }

    /**
     * Called once the device is registered for push (MessageReceiver): signs the user in to IM with
     * the credentials stored at login. Before the first login there are none, and the sign-in fails
     * quietly; the Messages tab signs in again when it opens.
     */
    public void regIMAccount() {
        TUIKit.login(SPUtils.getInstance().getString("identifier"),
                SPUtils.getInstance().getString("userSign"), null);
    }

    /**
     * The queue that uploads the moments the teacher publishes, one for the whole app.
     */
    public static UploadUtil getUploadUtil() {
        // Created on the first call and kept in a static field, so it outlives any single
        // activity.
        if (uploadUtil == null) {
            uploadUtil = new UploadUtil();
        }
        return uploadUtil;
    }

    /**
     * Translates moment texts into the other of the app's two languages: English when the app
     * is in Chinese, Chinese when it is in English.
     */
    public Translator getTranslator() {
        if (translator == null) {
            updateTranslator();
        }
        return translator;
    }

    /**
     * Called after a language switch, so the target language follows the app's.
     */
    public void updateTranslator() {
        // A stored lang of "en" gives target "zh-CHS"; any other value, including none stored,
        // gives "en".
        String to = "en".equals(SPUtils.getInstance().getString("lang")) ? "zh-CHS" : "en";
        translator = Translator.getInstance(new TranslateParameters.Builder().to(to).build());
    }

    /**
     * Ends the session, as the app's other logout paths do, and returns to the login screen.
     */
    public void logout() {
        SPUtils.getInstance().clear(true);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("logout", true);
        // NEW_TASK is required to start an activity from an Application context. Together with
        // CLEAR_TASK it wipes the existing task, so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
