/*
 * A FrameLayout that holds references to the views making up a native ad. Other code registers
 * these views and reads them back through plain setter and getter pairs, and the class adds no
 * drawing or layout of its own.
 */
package com.galvivo.phonecleaner.internalSdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class ShowNativeAdView extends FrameLayout {
    public TextView headLineView;

    public TextView bodyView;

    public TextView advertiserView;

    public Button callToActionView;

    public ImageView iconView;

    public RatingBar starRatingView;

    public ImageView mediaContentView;


    /**
     * This is the only constructor, and it is the one layout inflation calls, so the view can be
     * declared in XML but can't be built from a Context alone.
     */
    public ShowNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Nothing in this class assigns the view fields, so each getter returns null until its
     * matching setter has been called.
     */
    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public Button getCallToActionView() {
        return callToActionView;
    }

    public TextView getHeadLineView() {
        return headLineView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public ImageView getMediaContentView() {
        return mediaContentView;
    }

    public RatingBar getStarRatingView() {
        return starRatingView;
    }


    public void setAdvertiserView(TextView advertiserView) {
        this.advertiserView = advertiserView;
    }

    public void setBodyView(TextView bodyView) {
        this.bodyView = bodyView;
    }

    public void setCallToActionView(Button callToActionView) {
        this.callToActionView = callToActionView;
    }

    public void setHeadLineView(TextView headLineView) {
        this.headLineView = headLineView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setMediaContentView(ImageView mediaContentView) {
        this.mediaContentView = mediaContentView;
    }

    public void setStarRatingView(RatingBar starRatingView) {
        this.starRatingView = starRatingView;
    }
}
