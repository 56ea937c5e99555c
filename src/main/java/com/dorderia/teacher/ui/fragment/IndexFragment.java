/*
 * Index screen that pairs a TabLayout with a ViewPager2 through TabPager, filling six tabs that
 * cycle demo, sub-tab and city fragments. A toolbar button opens an amount-entry dialog. The
 * layouts come from getConfig, and the two bound views must be ready before init runs.
 */
package com.dorderia.teacher.ui.fragment;

import android.os.Bundle;
import android.text.InputType;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorderia.frame.dialog.InputDialog;
import com.dorderia.frame.fragment.BaseFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.frame.fragment.TabPager;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.utils.MoneyInputFilter;
import com.google.android.material.tabs.TabLayout;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.index_tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.index_view_pager)
    ViewPager2 mViewPager2;

    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_index).toolBarLayoutId(R.layout.toolbar_index);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Tabs appear in the order they are added, and each title labels the fragment passed with
        // it, for example tab 3 shows a CityFragment. Every tab gets its own new fragment
        // instance.
        new TabPager(this, mViewPager2, mTabLayout)
                .addTab("精选", new DemoFragment())
                .addTab("标题1", new SubTabFragment())
                .addTab("标题2", new CityFragment())
                .addTab("标题3", new SubTabFragment())
                .addTab("标题4", new CityFragment())
                .addTab("标题5", new SubTabFragment());
    }

    @OnClick(R.id.custom_toolbar_edit_btn)
    void btnClicked() {
        InputDialog dialog = new InputDialog();
        dialog.setTitle("金额");
        dialog.setHint("请输入金额");
        // The flags allow digits and one decimal point. MoneyInputFilter then narrows what may be
        // typed.
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.addInputFilter(new MoneyInputFilter());
        // The cap of 5 characters counts the decimal point too, so "12.50" fills it exactly.
        dialog.setMaxLength(5);
        dialog.setButtonText("提交");
        // Whatever text the user submits is shown back as a short toast. Nothing else is done with
        // it here.
        dialog.setOnInputListener(ToastUtils::showShort);
        dialog.show(this);
    }
}
