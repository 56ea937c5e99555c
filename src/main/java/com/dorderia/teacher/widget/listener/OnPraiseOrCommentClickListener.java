package com.dorderia.teacher.widget.listener;

/**
 * Choices of the like/comment popup of a moment; each gets the position of the moment in its list.
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCommentClick(int position);

    void onClickFrendCircleTopBg(int position);

    void onShareClick(int position);
}
