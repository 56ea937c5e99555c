/*
 * Binds each activity package to a teacher training row. The title and age texts are set, and the
 * picture URL is loaded into the row image. The URL is then requested again through Glide, with a
 * rounded-corner transform, into that same view.
 */
package com.dorderia.teacher.ui.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.ScreenUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.GetPageListActivityPackage;

public class TeacherTrainListAdapter extends BaseQuickAdapter<GetPageListActivityPackage.ActivityPackage, BaseViewHolder> {


    public TeacherTrainListAdapter() {
        // The adapter starts with no list, so rows appear only after data is given to it.
        super(R.layout.item_home_teacher_train_list, null);

    }

    @Override
    protected void convert(BaseViewHolder holder, GetPageListActivityPackage.ActivityPackage data) {
        LinearLayout ll = holder.getView(R.id.ll_teacher_train);
        holder.setText(R.id.tv_teacher_train, data.getTitle());
        holder.setText(R.id.tv_age, data.getAgeName());

        ImageView imageView = holder.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(), data.getPicUrl(), imageView);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.color.color_theme)
                .centerCrop();
        //圆角
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) (ScreenUtils.getScreenDensity() * 8)));
        // The radius is screen density times 8, truncated to an int, so a density of 2.75 gives 22
        // px.
        Glide.with(getContext())
                .load(data.getPicUrl())
                .apply(options)
                .into(imageView);
    }
}
