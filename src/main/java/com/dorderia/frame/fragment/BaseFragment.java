/*
 * Builds each fragment's view from its FragmentConfig. The content is wrapped in a StatusLayout,
 * with an optional toolbar stacked above it, and the result becomes mRootView. ButterKnife is then
 * bound to it, and init() follows. The fragment stays on EventBus from onCreate to onDestroy,
 * which spans every view it creates. forward() and backward() move between fragments in the same
 * container through the parent fragment manager's back stack. The BaseView methods behave as in
 * BaseActivity, but use this fragment's child dialog and StatusLayout.
 */
package com.dorderia.frame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorderia.frame.dialog.LoadingDialog;
import com.dorderia.frame.R;
import com.dorderia.frame.event.NetWorkEvent;
import com.dorderia.frame.mvp.BaseView;
import com.dorderia.frame.mvp.StatusLayout;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every fragment: inflates its FragmentConfig's toolbar and content layouts into
 * mRootView, binds the generated ButterKnife views, then hands over to init().
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Either the StatusLayout itself or the LinearLayout wrapping the toolbar and it; replaced
     * each time onCreateView runs.
     */
    protected View mRootView;

    protected final String TAG = getClass().getSimpleName();

    /**
     * Recreated together with the view, so status calls only act on the current view and need
     * onCreateView to have run.
     */
    private StatusLayout mStatusLayout;

    private LoadingDialog mLoadingDialog;

    /**
     * Called on every onCreateView, including when the view is rebuilt after coming back from the
     * back stack.
     */
    protected abstract FragmentConfig getConfig(FragmentConfig config);

    protected abstract void init(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not the view's, so events still arrive while
        // the view is destroyed on the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentConfig config = getConfig(new FragmentConfig());
        // Attach false: the layout params come from container, and the StatusLayout takes the view
        // in instead.
        View content = inflater.inflate(config.getLayoutId(), container, false);
        // The runnable calls onRetry() when tapped, so a subclass override runs.
        mStatusLayout = new StatusLayout(inflater.getContext(), content, new Runnable() {
            @Override
            public void run() {
                onRetry();
            }
        });
        // 0, the FragmentConfig default, means no toolbar, and the StatusLayout is the whole view.
        if (config.getToolBarLayoutId() == 0) {
            mRootView = mStatusLayout;
        } else {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            // Unlike BaseActivity, no back button listener is wired here; the fragment must set
            // its own.
            root.addView(inflater.inflate(config.getToolBarLayoutId(), root, false));
            // Height 0 with weight 1 makes the StatusLayout fill what the toolbar leaves.
            root.addView(mStatusLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            mRootView = root;
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view just created, so views are bound again on every rebuild, before init()
        // uses them.
        ButterKnife.bind(this, view);
        init(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(@IdRes int id) {
        return (T) mRootView.findViewById(id);
    }

    /**
     * Opens the fragment in the container this fragment is shown in, on the back stack, so back
     * (or backward()) returns here. With hide this fragment stays and is only hidden; otherwise
     * the new one takes its place.
     */
    protected void forward(Fragment fragment, boolean hide) {
        // getId() is the container this fragment was added to, so the new fragment goes into the
        // same place.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (hide) {
            // Hidden fragments keep their views, so coming back needs no onCreateView; with
            // replace, this view is destroyed and rebuilt on return.
            transaction.hide(this).add(getId(), fragment);
        } else {
            transaction.replace(getId(), fragment);
        }
        // Without a back-stack entry, popBackStack() in backward() would have nothing to undo.
        // Allowing state loss lets this run after the state is saved, but the change is then not
        // restored.
        transaction.addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Returns to the fragment that forward() left; the first fragment of a screen closes it.
     */
    protected void backward() {
        FragmentManager manager = getParentFragmentManager();
        // With no entries left, this fragment is the first one in the container, so the activity
        // is finished instead.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        mLoadingDialog.show(getChildFragmentManager(), "loading");
    }

    @Override
    public void cancelLoadingDialog() {
        if (mLoadingDialog != null) {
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
        // Uncovers the content, which stayed under the message the whole time.
        mStatusLayout.showContent();
    }

    @Override
    public void showEmpty(String message) {
        cancelLoadingDialog();
        // The message covers the content until showContent() or the default onRetry() hides it.
        mStatusLayout.showMessage(message);
    }

    @Override
    public void showError(String message) {
        // Errors share the empty state's look and tap-to-retry behaviour.
        showEmpty(message);
    }

    /**
     * Called when the empty or error message is tapped; screens that can reload override it.
     */
    @Override
    public void onRetry() {
        // Default tap only hides the message; fragments that can reload override this.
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
        // Goes through showError, so the network message also retries when tapped.
        showError(getString(R.string.network_error));
    }
}
