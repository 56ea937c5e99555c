/*
 * Shows a small popup with like, comment, share and eye rows, and passes each tap to a listener
 * along with the list position stored beforehand. The constructor inflates the layout, fixes the
 * size at 150 by 32 dp, wires all four rows to this class and sets the like icon. Callers chain
 * setCurrentPosition and setOnPraiseOrCommentClickListener, then call showPopupWindow, which
 * places the popup just left of the anchor view and centres it vertically on that view. A tap
 * dismisses the popup first, whichever row it hits.
 */
package com.dorderia.teacher.widget.likepop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorderia.frame.utils.DensityUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.listener.OnPraiseOrCommentClickListener;

/**
 * 说明：朋友圈点赞评论的弹框
 */

public class LikePopupWindow extends PopupWindow implements View.OnClickListener {


    private Context mContext;

    private TextView commentPopupText;
    /**
     * Position reported to the listener; stays 0 unless setCurrentPosition is called before a tap.
     */
    private int mCurrentPosition;

    /**
     * May be null, in which case a tap only dismisses the popup.
     */
    private OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    private int isLike = 0;
    private int isShare = 0;

    public LikePopupWindow(Context context, int like, int share) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_like, null);

        setContentView(contentView);

        contentView.findViewById(R.id.ll_like).setOnClickListener(this);
        contentView.findViewById(R.id.ll_msg).setOnClickListener(this);
        contentView.findViewById(R.id.ll_share).setOnClickListener(this);
        contentView.findViewById(R.id.ll_eye).setOnClickListener(this);

        // Both sizes are kept in fields because showPopupWindow reuses them to work out the offset
        // from the anchor.
        mPopupWindowHeight = DensityUtils.dp2px(32);
        mPopupWindowWidth = DensityUtils.dp2px(150);
        //高
        setHeight(mPopupWindowHeight);
        //宽
        setWidth(mPopupWindowWidth);
        //PopupWindow可获取焦点
        setFocusable(true);
        //设置PopupWindow外部可触摸
        setOutsideTouchable(true);
        //动画效果
        setAnimationStyle(R.style.anim_push_bottom);

        update();
        //设置PopupWindow背景 不然点击外部不会消失
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The icon views must be found before setLikeImage runs below, or it would dereference a
        // null ivLike.
        ivLike = contentView.findViewById(R.id.iv_like);
        ivShare = contentView.findViewById(R.id.iv_share);

        isLike = like;
        isShare = share;
        // Only the like icon is set here; the eye icon keeps its layout default until setShare is
        // called.
        setLikeImage(like);
    }

    public LikePopupWindow setCurrentPosition(int position) {
        this.mCurrentPosition = position;
        return this;
    }

    private ImageView ivLike;

    /**
     * 0 selects the outlined heart and any other value selects the filled heart; returns this for
     * chaining.
     */
    public LikePopupWindow setLikeImage(int isLike) {
        if (isLike == 0) {
            ivLike.setImageResource(R.drawable.ic_baseline_favorite_border_24);
        } else {
            ivLike.setImageResource(R.drawable.ic_baseline_favorite_24);
        }

        return this;
    }

    private ImageView ivShare;

    /**
     * 0 shows the closed eye and any other value the open eye.
     */
    public LikePopupWindow setShare(int share) {
        if (share == 0) {
            ivShare.setImageResource(R.drawable.ic_eye_close);
        } else {
            ivShare.setImageResource(R.drawable.ic_eye_open);
        }

        return this;
    }

    public LikePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.mOnPraiseOrCommentClickListener = listener;
        return this;
    }

    /**
     * popwindow高度
     */
    private int mPopupWindowHeight;
    private int mPopupWindowWidth;


    @Override
    public void onClick(View v) {
        // Dismissing before the dispatch closes the popup even when no listener is set.
        dismiss();
        int id = v.getId();
        if (id == R.id.ll_like) {
            if (mOnPraiseOrCommentClickListener != null) {
                mOnPraiseOrCommentClickListener.onPraiseClick(mCurrentPosition);
            }
        } else if (id == R.id.ll_msg) {
            if (mOnPraiseOrCommentClickListener != null) {
                mOnPraiseOrCommentClickListener.onCommentClick(mCurrentPosition);
            }
        } else if (id == R.id.ll_share) {
            if (mOnPraiseOrCommentClickListener != null) {
                mOnPraiseOrCommentClickListener.onClickFrendCircleTopBg(mCurrentPosition);
            }
        } else if (id == R.id.ll_eye) {
            if (mOnPraiseOrCommentClickListener != null) {
                mOnPraiseOrCommentClickListener.onShareClick(mCurrentPosition);
            }
        }
    }


    /**
     * 显示popupWindow
     *
     * @param view 在该控件左侧显示
     */
    public void showPopupWindow(View view) {
        if (null == view) {
            return;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // With an anchor left edge of 500 px, dp2px(150) = 450 and dp2px(10) = 30, x = 500 - 450 -
        // 30 = 20, leaving a gap between popup and anchor.
        int x = location[0] - mPopupWindowWidth - DensityUtils.dp2px(10);
        // Centres vertically: an anchor top of 1000, an anchor height of 120 and a popup height of
        // 96 give y = 1000 + 12 = 1012.
        int y = location[1] + (view.getHeight() - mPopupWindowHeight) / 2;
        // NO_GRAVITY makes x and y absolute screen coordinates, matching getLocationOnScreen.
        showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        Log.e("location", x + " -------------------" + y);


    }

}
