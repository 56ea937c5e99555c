/*
 * Shows a drop-down panel: the Builder collects the activity, content, background choice and
 * control-view animations, and its show call builds a PopWindow and displays it at once. The
 * constructor wraps the content in a vertical LinearLayout above a dimmed view that takes the rest
 * of the height, and puts that layout in a full-screen focusable PopupWindow. The control view's
 * show animation starts with the popup, and its hide animation runs from the dismiss listener,
 * whatever closed the popup.
 */
package com.dorderia.teacher.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Popup built with PopWindow.Builder. The PopDown style drops the given view down from under the
 * anchor, full width, over a dimmed area reaching to the bottom of the screen; a tap on the dimmed
 * area (or outside) closes it. A control view (such as an arrow beside the anchor) can play one
 * animation when the popup opens and another when it closes.
 */
public class PopWindow {

    public enum PopWindowStyle {
        PopDown
    }

    /**
     * Black at half alpha, drawn under the content.
     */
    private static final int DIM_COLOR = 0x80000000;

    private final PopupWindow mPopupWindow;

    private PopWindow(final Builder builder) {
        LinearLayout container = new LinearLayout(builder.activity);
        container.setOrientation(LinearLayout.VERTICAL);

        View content = builder.view;
        // A View can have only one parent, so content still attached elsewhere is detached first;
        // addView would throw otherwise.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        if (builder.isShowCircleBackground) {
            // White card with rounded corners behind the content.
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // 8dp in pixels: at density 2 the radius is 16px.
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    builder.activity.getResources().getDisplayMetrics()));
            content.setBackground(background);
        }
        container.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View dimArea = new View(builder.activity);
        dimArea.setBackgroundColor(DIM_COLOR);
        dimArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Height 0 with weight 1 lets the dim view take all the height left below the content.
        container.addView(dimArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Focusable, so the popup takes key and touch input, including the back key that dismisses
        // it.
        mPopupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background is set so outside touches can dismiss the popup; being transparent, only
        // the container is seen.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);

        // Without a control view no dismiss listener is set, since there is nothing to animate.
        if (builder.controlView != null) {
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startAnimation(builder, builder.controlHideAnim);
                }
            });
        }
    }

    private void show(Builder builder, View anchor) {
        // PopDown, the only style: the popup hangs from the anchor's bottom edge.
        mPopupWindow.showAsDropDown(anchor);
        // The show animation starts right after the popup appears; nothing plays when the control
        // view or resource is absent.
        startAnimation(builder, builder.controlShowAnim);
    }

    private static void startAnimation(Builder builder, int animRes) {
        // A resource id of 0 means no animation for that direction, so either one can be left out.
        if (builder.controlView == null || animRes == 0) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(builder.activity, animRes);
        animation.setFillAfter(builder.controlFillAfter);
        builder.controlView.startAnimation(animation);
    }

    /**
     * Checks isShowing, so calling dismiss on a closed popup does nothing.
     */
    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * setView must be called before show: the constructor reads the view's parent, so a null view
     * throws.
     */
    public static class Builder {

        private final Activity activity;
        private PopWindowStyle style = PopWindowStyle.PopDown;
        private boolean isShowCircleBackground;
        private View view;
        private View controlView;
        private int controlShowAnim;
        private int controlHideAnim;
        private boolean controlFillAfter;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Whether the content gets a white rounded background.
         */
        public Builder setIsShowCircleBackground(boolean isShowCircleBackground) {
            this.isShowCircleBackground = isShowCircleBackground;
            return this;
        }

        /**
         * The content of the popup.
         */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * controlView plays showAnim when the popup opens and hideAnim when it closes; fillAfter
         * keeps each animation's end state (an arrow stays turned while the popup is open).
         */
        public Builder setControlViewAnim(View controlView, int showAnim, int hideAnim, boolean fillAfter) {
            this.controlView = controlView;
            this.controlShowAnim = showAnim;
            this.controlHideAnim = hideAnim;
            this.controlFillAfter = fillAfter;
            return this;
        }

        /**
         * Builds the popup and shows it under anchor.
         */
        public PopWindow show(View anchor) {
            // Each call builds and shows a new PopWindow, so the same builder can show its view
            // again after the previous popup is closed.
            PopWindow popWindow = new PopWindow(this);
            popWindow.show(this, anchor);
            return popWindow;
        }
    }
}
