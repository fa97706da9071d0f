// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: shows how many digits
// of the pin code are entered as a row of dots, and reports when the code is complete.
package com.beautycoder.pflockscreen.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class PFCodeView extends View {

    public interface OnPFCodeListener {
        void onCodeCompleted(String code);

        void onCodeNotCompleted(String code);
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_SUCCESS = 2;

    private final StringBuilder code = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotGap;
    private final int color;
    private int successColor = Color.GREEN;
    private int codeLength = 4;
    private int state = STATE_NORMAL;
    private OnPFCodeListener listener;

    public PFCodeView(Context context) {
        this(context, null);
    }

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 12 * density;
        dotGap = 16 * density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        color = a.getColor(0, Color.BLACK);
        a.recycle();
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        if (code.length() > codeLength) code.setLength(codeLength);
        requestLayout();
        invalidate();
    }

    public int getInputCodeLength() {
        return code.length();
    }

    /** Adds a digit unless the code is already complete; returns the entered length. */
    public int input(String digit) {
        if (code.length() < codeLength) {
            code.append(digit);
            invalidate();
            notifyListener();
        }
        return code.length();
    }

    /** Removes the last digit; returns the entered length. */
    public int delete() {
        if (code.length() > 0) {
            code.setLength(code.length() - 1);
            invalidate();
            notifyListener();
        }
        return code.length();
    }

    public void clearCode() {
        code.setLength(0);
        state = STATE_NORMAL;
        invalidate();
    }

    public void setListener(OnPFCodeListener listener) {
        this.listener = listener;
    }

    public void setSuccessColor(@ColorRes int colorRes) {
        successColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void showSuccess() {
        state = STATE_SUCCESS;
        invalidate();
    }

    public void showError() {
        state = STATE_ERROR;
        invalidate();
    }

    public void hideError() {
        state = STATE_NORMAL;
        invalidate();
    }

    private void notifyListener() {
        if (listener == null) return;
        String value = code.toString();
        if (code.length() == codeLength) listener.onCodeCompleted(value);
        else listener.onCodeNotCompleted(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(codeLength * dotSize + Math.max(0, codeLength - 1) * dotGap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int filled = state == STATE_ERROR ? Color.RED : state == STATE_SUCCESS ? successColor : color;
        float total = codeLength * dotSize + Math.max(0, codeLength - 1) * dotGap;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < codeLength; i++) {
            paint.setColor(i < code.length() || state != STATE_NORMAL ? filled : (color & 0x00FFFFFF) | 0x40000000);
            canvas.drawCircle(x + i * (dotSize + dotGap), y, dotSize / 2f, paint);
        }
    }
}
