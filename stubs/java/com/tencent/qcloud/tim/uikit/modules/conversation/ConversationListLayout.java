/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the conversation list, a RecyclerView
 * with one row per conversation (title, and the last message below it). A tap and a long press on
 * a row go to their listeners.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final List<ConversationInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    void setDataSource(List<ConversationInfo> data) {
        mData.clear();
        mData.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    private static final class RowHolder extends ViewHolder {
        final TextView title;
        final TextView message;

        RowHolder(LinearLayout row, TextView title, TextView message) {
            super(row);
            this.title = title;
            this.message = message;
        }
    }

    private final class ConversationAdapter extends Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = LocalIM.dp(context, 14);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setTextSize(16);
            title.setSingleLine(true);
            TextView message = new TextView(context);
            message.setTextSize(13);
            message.setSingleLine(true);
            row.addView(title);
            row.addView(message);
            return new RowHolder(row, title, message);
        }

        @Override
        public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
            final ConversationInfo info = mData.get(position);
            holder.title.setText(info.getTitle());
            String last = "";
            LocalIM.Account account = LocalIM.current();
            List<LocalIM.Message> messages = account == null ? null : account.messages.get(info.getId());
            if (messages != null && !messages.isEmpty()) {
                last = messages.get(messages.size() - 1).text;
            }
            holder.message.setText(last);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && at != NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, at, mData.get(at));
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int at = holder.getAdapterPosition();
                    if (mOnItemLongClickListener == null || at == NO_POSITION) {
                        return false;
                    }
                    mOnItemLongClickListener.onItemLongClick(v, at, mData.get(at));
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
