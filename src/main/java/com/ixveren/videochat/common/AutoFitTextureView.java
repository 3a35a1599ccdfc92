/*
 * Keeps a TextureView at a width:height ratio given through setAspectRatio, which stores the ratio
 * and requests a layout so onMeasure shrinks one side to fit the space offered; with either ratio
 * part at 0 the view takes the full offered size.
 */
package com.ixveren.videochat.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
    /**
     * Both stay 0 until setAspectRatio is called, which means no ratio is applied.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public AutoFitTextureView(Context context) {
        this(context, null);
    }


    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setAspectRatio(int width, int height) {
        if ((width < 0) || (height < 0)) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.mRatioWidth = width;
        this.mRatioHeight = height;
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if ((this.mRatioWidth == 0) || (this.mRatioHeight == 0)) {
            setMeasuredDimension(width, height);
            return;
        }
        // Fit inside the available space while keeping the aspect ratio
        if (width < height * this.mRatioWidth / this.mRatioHeight) {
            setMeasuredDimension(width, width * this.mRatioHeight / this.mRatioWidth);
            return;
        }
        setMeasuredDimension(height * this.mRatioWidth / this.mRatioHeight, height);
    }
}
