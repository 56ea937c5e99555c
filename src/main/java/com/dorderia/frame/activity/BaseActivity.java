/*
 * Builds each screen's window in onCreate, in a fixed order. It reads the screen's ActivityConfig,
 * applies the window flags, and wraps the content in a StatusLayout, with the toolbar stacked on
 * top when one is wanted. Only then does it bind views, register with EventBus and call init().
 * The BaseView calls that presenters make end in the shared loading dialog or in the
 * StatusLayout's message over the content. Back presses go through backAction(), and taps on the
 * message go through onRetry(), so subclasses override one method each.
 */
package com.dorderia.frame.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorderia.frame.dialog.LoadingDialog;
import com.dorderia.frame.R;
import com.dorderia.frame.event.NetWorkEvent;
import com.dorderia.frame.mvp.BaseView;
import com.dorderia.frame.mvp.StatusLayout;
import com.dorderia.frame.utils.SoftKeyboardUtils;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: builds the window from the screen's ActivityConfig (toolbar layout above
 * the content layout), binds the generated ButterKnife views, then hands over to init().
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Log tag of the screen, its class name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Assigned in both branches of onCreate; every status method goes through it, so they may only
     * be called after onCreate.
     */
    private StatusLayout mStatusLayout;

    /**
     * Null until the first showLoadingDialog(); the one instance is then reused for the screen's
     * life.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Called exactly once, early in onCreate, with a new ActivityConfig holding the defaults; the
     * returned object is the one used.
     */
    protected abstract ActivityConfig getConfig(ActivityConfig config);

    /**
     * Last step of onCreate, when views are bound, the content is set and EventBus registration is
     * done.
     */
    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConfig config = getConfig(new ActivityConfig());
        // Window flags are applied before setContentView, so the first layout pass already uses
        // them.
        if (config.isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The config holds a resource id, not a colour, so it is resolved here; 0 skips the call.
        if (config.getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(getResources().getColor(config.getStatusBarColor()));
        }
        if (config.isStatusBarDarkFont()) {
            // setSystemUiVisibility replaces the whole flag set, so any earlier system UI flags on
            // the decor view are dropped.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (config.isKeyboardEnable()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (config.hasToolbar()) {
            // Vertical stack: toolbar at its own height on top, StatusLayout below it, with height
            // 0 and weight 1 so it takes all the remaining space.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflating against root with attach false gives the toolbar LinearLayout params from
            // its XML without adding it yet; the addView below does that.
            View toolbar = inflater.inflate(config.getToolBarLayoutId(), root, false);
            if (config.getToolbarColor() != 0) {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, config.getToolbarColor()));
            }
            root.addView(toolbar);
            // The toolbar's back button does what back does, unless the screen sets its own.
            View back = toolbar.findViewById(R.id.toolbar_back_btn);
            // The toolbar layout need not contain this id, and then no listener is set.
            if (back != null) {
                back.setOnClickListener(v -> onBackPressed());
            }
            // Inflated the same way as the toolbar, so the content's own XML layout params are
            // read and then replaced by the weighted params in addView.
            View content = inflater.inflate(config.getLayoutId(), root, false);
            // The retry runnable calls onRetry() at tap time, so an override in the screen is what
            // runs.
            mStatusLayout = new StatusLayout(this, content, new Runnable() {
            @Override
            public void run() {
                onRetry();
            }
        });
            root.addView(mStatusLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);
        } else {
            // With a null parent the layout's root params are not applied; StatusLayout adds the
            // content at match_parent anyway.
            View content = LayoutInflater.from(this).inflate(config.getLayoutId(), null);
            mStatusLayout = new StatusLayout(this, content, new Runnable() {
            @Override
            public void run() {
                onRetry();
            }
        });
            setContentView(mStatusLayout);
        }
        // Binding needs the views in place, so it must follow setContentView and come before
        // init(), which uses the bound fields.
        ButterKnife.bind(this);
        // EventBus rejects subscribers with no @Subscribe method; onEvent below gives every
        // subclass one, so registration always succeeds.
        EventBus.getDefault().register(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate, so the bus drops its reference to the destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always routes through backAction(), so a screen changes back behaviour by
        // overriding that one method.
        backAction();
    }

    /**
     * What back does; screens that must stop something first override it and call super.
     */
    public void backAction() {
        super.onBackPressed();
    }

    /**
     * Hides the soft keyboard from the focused view, e.g. before leaving a form.
     */
    public void hideSoftInput() {
        SoftKeyboardUtils.hide(this);
    }

    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        // Shown on the activity's fragment manager under the tag "loading".
        mLoadingDialog.show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void cancelLoadingDialog() {
        if (mLoadingDialog != null) {
            // Before the first showLoadingDialog() there is no dialog, and this does nothing.
            mLoadingDialog.cancel();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {
        cancelLoadingDialog();
        // Hides any message; the content under it was never removed, so it shows again as it was.
        mStatusLayout.showContent();
    }

    @Override
    public void showEmpty(String message) {
        cancelLoadingDialog();
        // The message covers the content rather than replacing it; showContent() uncovers it.
        mStatusLayout.showMessage(message);
    }

    @Override
    public void showError(String message) {
        // Errors and empty results look the same: both hide the dialog and show the text over the
        // content.
        showEmpty(message);
    }

    /**
     * Called when the empty or error message is tapped; screens that can reload override it.
     */
    @Override
    public void onRetry() {
        // Default tap on the message only uncovers the content without reloading anything.
        mStatusLayout.showContent();
    }

    /**
     * Told of network changes through EventBus; screens that care override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetWorkEvent event) {
    }

    @Override
    public void showNoWifi() {
        // Shown as an error message, so tapping it goes to onRetry() too.
        showError(getString(R.string.network_error));
    }
}
