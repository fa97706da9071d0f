/*
 * Draws an image span centred on the text line rather than sitting on the baseline, with an
 * optional tint. getSize enlarges the line metrics so the drawable fits around the font's vertical
 * centre. draw shifts the canvas so the drawable's middle lands on that same centre. Both fetch
 * the drawable through a weakly held cache that applies the tint whenever it rebuilds the
 * drawable.
 */
package io.dalledor.android.core.ui.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import io.dalledor.android.core.ui.extensions.DrawableExtensionsKt;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

   private final Context context;
   /**
    * The value -1 means no tint. Because it equals the int for opaque white, opaque white cannot
    * be used as a tint.
    */
   private int tintColor = -1;

   public CenteredImageSpan(Context context, int resourceId) {
      super(context, resourceId);
      this.context = context;
   }

   /**
    * Takes effect only when the cache is next rebuilt; an already cached drawable keeps its old
    * colouring until it is collected.
    */
   public void setTintColor(int tintColor) {
      this.tintColor = tintColor;
   }

   private WeakReference<Drawable> mDrawableRef;

   @Override
   public int getSize(
           @NonNull Paint paint,
           CharSequence text,
           int start,
           int end,
           Paint.FontMetricsInt fm
   ) {
      Drawable d = getCachedDrawable();
      Rect rect = d.getBounds();

      if (fm != null) {
         Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
         int fontHeight = fmPaint.descent - fmPaint.ascent;
         int drHeight = rect.bottom - rect.top;
         // With font ascent -20 and descent 5, fontHeight is 25 and centerY is -8. A 16px-tall
         // drawable then gives ascent/top -16 and bottom/descent 0.
         int centerY = fmPaint.ascent + fontHeight / 2;

         fm.ascent = centerY - drHeight / 2;
         fm.top = fm.ascent;
         fm.bottom = centerY + drHeight / 2;
         fm.descent = fm.bottom;
      }

      // The span's width is taken as the drawable bounds' right edge.
      return rect.right;
   }

   @Override
   public void draw(
           @NonNull Canvas canvas,
           CharSequence text,
           int start,
           int end,
           float x,
           int top,
           int y,
           int bottom,
           @NonNull Paint paint
   ) {
      Drawable b = getCachedDrawable();
      canvas.save();

      int transY;
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      int fontHeight = fmPaint.descent - fmPaint.ascent;
      // y is the baseline, so y + descent - fontHeight/2 is the text's centre, and subtracting
      // half the drawable height gives its top. For example, y 100, descent 5, fontHeight 25 and
      // height 16 give 85.
      transY = y + fmPaint.descent - fontHeight / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;

      canvas.translate(x, transY);
      b.draw(canvas);
      canvas.restore();
   }

   private Drawable getCachedDrawable() {
      WeakReference<Drawable> wr = mDrawableRef;
      Drawable d = null;

      // The drawable is held weakly, so it may be collected; in that case it is fetched and tinted
      // again.
      if (wr != null) d = wr.get();
      if (d == null) {
         d = getDrawable();
         if (tintColor != -1) {
            d = DrawableExtensionsKt.changeColor(d, context, tintColor);
         }
         mDrawableRef = new WeakReference<>(d);
      }
      return d;
   }
}
