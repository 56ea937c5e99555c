package com.dorderia.frame.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a TabLayout with a ViewPager2 of fragments inside a host fragment: each addTab adds a tab
 * titled title and the page showing fragment, in call order.
 */
public class TabPager {

    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private final FragmentStateAdapter adapter;

    public TabPager(Fragment host, ViewPager2 viewPager, TabLayout tabLayout) {
        adapter = new FragmentStateAdapter(host) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    public TabPager addTab(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
        adapter.notifyItemInserted(fragments.size() - 1);
        return this;
    }
}
