package com.ixveren.videochat.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the space its layout gives it instead of keeping the video's aspect.
 */
public class VideoViewApp extends VideoView {

    public VideoViewApp(Context context) {
        super(context);
    }

    public VideoViewApp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewApp(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
