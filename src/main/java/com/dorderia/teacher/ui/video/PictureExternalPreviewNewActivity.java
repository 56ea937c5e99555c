/*
 * Reads the picture list and the start page from the launching intent in init, then drives a
 * ViewPager whose adapter builds one full-size ImageView per page and loads it with Glide. The
 * selected page index is kept in position, which the page listener updates and showTitle renders
 * as the title counter. The back button ends the activity through onClassClick.
 */
package com.dorderia.teacher.ui.video;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.teacher.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Full-screen preview of a moment's pictures, opened from the moment lists and notice details with
 * the extras previewSelectList, position and momentId. Pages are swiped; the title shows the page.
 */
public class PictureExternalPreviewNewActivity extends DaggerActivity implements PictureExternalPreviewContract.View {

    @Inject
    PictureExternalPreviewPresenter mPresenter;
    ImageButton ibLeftBack;
    TextView tvTitle;
    PreviewViewPager viewPager;

    private List<LocalMedia> images = new ArrayList<>();
    private int position;
    private String momentId;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_picture_preview_new)
                .hasToolbar(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<LocalMedia> list = getIntent().getParcelableArrayListExtra("previewSelectList");
        // Without the extra the list stays empty and the pager has no pages.
        if (list != null) {
            images = list;
        }
        position = getIntent().getIntExtra("position", 0);
        momentId = getIntent().getStringExtra("momentId");
        // Each page's key object is its own ImageView: isViewFromObject compares by identity and
        // destroyItem removes that view again.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LocalMedia media = images.get(i);
                // A non-empty compressed path wins even without the compressed flag; the chosen
                // string goes to Glide unparsed.
                String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
                // Glide.with(imageView) ties the request to the screen hosting the view, so loads
                // stop with the activity.
                Glide.with(imageView).load(path).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                showTitle();
            }
        });
        // Must come after setAdapter, since ViewPager ignores setCurrentItem without an adapter. A
        // start page above 0 fires onPageSelected, but page 0 is no change, hence the explicit
        // showTitle below.
        viewPager.setCurrentItem(position);
        showTitle();
    }

    private void showTitle() {
        // Shows the page one-based: position 2 of 5 pictures reads 3/5.
        tvTitle.setText((position + 1) + "/" + images.size());
    }

    public void onClassClick(View view) {
        // Only the back button's id is acted on; any other view passed in is ignored.
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
