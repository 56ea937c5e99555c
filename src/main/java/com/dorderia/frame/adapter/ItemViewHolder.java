package com.dorderia.frame.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorderia.frame.helper.ImageLoader;

/**
 * View holder whose setters default empty text, show ints as digits, and reject unknown visibility
 * values, returning this for chaining.
 */
public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }

    /**
     * Will set the text of a TextView.
     *
     * @param viewId The view id.
     * @param value  The text to put in the text view.
     * @return The BaseViewHolder for chaining.
     */
    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        // Null or empty text is stored as "", so the view never keeps a previous row's text.
        return super.setText(viewId, TextUtils.isEmpty(value) ? "" : value);
    }

    /**
     * Will set the text of a TextView.
     *
     * @param viewId The view id.
     * @param value  The text to put in the text view.
     * @return The BaseViewHolder for chaining.
     */
    @Override
    public BaseViewHolder setText(int viewId, int value) {
        // Prints the number itself, e.g. 5 shows "5", instead of treating the int as a string
        // resource id.
        return setText(viewId, String.valueOf(value));
    }

    /**
     * Will set the text size of a TextView.
     *
     * @param viewId The view id.
     * @param value  The text size to put in the text view.
     * @return The BaseViewHolder for chaining.
     */
    public ItemViewHolder setTextSize(int viewId, float value) {
        ((TextView) getView(viewId)).setTextSize(value);
        return this;
    }

    /**
     * Will set the text color of a TextView.
     *
     * @param viewId    The view id.
     * @param textColor The text color to put in the text view.
     * @return The BaseViewHolder for chaining.
     */
    @Override
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }


    /**
     * Will set the image of a ImageView.
     *
     * @param viewId   The view id.
     * @param imageUrl The image url to put in the  ImageView.
     * @return The BaseViewHolder for chaining.
     */
    public ItemViewHolder setImage(int viewId, String imageUrl) {
        return setImage(viewId, imageUrl, false);
    }

    /**
     * Will set the image of a ImageView.
     *
     * @param viewId      The view id.
     * @param imageUrl    The image url to put in the  ImageView.
     * @param placeholder The need placeholder to put in the  ImageView.
     * @return The BaseViewHolder for chaining.
     */
    public ItemViewHolder setImage(int viewId, String imageUrl, boolean placeholder) {
        ImageView imageView = getView(viewId);
        ImageLoader.get().show(imageView, imageUrl, placeholder);
        return this;
    }

    /**
     * Will set the image of a ImageView.
     *
     * @param viewId   The view id.
     * @param imageUrl The image url to put in the  ImageView.
     * @return The BaseViewHolder for chaining.
     */
    public ItemViewHolder setAvatar(int viewId, String imageUrl) {
        // Avatars are loaded as circles, so the view is made square first.
        ImageView imageView = getView(viewId);
        // Height copies the width, e.g. 48px wide gives 48px high.
        imageView.getLayoutParams().height = imageView.getLayoutParams().width;
        ImageLoader.get().circle(imageView, imageUrl);
        return this;
    }

    public ItemViewHolder setVisibility(int viewId, int visibility) {
        // Only GONE, VISIBLE and INVISIBLE are accepted; any other int throws instead of being
        // passed to the view.
        if (visibility == View.GONE || visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            View view = getView(viewId);
            view.setVisibility(visibility);
        } else {
            throw new RuntimeException("Parameter visibility is an illegal value！");
        }
        return this;
    }
}
