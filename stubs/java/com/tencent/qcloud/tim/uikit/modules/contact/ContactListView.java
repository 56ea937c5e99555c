/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): a contact list built in code (a
 * ListView of text rows, each showing the remark, else the nickname, else the id). It lists what
 * the signed-in account holds on this device (see LocalIM): data source 1 is the contacts, led by
 * three fixed rows (new contacts, group chats, blacklist); 2 is the blacklist; 3 is the account's
 * groups. Nothing is listed but the fixed rows when nobody is signed in.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.LocalIM;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private static final int DATA_SOURCE_CONTACTS = 1;
    private static final int DATA_SOURCE_BLACKLIST = 2;
    private static final int DATA_SOURCE_GROUPS = 3;

    private final List<ContactItemBean> mData = new ArrayList<>();
    private final BaseAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ListView list = new ListView(context);
        mAdapter = new ContactAdapter();
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mData.get(position));
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The rows are filled at once from the account held on this device, whereas TUIKit's list asks
     * the IM service and fills in when its answer comes back.
     */
    public void loadDataSource(int dataSource) {
        mData.clear();
        LocalIM.Account account = LocalIM.current();
        if (dataSource == DATA_SOURCE_CONTACTS) {
            Context context = getContext();
            mData.add(new ContactItemBean("", "", context.getString(R.string.tuikit_new_contacts)));
            mData.add(new ContactItemBean("", "", context.getString(R.string.tuikit_group_chats)));
            mData.add(new ContactItemBean("", "", context.getString(R.string.blacklist)));
            if (account != null) {
                mData.addAll(account.friends);
            }
        } else if (dataSource == DATA_SOURCE_BLACKLIST) {
            if (account != null) {
                mData.addAll(account.blacklist);
            }
        } else if (dataSource == DATA_SOURCE_GROUPS) {
            if (account != null) {
                for (GroupInfo group : account.groups.values()) {
                    mData.add(new ContactItemBean(group.getId(), "", group.getGroupName()));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private final class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public ContactItemBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                int padding = LocalIM.dp(parent.getContext(), 14);
                row.setPadding(padding, padding, padding, padding);
                row.setTextSize(16);
                row.setSingleLine(true);
            }
            ContactItemBean item = getItem(position);
            String label = item.getId();
            if (!TextUtils.isEmpty(item.getRemark())) {
                label = item.getRemark();
            } else if (!TextUtils.isEmpty(item.getNickname())) {
                label = item.getNickname();
            }
            row.setText(label);
            return row;
        }
    }
}
