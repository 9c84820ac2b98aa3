/*
 * Sizes a SurfaceView so video keeps its aspect ratio inside the space its parent offers. The
 * video size arrives either from a MediaPlayer through onVideoSizeChanged, which fixes the surface
 * buffer size and requests a new layout, or from setVideoSize, which only stores it for the next
 * measure pass. onMeasure fits that ratio to the measure specs, keeps the result for the getters
 * and posts it as a LayoutModel to VideoFragments.layoutModel.
 */
package com.bribevan.nimbuzz.showtime.Helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.bribevan.nimbuzz.chat.chat_video.fragment.VideoFragments;
import com.bribevan.nimbuzz.showtime.model.LayoutModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;

public class VideoSurfaceView
        extends SurfaceView
        implements MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Last measured size, written at the end of each onMeasure and zero before the first pass.
     */
    public int mWidth=0;
    public int mHeight=0;
    /**
     * Source video size in pixels; if either is zero or negative, onMeasure skips the ratio
     * fitting.
     */
    private int mVideoHeight;
    private int mVideoWidth;
    public VideoSurfaceView(Context context)
    {
        super(context);
    }

    public VideoSurfaceView(Context paramContext, AttributeSet attributeSet)
    {
        super(paramContext, attributeSet);
    }

    public VideoSurfaceView(Context context, AttributeSet paramAttributeSet, int paramInt)
    {
        super(context, paramAttributeSet, paramInt);
    }

    public int getVideoHeight()
    {
        DebugMode.e("VideoSurfaceView", "getHeight->  height "+mHeight+" width "+mWidth);
        return mHeight;
    }

    public int getVideoWidth()
    {
        DebugMode.e("VideoSurfaceView", "getWidth->  height "+mHeight+" width "+mWidth);
        return mWidth;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // without a known video size the given spec sizes are adopted
        if(mVideoWidth >0 && mVideoHeight >0)
        {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            if ((widthSpecMode == MeasureSpec.EXACTLY) && (heightSpecMode == MeasureSpec.EXACTLY))
            {
                // Compares the ratios by cross-multiplying instead of dividing: for an exact
                // 1080x1920 spec and a 1280x720 video, 1280*1920 exceeds 1080*720, so the height
                // becomes 1080*720/1280 = 607 by integer division and the width stays 1080.
                if (mVideoWidth * height < width * mVideoHeight)
                {
                    // image too wide, correcting
                    width = height * mVideoWidth / mVideoHeight;
                }
                else if (mVideoWidth * height > width * mVideoHeight)
                {
                    // image too tall, correcting
                    height = width * mVideoHeight / mVideoWidth;
                }
            }
            else if (widthSpecMode == MeasureSpec.EXACTLY)
            {
                // only the width is fixed, adjust the height to match the aspect ratio if possible
                int newHeight = width * mVideoHeight / mVideoWidth;
                // Under AT_MOST the derived height is used only if it fits; otherwise the offered
                // height is kept unchanged.
                if ((heightSpecMode != MeasureSpec.AT_MOST) || (newHeight <= height))
                {
                    height = newHeight;
                }
            }
            else if (heightSpecMode == MeasureSpec.EXACTLY)
            {
                // only the height is fixed, adjust the width to match the aspect ratio if possible
                int newWidth = height * mVideoWidth / mVideoHeight;
                if ((widthSpecMode != MeasureSpec.AT_MOST) || (newWidth <= width))
                {
                    width = newWidth;
                }
            }
            else
            {
                // neither the width nor the height are fixed, try to use actual video size
                int newWidth;
                // With a 1920x1080 video and an AT_MOST height of 1000, the width is scaled to
                // 1000*1920/1080 = 1777 while the height stays at 1000.
                if ((heightSpecMode == MeasureSpec.AT_MOST) && (mVideoHeight > height))
                {
                    // too tall, decrease both width and height
                    newWidth = height * mVideoWidth / mVideoHeight;
                }
                else
                {
                    newWidth = mVideoWidth;
                    height = mVideoHeight;
                }
                // If the width still exceeds its limit, the width keeps the offered size and the
                // height is rescaled from it instead.
                if ((widthSpecMode == MeasureSpec.AT_MOST) && (newWidth > width))
                {
                    // too wide, decrease both width and height
                    height = width * mVideoHeight / mVideoWidth;
                }
                else
                {
                    width = newWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
        mHeight=height;
        mWidth=width;
        DebugMode.e("VideoSurfaceView", "got height "+mHeight+" width "+mWidth);
        // Every measure pass publishes height before width, including passes made before any video
        // size is known.
        VideoFragments.layoutModel.postValue(new LayoutModel(mHeight, mWidth));
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer paramMediaPlayer, int i, int i2)
    {
        // Reads the size from the player itself and ignores the callback's width and height
        // arguments.
        mVideoWidth = paramMediaPlayer.getVideoWidth();
        mVideoHeight = paramMediaPlayer.getVideoHeight();
        if ((mVideoWidth != 0) && (mVideoHeight != 0))
        {
            // Fixing the buffer and requesting layout makes onMeasure run again with the new
            // ratio; a zero size skips both, though the fields still take the zeros.
            getHolder().setFixedSize(mVideoWidth, mVideoHeight);
            requestLayout();
        }
    }

    public void setVideoSize(int width, int height)
    {
        // No layout is requested here, so the new size takes effect only at the next measure pass.
        mVideoWidth = width;
        mVideoHeight = height;
    }

}
