/*
 * Shows chosen children as round avatars with their nicknames. Tapping a row posts a
 * SelectStudentEvent carrying true on the default EventBus, whichever child was tapped; the root
 * view is also registered for BaseQuickAdapter's child click callbacks.
 */
package com.dorderia.teacher.ui.moment.adpater;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.SelectStudentEvent;
import com.dorderia.teacher.widget.circleview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class SelectStudentListAdapter extends BaseQuickAdapter<ChildInfoBean, BaseViewHolder> {


    public SelectStudentListAdapter() {
        super(R.layout.item_student_list_selected, null);
        // Registering this ID lets a child click listener set on the adapter receive taps on this
        // view.
        addChildClickViewIds(R.id.ll_root_student);
    }


    @Override
    protected void convert(BaseViewHolder holder, ChildInfoBean child) {
        CircleImageView imageView = holder.getView(R.id.iv_avatar);
        // The avatar is loaded from the child's head URL, with the theme colour resource passed to
        // GlideUtils.
        GlideUtils.loadRoundImg(getContext(), child.getHeadUrl(), imageView, R.color.color_theme);
        String lang = SPUtils.getInstance().getString("lang");
        String firstName = child.getFirstName();
        String lastName = child.getLastName();
        String nick = child.getNick();
        String tvName = "";
        // The label comes only from the nickname; a null or empty nick shows an empty name.
        if (TextUtils.isEmpty(nick)) {
            tvName = "";
        } else {
            tvName = nick;
        }
        holder.setText(R.id.tv_name, tvName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries only the flag, so subscribers learn that a row was tapped but
                // not which child.
                EventBus.getDefault().post(new SelectStudentEvent(true));
            }
        });
    }
}
