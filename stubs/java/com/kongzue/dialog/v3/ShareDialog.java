/*
 * Stand-in for the Kongzue Dialog v3 library (com.kongzue.dialog, not served): a share sheet, shown
 * as an android.app.AlertDialog holding a list of the items (icon and text). Tapping an item calls
 * the listener with the dialog, the item's index and the item; the dialog then closes unless the
 * listener returns true.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

public class ShareDialog extends BaseDialog {

    public static class Item {
        private final Drawable icon;
        private final String text;

        public Item(Context context, int iconResId, String text) {
            this.icon = context.getDrawable(iconResId);
            this.text = text;
        }
    }

    public interface OnItemClickListener {
        boolean onClick(ShareDialog dialog, int index, Item item);
    }

    private ShareDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static ShareDialog show(AppCompatActivity activity, List<Item> items, OnItemClickListener listener) {
        ShareDialog shareDialog = new ShareDialog(activity);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<Item>(activity, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView : newRow(parent.getContext());
                Item item = getItem(position);
                row.setText(item.text);
                Drawable icon = item.icon;
                if (icon != null) {
                    int size = dp(parent.getContext(), 40);
                    icon.setBounds(0, 0, size, size);
                }
                row.setCompoundDrawables(icon, null, null, null);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null || !listener.onClick(shareDialog, position, items.get(position))) {
                shareDialog.dialog.dismiss();
            }
        });
        shareDialog.dialog = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setView(list)
                .create();
        shareDialog.dialog.show();
        return shareDialog;
    }

    private static TextView newRow(Context context) {
        TextView row = new TextView(context);
        int padding = dp(context, 16);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return row;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
