/*
 * Binds each activity package to a course list row. The picture URL is loaded into the row image,
 * and then the age and title texts are set. The same URL is then requested again through Glide,
 * with a rounded-corner transform, into that image view.
 */
package com.dorderia.teacher.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.ScreenUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.GetPageListActivityPackage;

public class CourseListAdapter extends BaseQuickAdapter<GetPageListActivityPackage.ActivityPackage, BaseViewHolder> {

    public CourseListAdapter() {
        // The adapter starts with no list, so rows appear only once data is supplied to it.
        super(R.layout.item_home_course_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetPageListActivityPackage.ActivityPackage data) {
        ImageView imageView = holder.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(), data.getPicUrl(), imageView);
        holder.setText(R.id.tv_age, data.getAgeName());
        holder.setText(R.id.tv_course, data.getTitle());
        RequestOptions requestOptions = new RequestOptions()
                .error(R.color.color_theme)
                .centerCrop();
        //圆角
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) (ScreenUtils.getScreenDensity() * 8)));
        // The corner radius is screen density times 8, truncated to an int, so a density of 3.0
        // gives a 24 px radius.
        Glide.with(getContext())
                .load(data.getPicUrl())
                .apply(options)
                .into(imageView);
    }
}
