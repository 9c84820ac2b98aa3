// Stand-in for material-menu: a toolbar button showing the menu or back-arrow icon in the theme's control colour.
package com.balysv.materialmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {

    private final MaterialMenuDrawable drawable;
    private final int iconSize;

    public MaterialMenuView(Context context) {
        this(context, null);
    }

    public MaterialMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconSize = Math.round(24 * density);
        // The colour comes only from the theme's colorControlNormal. Material-menu's own XML
        // attributes, such as mm_color and mm_strokeWidth, are not read by this stub.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        drawable = new MaterialMenuDrawable(color, 2 * density);
        drawable.setCallback(this);
        setClickable(true);
    }

    public void setIconState(MaterialMenuDrawable.IconState state) {
        drawable.setIconState(state);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = iconSize * 2; // icon plus a touch margin
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2;
        int cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2;
        int size = Math.min(iconSize, Math.min(w, h));
        drawable.setBounds(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawable.draw(canvas);
    }
}
