package com.dorderia.teacher.ui.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.teacher.R;
import com.dorderia.teacher.ui.home.HomeTwoFragment;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.personal.MyFragment;
import com.dorderia.teacher.ui.personal.order.OrderListActivity;
import com.dorderia.teacher.bean.AppUpdateBean;
import com.dorderia.teacher.bean.NotifyDailyEvent;
import com.dorderia.teacher.bean.NotifyMomentEvent;
import com.dorderia.teacher.bean.NotifyMsgEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * The shell after login: the Home, Messages, Chat (the IM conversation list) and Me tabs, switched
 * by showing one fragment and hiding the others. The extra "fragment_flag" picks the tab to show
 * (2 = Me); "fragment_order_id" (an order just placed) opens the order list over it. A tapped push notification (MessageReceiver)
 * marks the tab it concerns as unread: daily life and moments the Home tab, messages the Messages
 * tab; opening the tab clears the mark.
 */
public class MainActivity extends DaggerActivity implements MainContract.View {

    public static final int TAB_HOME = 0;
    public static final int TAB_MESSAGE = 1;
    public static final int TAB_ME = 2;
    public static final int TAB_CHAT = 3;

    @Inject
    MainPresenter mPresenter;

    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    private View[] unreadMarks;
    private int currentTab = -1;
    private AlertDialog updateDialog;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_main).hasToolbar(false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_me), findViewById(R.id.tv_tab_chat)};
        unreadMarks = new View[]{findViewById(R.id.v_tab_home_unread), findViewById(R.id.v_tab_message_unread), null, null};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                showUnread(index, false);
                showTab(index);
            });
        }
        showTab(getIntent().getIntExtra("fragment_flag", TAB_HOME));
        if (savedInstanceState == null) {
            showOrders(getIntent());
        }
        mPresenter.checkUpdate();
        mPresenter.reqCustomerInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent.getIntExtra("fragment_flag", currentTab));
        showOrders(intent);
    }

    /**
     * Back from the detail of a just-placed order brings the extra "fragment_order_id" (with
     * fragment_flag 2): the order list, where that order now stands, opens over the Me tab.
     */
    private void showOrders(Intent intent) {
        if (intent.getStringExtra("fragment_order_id") != null) {
            startActivity(new Intent(this, OrderListActivity.class));
        }
    }

    public void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.fl_main_container, fragments[index]);
            }
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_theme : R.color.black_font_color));
        }
        currentTab = index;
    }

    private void showUnread(int tab, boolean hasUnread) {
        if (unreadMarks[tab] != null) {
            unreadMarks[tab].setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyDailyEvent event) {
        showUnread(TAB_HOME, event.isHasUnread());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyMomentEvent event) {
        showUnread(TAB_HOME, event.isHasUnread());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyMsgEvent event) {
        showUnread(TAB_MESSAGE, event.isHasUnread());
    }

    /**
     * The fragment of a tab: Home, Messages, Me, Chat.
     */
    private Fragment createTab(int index) {
        if (index == TAB_HOME) {
            return new HomeTwoFragment();
        } else if (index == TAB_MESSAGE) {
            return new MessageContainerFragment();
        } else if (index == TAB_CHAT) {
            return new ConversationFragment();
        }
        return new MyFragment();
    }

    /**
     * As on the login screen: built once, it cannot be dismissed, and "update" opens the download
     * URL in the browser.
     */
    @Override
    public void showUpdate(AppUpdateBean bean) {
        if (updateDialog == null) {
            updateDialog = new AlertDialog.Builder(this, R.style.CustomDialogStyle)
                    .setTitle(getString(R.string.update_version) + bean.getVersionName())
                    .setMessage(bean.getUpdateLog())
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.update), (dialog, which) ->
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl()))))
                    .create();
        }
        updateDialog.show();
    }
}
