/*
 * Connects SearchFilterActivity to its filter screen. The constructor finds each view under
 * source, stores twenty of them on the activity and hooks five clickable views to the activity's
 * onClick; unbind reverses all of this. The search_submit view is clickable but is held only here,
 * never on the activity. The five click targets live in this object's own fields because unbind
 * still needs them after the activity's fields are nulled.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.widget.segmented.SegmentedGroup;
import com.tencent.qcloud.tim.uikit.R;

public class SearchFilterActivity_ViewBinding implements Unbinder {
    private SearchFilterActivity target;
    /**
     * Each field holds one clickable view, set in the constructor and read once in unbind.
     * view7f0a04cf is the only handle this code keeps on the search_submit view.
     */
    private View view7f0a0566;
    private View view7f0a05ae;
    private View view7f0a0634;
    private View view7f0a0620;
    private View view7f0a04cf;

    /**
     * Searches from the window decor view, so setContentView has to have run first.
     */
    public SearchFilterActivity_ViewBinding(SearchFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchFilterActivity_ViewBinding(final SearchFilterActivity target, View source) {
        this.target = target;
        View view;
        // The three toolbar views use ids from the imported com.tencent.qcloud.tim.uikit.R, and
        // the rest use com.dorderia.teacher.R. If a view is missing or of the wrong class, the
        // lookup throws IllegalStateException naming the field.
        target.toolbar_right_btn =
                Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
        // The view is looked up once as a plain View, and then castView checks that it is a
        // Button. Keeping the uncast reference lets one object serve both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn' and method 'OnClick'");
        target.toolbar_submit_btn = Utils.castView(view, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
        view7f0a0566 = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being dispatched, so a double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view to the same onClick. That view is how
                // onClick tells toolbar_submit_btn, tv_end_date, tv_start_date, tv_semester and
                // search_submit apart.
                target.onClick(p0);
            }
        });
        target.toolbar_title_text =
                Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
        // The field named segment is bound to the id rg_type_filter and must be a SegmentedGroup.
        // The quoted name is the field's, so errors point at segment.
        target.segment = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rg_type_filter, "field 'segment'", SegmentedGroup.class);
        target.rb_currency = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_currency, "field 'rb_currency'", RadioButton.class);
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_end_date, "field 'tv_end_date' and method 'OnClick'");
        target.tv_end_date = Utils.castView(view, com.dorderia.teacher.R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        view7f0a05ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_start_date, "field 'tv_start_date' and method 'OnClick'");
        target.tv_start_date = Utils.castView(view, com.dorderia.teacher.R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        view7f0a0634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_semester, "field 'tv_semester' and method 'OnClick'");
        target.tv_semester = Utils.castView(view, com.dorderia.teacher.R.id.tv_semester, "field 'tv_semester'", TextView.class);
        view7f0a0620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rb_type = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_type, "field 'rb_type'", RadioButton.class);
        target.rb_ability = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_ability, "field 'rb_ability'", RadioButton.class);
        target.ll_currency = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
        target.ll_type = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_type, "field 'll_type'", LinearLayout.class);
        target.rv_type = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_type, "field 'rv_type'", RecyclerView.class);
        target.ll_ability = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_ability, "field 'll_ability'", LinearLayout.class);
        target.elv_ability =
                Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.elv_ability, "field 'elv_ability'", ExpandableListView.class);
        // The group and each of its four buttons are required lookups. Removing any one of these
        // ids from the layout makes binding throw.
        target.rg_creater = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rg_creater, "field 'rg_creater'", RadioGroup.class);
        target.rb_all = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_all, "field 'rb_all'", RadioButton.class);
        target.rb_me = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_me, "field 'rb_me'", RadioButton.class);
        target.rb_teacher = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_teacher, "field 'rb_teacher'", RadioButton.class);
        target.rb_parent = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rb_parent, "field 'rb_parent'", RadioButton.class);
        // This view is bound only for its click: the message names just the method, and no
        // activity field receives it.
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.search_submit, "method 'OnClick'");
        view7f0a04cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so the second call throws rather than clearing
        // twice.
        SearchFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the twenty activity fields are nulled here. search_submit has no field on the
        // activity, so its listener is removed below through view7f0a04cf.
        target.toolbar_right_btn = null;
        target.toolbar_submit_btn = null;
        target.toolbar_title_text = null;
        target.segment = null;
        target.rb_currency = null;
        target.tv_end_date = null;
        target.tv_start_date = null;
        target.tv_semester = null;
        target.rb_type = null;
        target.rb_ability = null;
        target.ll_currency = null;
        target.ll_type = null;
        target.rv_type = null;
        target.ll_ability = null;
        target.elv_ability = null;
        target.rg_creater = null;
        target.rb_all = null;
        target.rb_me = null;
        target.rb_teacher = null;
        target.rb_parent = null;

        // Clearing each listener stops the view holding the anonymous listener, which captured the
        // activity. The field is then nulled as well.
        view7f0a0566.setOnClickListener(null);
        view7f0a0566 = null;
        view7f0a05ae.setOnClickListener(null);
        view7f0a05ae = null;
        view7f0a0634.setOnClickListener(null);
        view7f0a0634 = null;
        view7f0a0620.setOnClickListener(null);
        view7f0a0620 = null;
        view7f0a04cf.setOnClickListener(null);
        view7f0a04cf = null;
    }
}
