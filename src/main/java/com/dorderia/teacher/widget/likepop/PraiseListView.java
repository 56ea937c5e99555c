/*
 * Renders a moment's like list as one line of text, rebuilt from the list size on each setDatas
 * call; the likes themselves are only counted and never read.
 */
package com.dorderia.teacher.widget.likepop;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.Like;

import java.util.List;

/**
 * The likes of a moment: a heart and the number of likes, in the theme colour.
 */
public class PraiseListView extends AppCompatTextView {

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(ContextCompat.getColor(context, R.color.color_theme));
    }

    public void setDatas(List<Like> datas) {
        // A null list counts as zero likes, so null shows "♥ 0" and a list of three shows "♥ 3".
        int count = datas == null ? 0 : datas.size();
        setText("\u2665 " + count);
    }
}
