/*
 * Binds one Area to a list row: the row layout is item_area and its tv_area_name text view shows
 * the area's name, with the item itself handed to the ItemDelegate base through the constructor.
 */
package com.dorderia.teacher.utils.delegate;

import com.dorderia.frame.adapter.ItemViewHolder;
import com.dorderia.frame.delegate.ItemDelegate;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.Area;

/**
 * One row of the city list: the area's name.
 */
public class AreaDelegate extends ItemDelegate<Area> {

    public AreaDelegate(Area area) {
        super(area);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_area;
    }

    @Override
    public void bind(ItemViewHolder holder, Area area, int position) {
        holder.setText(R.id.tv_area_name, area.getName());
    }
}
