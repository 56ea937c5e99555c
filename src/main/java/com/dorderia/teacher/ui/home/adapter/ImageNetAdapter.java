/*
 * Feeds banner entries to the banner widget. Each page is created as a rounded image view and
 * filled by loading the banner's picture URL.
 */
package com.dorderia.teacher.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.IndexBean;
import com.dorderia.teacher.widget.banner.adapter.BannerAdapter;
import com.dorderia.teacher.widget.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<IndexBean.Banner, ImageHolder> {
    public ImageNetAdapter(List<IndexBean.Banner> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner_image layout's root must be an ImageView, because ImageHolder casts it.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        BannerUtils.setBannerRound(imageView, 20);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, IndexBean.Banner data, int position, int size) {
        // The request is tied to the item view's lifecycle. The theme colour shows while loading
        // and on failure, and ALL caches both the source image and the resized image on disk.
        Glide.with(holder.itemView)
                .load(data.getPicUrl())
                .apply(new RequestOptions().centerCrop().error(R.color.color_theme).placeholder(R.color.color_theme))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }
}
