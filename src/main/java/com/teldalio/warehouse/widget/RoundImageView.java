package com.teldalio.warehouse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.teldalio.warehouse.R;

/**
 * Clips the image to a rectangle whose top corners are rounded. The bottom corners stay square.
 */
public class RoundImageView extends AppCompatImageView {
    private  float[] rids=new float[8];
    private RectF mRectF;
    private Path mPath;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;

    public RoundImageView(Context context){
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.RoundImageView);
        // The radius comes from the first styleable attribute, with a default of 10 px. rids holds
        // x/y radius pairs per corner, clockwise from top-left, so indexes 0 to 3 are the two top
        // corners.
        float radius=typedArray.getDimension(0, 10);
         rids[0]=radius;
         rids[1]=radius;
         rids[2]=radius;
         rids[3]=radius;
         rids[4] = 0;
         rids[5] = 0;
         rids[6] = 0;
         rids[7] = 0;
        typedArray.recycle();

        mPath = new Path();
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mRectF is set in onSizeChanged. The path is rebuilt from it on every draw, so size
        // changes take effect.
        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CW);
        canvas.setDrawFilter(paintFlagsDrawFilter);
        // save and restore bracket the clip, so only the image drawing is clipped and not whatever
        // is drawn after it.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectF = new RectF(0,0,w,h);

    }
}
