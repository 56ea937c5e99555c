/*
 * Binds SelectAbilityListActivity's toolbar and two list views, and routes both the toolbar submit
 * and back buttons to OnSubmitClick. The four toolbar views use ids from the imported
 * com.tencent.qcloud.tim.uikit.R, and the two lists use com.dorderia.teacher.R ids. unbind nulls
 * the six fields and removes both listeners, and it may run only once.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class SelectAbilityListActivity_ViewBinding implements Unbinder {
    private SelectAbilityListActivity target;
    /**
     * These two fields keep the submit and back buttons so unbind can remove their listeners.
     */
    private View view7f0a0566;
    private View view7f0a0561;

    /**
     * Looks up views from the window decor view, so the content view must be set before this runs.
     */
    public SelectAbilityListActivity_ViewBinding(SelectAbilityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAbilityListActivity_ViewBinding(final SelectAbilityListActivity target, View source) {
        this.target = target;
        View view;
        target.toolbar_title_text =
                Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
        target.toolbar_right_btn =
                Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn' and method 'OnSubmitClick'");
        target.toolbar_submit_btn = Utils.castView(view, R.id.toolbar_submit_btn, "field 'toolbar_submit_btn'", Button.class);
        view7f0a0566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnSubmitClick(p0);
            }
        });
        // The back button shares OnSubmitClick with the submit button. The clicked view passed in
        // is what separates the two.
        view = Utils.findRequiredView(source, R.id.toolbar_back_btn, "field 'toolbar_back_btn' and method 'OnSubmitClick'");
        target.toolbar_back_btn = Utils.castView(view, R.id.toolbar_back_btn, "field 'toolbar_back_btn'", ImageButton.class);
        view7f0a0561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnSubmitClick(p0);
            }
        });
        target.recycler_view_selected =
                Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.recycler_view_selected, "field 'recycler_view_selected'", RecyclerView.class);
        target.expandable_list_view =
                Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.expandable_list_view, "field 'expandable_list_view'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SelectAbilityListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar_title_text = null;
        target.toolbar_right_btn = null;
        target.toolbar_submit_btn = null;
        target.toolbar_back_btn = null;

        target.recycler_view_selected = null;
        target.expandable_list_view = null;

        // Detaching the two debouncing listeners stops the buttons holding the activity those
        // listeners captured.
        view7f0a0566.setOnClickListener(null);
        view7f0a0566 = null;
        view7f0a0561.setOnClickListener(null);
        view7f0a0561 = null;
    }
}
