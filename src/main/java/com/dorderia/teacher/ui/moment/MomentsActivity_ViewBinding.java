/*
 * Binds MomentsActivity's views to its fields and routes six clickable views to its onClick
 * method; unbind undoes all of it. The constructor finds each view under source, casts it and
 * stores it on the target. Each clickable view is also kept in one of this object's own fields, so
 * unbind can still detach its listener after the target's fields are nulled. Binding needs the
 * layout to be inflated already, and unbind may run only once.
 */
package com.dorderia.teacher.ui.moment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class MomentsActivity_ViewBinding implements Unbinder {
    private MomentsActivity target;
    /**
     * These six fields each hold one clickable view for unbind. They are non-null from the end of
     * the constructor until unbind clears them.
     */
    private View view7f0a0564;
    private View view7f0a0479;
    private View view7f0a0595;
    private View view7f0a061c;
    private View view7f0a0299;
    private View view7f0a0622;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups throw.
     */
    public MomentsActivity_ViewBinding(MomentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MomentsActivity_ViewBinding(final MomentsActivity target, View source) {
        this.target = target;
        View view;
        target.toolbar_title_text = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbar_title_text'", TextView.class);
        // The toolbar title and right button use ids from the imported
        // com.tencent.qcloud.tim.uikit.R, while the rest use com.dorderia.teacher.R. The layout
        // must carry these toolbar views under the former ids.
        view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn' and method 'onMomentsClick'");
        // castView checks that the view found above is an ImageButton. That same View object is
        // then kept in view7f0a0564 for unbind.
        target.toolbar_right_btn = Utils.castView(view, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", ImageButton.class);
        view7f0a0564 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap is delivered once. The anonymous listener captures
        // target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the tapped view to the same onClick. That view is the
                // only thing that tells the sources apart.
                target.onClick(p0);
            }
        });
        target.toolbar_right_report_btn = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.toolbar_right_text_btn, "field 'toolbar_right_report_btn'", TextView.class);
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.rl_upload_num, "field 'rl_upload_num' and method 'onMomentsClick'");
        target.rl_upload_num = Utils.castView(view, com.dorderia.teacher.R.id.rl_upload_num, "field 'rl_upload_num'", RelativeLayout.class);
        view7f0a0479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.msg_total_unread =
                Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.msg_total_unread, "field 'msg_total_unread'", TextView.class);
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_classes, "field 'tv_classes' and method 'onMomentsClick'");
        target.tv_classes = Utils.castView(view, com.dorderia.teacher.R.id.tv_classes, "field 'tv_classes'", TextView.class);
        view7f0a0595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout must declare rl_top as a LinearLayout or a subclass of it, or the cast
        // throws.
        target.rl_top = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rl_top, "field 'rl_top'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_search, "field 'tv_search' and method 'onMomentsClick'");
        target.tv_search = Utils.castView(view, com.dorderia.teacher.R.id.tv_search, "field 'tv_search'", TextView.class);
        view7f0a061c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.iv_filter, "field 'iv_filter' and method 'onMomentsClick'");
        target.iv_filter = Utils.castView(view, com.dorderia.teacher.R.id.iv_filter, "field 'iv_filter'", ImageView.class);
        view7f0a0299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is typed by the RefreshLayout interface, so whichever refresh view the layout
        // uses under srl_moment must implement it.
        target.srl_moment = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.srl_moment, "field 'srl_moment'", RefreshLayout.class);
        target.rv_moment = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.rv_moment, "field 'rv_moment'", RecyclerView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.et_comment = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.et_comment, "field 'et_comment'", EditText.class);
        view = Utils.findRequiredView(source, com.dorderia.teacher.R.id.tv_send_comment, "field 'tv_send_comment' and method 'onMomentsClick'");
        target.tv_send_comment = Utils.castView(view, com.dorderia.teacher.R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
        view7f0a0622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is llScroll while the id is ll_scroll. The quoted string uses the field name,
        // so a failure message names what the activity declares.
        target.llScroll = Utils.findRequiredViewAsType(source, com.dorderia.teacher.R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method keep working on the target after this.target is cleared.
        // A null here means unbind already ran, so a second call throws instead of passing
        // silently.
        MomentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the activity's references to its views.
        target.toolbar_title_text = null;
        target.toolbar_right_btn = null;
        target.toolbar_right_report_btn = null;
        target.rl_upload_num = null;
        target.msg_total_unread = null;
        target.tv_classes = null;
        target.rl_top = null;
        target.tv_search = null;
        target.iv_filter = null;
        target.srl_moment = null;
        target.rv_moment = null;
        target.ll_comment = null;
        target.et_comment = null;
        target.tv_send_comment = null;
        target.llScroll = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // captured target. Each field is then nulled so this object no longer holds the view.
        view7f0a0564.setOnClickListener(null);
        view7f0a0564 = null;
        view7f0a0479.setOnClickListener(null);
        view7f0a0479 = null;
        view7f0a0595.setOnClickListener(null);
        view7f0a0595 = null;
        view7f0a061c.setOnClickListener(null);
        view7f0a061c = null;
        view7f0a0299.setOnClickListener(null);
        view7f0a0299 = null;
        view7f0a0622.setOnClickListener(null);
        view7f0a0622 = null;
    }
}
