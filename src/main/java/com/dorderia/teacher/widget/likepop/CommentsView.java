/*
 * notifyDataSetChanged removes every line and builds one TextView per comment through createLine.
 * Each line has a clickable span over the name and a click listener of its own, and both go to
 * report, which does nothing when no listener is set. The single mSpanClicked flag is shared by
 * all lines. setList keeps the caller's list object, so changes to it appear only after the next
 * rebuild.
 */
package com.dorderia.teacher.widget.likepop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments under a moment, one line each: "name: text", or "name 回复 replied-name: text" for
 * a reply, the commenter's name in the theme colour. Tapping a line, or the name in it, reports
 * that comment to the listener once.
 * setList only stores the list; notifyDataSetChanged builds the lines.
 */
public class CommentsView extends LinearLayout {

    /**
     * position is the comment's index in the list given to setList; nickName is the name shown,
     * "" when the comment has no creator info.
     */
    public interface OnCommentListener {
        void onCommentClick(int position, Comment comment, String nickName);
    }

    /**
     * Never null: setList replaces null with an empty list.
     */
    private List<Comment> mList = new ArrayList<>();
    private OnCommentListener mListener;
    // Set when a name span handled the tap, so the line's own click does not report it again.
    private boolean mSpanClicked;

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<Comment> list) {
        // Keeps the reference rather than copying the list.
        mList = list == null ? new ArrayList<Comment>() : list;
    }

    public void setOnCommentListener(OnCommentListener listener) {
        mListener = listener;
    }

    public void notifyDataSetChanged() {
        // Rebuilt from scratch each time, so old views and their captured positions are dropped.
        removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            addView(createLine(i, mList.get(i)));
        }
    }

    private TextView createLine(final int position, final Comment comment) {
        // Falls back to "" when the creator info or its nickname is null.
        final String nickName = comment.getCreaterInfo() != null && comment.getCreaterInfo().getNickName() != null
                ? comment.getCreaterInfo().getNickName() : "";
        final int nameColor = ContextCompat.getColor(getContext(), R.color.color_theme);

        // The span covers only the name. For example, "Ann" replying to "Bo" with "hi" reads "Ann
        // <reply word> Bo: hi", with the span covering characters 0 to 3; the replied name and the
        // text stay plain.
        SpannableStringBuilder text = new SpannableStringBuilder(nickName);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mSpanClicked = true;
                report(position, comment, nickName);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(nameColor);
                // Without this the span would take the link colour and an underline. nameColor is
                // fetched once per line.
                ds.setUnderlineText(false);
            }
        }, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(comment.getReplyNickName())) {
            text.append(" ").append(getContext().getString(R.string.comment_reply)).append(" ")
                    .append(comment.getReplyNickName());
        }
        // A null comment text becomes "", which leaves a line such as "Ann: ".
        text.append(": ").append(comment.getComment() == null ? "" : comment.getComment());

        TextView line = new TextView(getContext());
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_black));
        // 2dp above and below each line; for example, a density of 3 gives 6 px.
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        // A transparent highlight means a pressed span shows no coloured background.
        line.setHighlightColor(Color.TRANSPARENT);
        line.setText(text);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        line.setMovementMethod(LinkMovementMethod.getInstance());
        line.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared here, so the next tap on any line is reported again.
                if (mSpanClicked) {
                    mSpanClicked = false;
                    return;
                }
                report(position, comment, nickName);
            }
        });
        return line;
    }

    private void report(int position, Comment comment, String nickName) {
        if (mListener != null) {
            mListener.onCommentClick(position, comment, nickName);
        }
    }
}
