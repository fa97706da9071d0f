/*
 * Replaces a text range with a two-row grid of square cells whose colours are picked
 * pseudo-randomly from a palette. getSize must run before draw: it stores the column count and
 * cell size in fields that draw reads. Both constructors resolve the palette's resource ids to
 * colour ints up front, one through a Context and one through a ResourceManager.
 */
package io.dalledor.android.core.ui.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.ui.ChequeredSpanColour;

import java.util.Random;

public class ChequeredSpan extends ReplacementSpan {

  /**
   * Fixed seed for the Random class so the colour sequence is always the same
   */
  private static final long RANDOM_SEED = 20738402875L;
  private final Random random;
  /**
   * Resolved colour ints, in the same order as the palette's resource ids.
   */
  private final int[] colours;
  /**
   * drawCells treats row 0 as the top and row 1 as the bottom when rounding corners, so its corner
   * logic assumes exactly two rows.
   */
  private final int rows = 2;
  /**
   * sideSize and columns are written by getSize and read by draw; both stay 0 until getSize has
   * run.
   */
  private int sideSize;
  private int columns;

  public ChequeredSpan(Context context, ChequeredSpanColour colour) {
    // The generator is created once and reseeded before each draw, so every redraw repeats the
    // first draw's colours.
    random = new Random(RANDOM_SEED);
    int[] colourArray = colour.getColourArray();
    colours = new int[colourArray.length];
    for (int x = 0; x < colourArray.length; x++) {
      colours[x] = context.getColor(colourArray[x]);
    }
  }

  public ChequeredSpan(ResourceManager resourceManager, ChequeredSpanColour colour) {
    random = new Random(RANDOM_SEED);
    int[] colourArray = colour.getColourArray();
    colours = new int[colourArray.length];
    for (int x = 0; x < colourArray.length; x++) {
      colours[x] = resourceManager.getColor(colourArray[x]);
    }
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
    // The column count depends only on the replaced characters, so equal text gets equal width.
    // For "ab", 97 + 98 = 195, 195 % 4 = 3, giving 7 columns; the range is always 4 to 7.
    columns = (int) (text.subSequence(start, end).chars().sum() % 4) + 4;
    if (fm != null) {
      // If any single metric is zero, all five are replaced by the paint's font metrics, which
      // also fixes the line height the span reports.
      if (fm.ascent == 0 || fm.descent == 0 || fm.top == 0 || fm.bottom == 0 || fm.leading == 0) {
        Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
        fm.ascent = pfm.ascent;
        fm.descent = pfm.descent;
        fm.top = pfm.top;
        fm.bottom = pfm.bottom;
        fm.leading = pfm.leading;
      }
      // Two rows of this side together roughly fill the font height. With ascent -20 and descent 5
      // the side is 12, because integer division truncates.
      sideSize = (fm.descent - fm.ascent) / 2;
    }
    // When fm is null, sideSize keeps its previous value, which is 0 on the first call.
    return columns * sideSize;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
    // The paint's colour is saved because every cell overwrites it and the caller's text paint
    // must come back unchanged.
    int tempColor = paint.getColor();
    random.setSeed(RANDOM_SEED);
    // The grid starts at the line's top rather than at the baseline y.
    drawCells(canvas, (int) x, top, sideSize, paint);
    paint.setColor(tempColor);
  }

  private void drawCells(Canvas canvas, int xOffset, int yOffset, int size, Paint paint) {
    // size / 2 is integer division, so an 11px cell gets a corner radius of 5.0.
    float round = size / 2;

    // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
    // bottom-left; each array rounds just one corner.
    float[] topLeftRound = new float[]{round, round, 0f, 0f, 0f, 0f, 0f, 0f};
    float[] topRightRound = new float[]{0f, 0f, round, round, 0f, 0f, 0f, 0f};
    float[] bottomRightRound = new float[]{0f, 0f, 0f, 0f, round, round, 0f, 0f};
    float[] bottomLeftRound = new float[]{0f, 0f, 0f, 0f, 0f, 0f, round, round};

    RectF cellBounds = new RectF();
    for (int row = 0; row < rows; row++) {
      for (int column = 0; column < columns; column++) {
        // One random draw per cell in row-major order, so the colour layout depends on both the
        // seed and the column count.
        shufflePaintColour(paint);
        int xAxis = column * size;
        int yAxis = row * size;
        cellBounds.left = xOffset + xAxis;
        cellBounds.top = yOffset + yAxis;
        cellBounds.right = xOffset + (xAxis + size);
        cellBounds.bottom = yOffset + (yAxis + size);
        // Since columns is at least 4, no cell matches more than one of these corner branches.
        if (row == 0 && column == 0) {
          drawRoundedCorner(canvas, cellBounds, topLeftRound, paint);
        } else if (row == 1 && column == columns - 1) {
           drawRoundedCorner(canvas, cellBounds, bottomRightRound, paint);
        } else if (row == 0 && column == columns - 1) {
           drawRoundedCorner(canvas, cellBounds, topRightRound, paint);
        } else if (row == 1 && column == 0) {
           drawRoundedCorner(canvas, cellBounds, bottomLeftRound, paint);
        } else {
           canvas.drawRect(cellBounds, paint);
        }
      }
    }
  }

  private void shufflePaintColour(Paint paint) {
    paint.setColor(colours[random.nextInt(colours.length)]);
  }

  private void drawRoundedCorner(Canvas canvas, RectF cellBounds, float[] round, Paint paint) {
    // A new Path is built for each corner cell; other cells use the cheaper drawRect.
    Path path = new Path();
    path.addRoundRect(cellBounds, round, Path.Direction.CW);
    canvas.drawPath(path, paint);
  }

}
