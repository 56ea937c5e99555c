package com.dorderia.frame.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorderia.frame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog asking for one line of text: a title, an input with hint, type, filters and maximum
 * length, a cancel button and a confirm button that hands the text to the OnInputListener and
 * closes the dialog. Set everything before show().
 */
public class InputDialog extends DialogFragment {

    private String mTitle;
    private String mHint;
    private String mButtonText;
    private int mInputType = InputType.TYPE_CLASS_TEXT;
    private int mMaxLength;
    private final List<InputFilter> mFilters = new ArrayList<>();
    private OnInputListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void init() {
        TextView title = (TextView) findViewById(R.id.dialog_input_title);
        EditText input = (EditText) findViewById(R.id.dialog_input_input_edit);
        TextView ok = (TextView) findViewById(R.id.dialog_input_ok_btn);
        title.setText(mTitle);
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        input.setHint(mHint);
        input.setInputType(mInputType);
        List<InputFilter> filters = new ArrayList<>(mFilters);
        if (mMaxLength > 0) {
            filters.add(new InputFilter.LengthFilter(mMaxLength));
        }
        input.setFilters(filters.toArray(new InputFilter[0]));
        if (!TextUtils.isEmpty(mButtonText)) {
            ok.setText(mButtonText);
        }
        ok.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onInput(input.getText().toString());
            }
            dismissAllowingStateLoss();
        });
        findViewById(R.id.dialog_input_close_btn).setOnClickListener(v -> dismissAllowingStateLoss());
        input.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full width, with the keyboard up for the input.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setInputType(int inputType) {
        mInputType = inputType;
    }

    public void addInputFilter(InputFilter filter) {
        mFilters.add(filter);
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
    }

    public void setButtonText(String buttonText) {
        mButtonText = buttonText;
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    /**
     * Shows the dialog over the fragment, in its child fragment manager.
     */
    public void show(Fragment fragment) {
        show(fragment.getChildFragmentManager(), "InputDialog");
    }

    public interface OnInputListener {
        void onInput(String text);
    }
}
