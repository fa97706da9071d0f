/*
 * Draws rounded, shadowed card outlines over runs of consecutive RecyclerView items and reserves
 * space for them. For each laid-out child, getItemOffsets and onDrawOver classify the adapter
 * position the same way, from the view types of the item and its neighbours, as a whole card, a
 * card top, a card bottom or a middle item. A type accepted by isExcludedView breaks a run, and a
 * protocol_summary_header_item type starts a new one. getItemOffsets adds 16dp on each side and
 * 8dp above a top or below a bottom, and the draw helpers remove those 8dp again before drawing.
 * Every corner reuses one quarter-ring path and shared paints built once in buildShadowCorners,
 * moved into place with canvas rotations and translations.
 */
package io.dalledor.android.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import io.dalledor.android.R;
import io.dalledor.android.extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class CardViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * Width of the fade band outside the card edge: ExtensionsKt.getDp(4) scaled by
     * SHADOW_MULTIPLIER, fixed at construction.
     */
    private final float mShadowSize;
    /**
     * From API 26 on, the gradient fades from this colour to the opaque background; below 26 it
     * fades to the background colour with alpha 0.
     */
    private final int mShadowStartColor;
    private final int mShadowEndColor;
    /**
     * Drawn first under mCornerPaint; its shader uses only the background colour, so it fills the
     * ring solid.
     */
    private final Paint mCornerShadowPaint;
    /**
     * Radial gradient for the corner ring; with shadows off it stays a plain background-coloured
     * fill with no shader.
     */
    private final Paint mCornerPaint;
    private final Paint mBackgroundPaint;
    private final float mCornerRadius;
    private final int backgroundColor;
    /**
     * Linear gradient for the straight strips beside each edge; copied from mCornerPaint before
     * any shader is set.
     */
    private final Paint mEdgeShadowPaint;
    private final List<Integer> excludedLayouts = new ArrayList<>();
    private final float SHADOW_MULTIPLIER = 1.5f;

    /**
     * One extra excluded view type; the int-layout constructor replaces this default.
     */
    private int HEADER_VIEW_TYPE = R.layout.header_item;
    private boolean drawExtraBgAroundItem;
    /**
     * Quarter ring in the top-left quadrant around the origin, between radius mCornerRadius and
     * mCornerRadius + mShadowSize; each corner is this path under a different rotation.
     */
    private Path mCornerShadowPath;
    /**
     * Set to 0 in buildShadowCorners and not changed elsewhere in this class, so the mPadding
     * terms in the bounds arithmetic add nothing.
     */
    private float mPadding;
    /**
     * When non-empty, only view types in this list can be decorated.
     */
    private List<Integer> includedLayouts = new ArrayList<>();

    /**
     * Shadows on; the given layout becomes HEADER_VIEW_TYPE instead of joining excludedLayouts.
     */
    public CardViewDecoration(@NotNull Context context,
                              int background_color,
                              float radius,
                              int excludedLayout) {
        this(context, background_color, radius, true);
        HEADER_VIEW_TYPE = excludedLayout;
    }

    public CardViewDecoration(@NotNull Context context,
                              int background_color,
                              float radius,
                              @NotNull List<Integer> excluded_layouts) {
        this(context, background_color, radius, true);
        excludedLayouts.addAll(excluded_layouts);
    }

    public CardViewDecoration(@NotNull Context context,
                              int background_color,
                              float radius,
                              @NotNull List<Integer> excluded_layouts,
                              boolean shadowEnabled) {
        this(context, background_color, radius, shadowEnabled);
        excludedLayouts.addAll(excluded_layouts);
    }

    /**
     * Only overload that sets drawExtraBgAroundItem; excluded_layouts must not be null, since
     * addAll is called on it.
     */
    public CardViewDecoration(@NotNull Context context,
                              @ColorRes int background_color,
                              float radius,
                              List<Integer> excluded_layouts,
                              boolean shadowEnabled,
                              boolean drawExtraBgAroundItem) {
        this(context, background_color, radius, shadowEnabled);
        excludedLayouts.addAll(excluded_layouts);
        this.drawExtraBgAroundItem = drawExtraBgAroundItem;
    }

    /**
     * Resolves background_color as a colour resource, sets up the paints and builds the corner
     * path; shadowEnabled false leaves every paint a solid background fill.
     */
    public CardViewDecoration(@NotNull Context context,
                              @ColorRes int background_color,
                              float radius,
                              boolean shadowEnabled) {
        backgroundColor = ContextCompat.getColor(context, background_color);
        if (Build.VERSION.SDK_INT >= 26) {
            mShadowStartColor = ContextCompat.getColor(context, R.color.colorCardShadow);
            mShadowEndColor = backgroundColor;
        } else {
            mShadowStartColor = ContextCompat.getColor(context, R.color.colorCardShadow);
            mShadowEndColor = ColorUtils.setAlphaComponent(backgroundColor, 0);
        }
        Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        contentPaint.setColor(backgroundColor);

        mShadowSize = ExtensionsKt.getDp(4) * SHADOW_MULTIPLIER;
        mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mCornerPaint.setStyle(Paint.Style.FILL);
        mCornerPaint.setDither(true);
        if (!shadowEnabled) mCornerPaint.setColor(backgroundColor);

        // Copied after the colour is set, so with shadows off it already carries the background
        // colour.
        mCornerShadowPaint = new Paint(mCornerPaint);
        if (!shadowEnabled) mCornerShadowPaint.setColor(backgroundColor);

        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setDither(true);
        mBackgroundPaint.setColor(backgroundColor);

        mCornerRadius = radius;
        mEdgeShadowPaint = new Paint(mCornerPaint);

        // Must run last: it reads mCornerRadius, mShadowSize, backgroundColor and the shadow
        // colours set above.
        buildShadowCorners(!shadowEnabled);

    }

    /**
     * Runs after the children are drawn, so the outlines land on top of item content.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, RecyclerView.@NotNull State state) {
        Rect rect = new Rect();

        // Outer edge of the fade band in each corner's local frame, where the card edge sits at y
        // = -mCornerRadius; radius 8 and shadow 12 give -20, so the strips span y -20 to -8.
        float edgeShadowTop = -mCornerRadius - mShadowSize;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Recomputed each pass from the display metrics; must match getItemOffsets so the offsets
        // added there are taken back out here.
        int padding16dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                parent.getContext().getResources().getDisplayMetrics());
        int padding8dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                parent.getContext().getResources().getDisplayMetrics());

        for (int i = 0, niv = parent.getChildCount(); i < niv; i++) {

            // Each draw helper translates and rotates cumulatively, so the canvas is saved per
            // child and restored on every way out of the loop body.
            int count = c.save();
            View child = parent.getChildAt(i);

            // Decorated bounds include the 16dp side offsets; subtracting them gives the child's
            // own horizontal extent, while top and bottom still include any 8dp offsets, which the
            // helpers trim.
            rect.set(layoutManager.getDecoratedLeft(child) + padding16dp - (int) mPadding,
                    layoutManager.getDecoratedTop(child),
                    layoutManager.getDecoratedRight(child) - padding16dp + (int) mPadding,
                    layoutManager.getDecoratedBottom(child));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            int position = parent.getChildAdapterPosition(child);

            // Nothing has been drawn or transformed yet, but the saved state is still restored
            // before the child is skipped.
            if (position == RecyclerView.NO_POSITION) {
                c.restoreToCount(count);
                continue;
            }

            int viewType = parent.getAdapter().getItemViewType(position);

            if (isExcludedView(viewType)) {
                c.restoreToCount(count);
                continue;
            }

            // Neighbour types stay -1 at the list ends; every check ORs them with the first or
            // last flag, so -1 is never the only reason an end counts as a card edge.
            boolean isLastPosition = (position + 1) == parent.getAdapter().getItemCount();

            int nextItemViewType = -1;

            if (!isLastPosition) {
                nextItemViewType = parent.getAdapter().getItemViewType(position + 1);
            }

            int previousItemViewType = -1;

            if (position > 0)
                previousItemViewType = parent.getAdapter().getItemViewType(position - 1);

            // Same order as getItemOffsets. With types header, A, A, A, header (header meaning
            // HEADER_VIEW_TYPE) and no includedLayouts: position 1 follows an excluded type, so
            // top corners; 2 gets borders only; 3 precedes an excluded type, so bottom corners; a
            // lone A between headers gets all four corners.
            if (shouldDrawAllCorners(position, viewType,
                    isLastPosition,
                    nextItemViewType,
                    previousItemViewType)) {
                drawAllCornersWithShadow(c, rect, edgeShadowTop, padding16dp, padding8dp);
            } else if (shouldDrawOnlyTopCorners(viewType, previousItemViewType, position == 0)) {
                drawTopCorners(c, rect, edgeShadowTop, padding16dp, padding8dp);

            } else if (isDrawablePositionOrViewType(isLastPosition, nextItemViewType)) {
                drawBottomCorners(c, rect, edgeShadowTop, padding16dp, padding8dp);
            } else {
                drawOnlyBorders(c, rect, edgeShadowTop, padding16dp);
            }
            c.restoreToCount(count);

        }
    }

    /**
     * True when the item opens a card: first in the adapter, after an excluded type, or itself a
     * top-corner type.
     */
    private boolean shouldDrawOnlyTopCorners(final int viewType,
                                             final int previousItemViewType,
                                             final boolean isFirstPosition) {
        return isFirstPosition || isExcludedView(previousItemViewType) || isTopCornerView(viewType);
    }

    /**
     * True when this side is a card boundary: the flag is set, or the neighbour type is excluded
     * or a top-corner type; used for both previous and next neighbours.
     */
    private boolean isDrawablePositionOrViewType(final boolean isDrawablePosition,
                                                 final int viewType) {
        return isDrawablePosition || isExcludedView(viewType) || isTopCornerView(viewType);
    }

    /**
     * A whole card is an item bounded on both sides, or a top-corner type followed by another
     * top-corner type or the list end. A top-corner item followed by an ordinary item fails both
     * and falls through to the top-corners case.
     */
    private boolean shouldDrawAllCorners(final int position,
                                         final int viewType,
                                         final boolean isLastPosition,
                                         final int nextItemViewType,
                                         final int previousItemViewType) {
        boolean isFirstPosition = position == 0;
        return (isDrawablePositionOrViewType(isFirstPosition, previousItemViewType) &&
                isDrawablePositionOrViewType(isLastPosition, nextItemViewType))
                || (isTopCornerView(viewType) &&
                (isTopCornerView(nextItemViewType) || isLastPosition));
    }

    /**
     * Middle item: only the left and right edge strips over its full height, with no corners and
     * no top or bottom strip.
     */
    private void drawOnlyBorders(final Canvas c,
                                 final Rect bounds,
                                 final float edgeShadowTop,
                                 int padding16dp) {

        // Strips sit at absolute x positions 16dp to 32dp and bounds.width() to bounds.width() +
        // 16dp; bounds.left is not added, and they are drawn before any transform, in the parent's
        // frame.
        if (drawExtraBgAroundItem) {
            c.drawRect(padding16dp, bounds.top, padding16dp * 2, bounds.bottom, mBackgroundPaint);
            c.drawRect(bounds.width(),
                    bounds.top,
                    bounds.width() + padding16dp,
                    bounds.bottom,
                    mBackgroundPaint);
        }

        // Top right
        c.translate(bounds.left, bounds.top);
        // After this rotation local +x points down the screen and local -y points right, so the
        // translate puts the origin mCornerRadius left of the right edge and the strip lies in the
        // band just outside that edge.
        c.rotate(90);
        c.translate(0, -bounds.width() + mCornerRadius);
        c.drawRect(0f, edgeShadowTop, bounds.height(), -mCornerRadius, mEdgeShadowPaint);

        // Bottom left
        c.rotate(180);
        // Total rotation is now 270° (x up, y right); moving -height along x and -(width - 2r)
        // along y puts the origin at the item's bottom, mCornerRadius inside the left side, and
        // the same strip covers the left edge.
        c.translate(-bounds.height(), -bounds.width() + mCornerRadius * 2);
        c.drawRect(0f, edgeShadowTop, bounds.height(), -mCornerRadius, mEdgeShadowPaint);
    }

    /**
     * Last item of a card: bottom corners, the bottom strip between them, and side strips up to
     * the item's top, where the card continues.
     */
    private void drawBottomCorners(final Canvas c,
                                   final Rect bounds,
                                   final float edgeShadowTop,
                                   final int padding16dp,
                                   final int padding8dp) {
        if (drawExtraBgAroundItem) {
            c.drawRect(padding16dp,
                    bounds.top,
                    padding16dp * 2,
                    bounds.bottom - padding8dp,
                    mBackgroundPaint);
            c.drawRect(padding16dp,
                    bounds.bottom - padding16dp,
                    bounds.width(),
                    bounds.bottom - padding8dp,
                    mBackgroundPaint);
            c.drawRect(bounds.width(),
                    bounds.top,
                    bounds.width() + padding16dp,
                    bounds.bottom - padding8dp,
                    mBackgroundPaint);
        }
        // Trims the 8dp bottom offset so the corners sit on the child's bottom edge;
        // bounds.height() below uses the trimmed value.
        bounds.bottom -= padding8dp - mPadding;
        // bottom right
        c.rotate(180);
        // After the 180° rotation both axes are reversed, so these negative offsets move the
        // origin to the bottom-right corner centre and the path's top-left quadrant covers the
        // bottom-right corner.
        c.translate(-bounds.left - bounds.width() + mCornerRadius,
                -bounds.top - bounds.height() + mCornerRadius);
        // The solid background ring goes first and the gradient on top; below API 26 the gradient
        // fades to transparent, so that ring shows through its outer rim.
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        c.drawRect(0f,
                edgeShadowTop,
                bounds.width() - mCornerRadius * 2,
                -mCornerRadius,
                mEdgeShadowPaint);

        // bottom left
        c.rotate(90);
        // At 270° (x up, y right) this moves left by width - 2r onto the bottom-left corner
        // centre; the strip then runs up the left edge for height - r, reaching the item's top.
        c.translate(0, -bounds.width() + mCornerRadius * 2);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        c.drawRect(0f, edgeShadowTop,
                bounds.height() - mCornerRadius,
                -mCornerRadius,
                mEdgeShadowPaint);
        // top right
        c.rotate(180);
        // At 90° (x down, y left) this moves up by the height and right by width - 2r, leaving the
        // origin mCornerRadius above the item's top; the strip from x = mCornerRadius covers the
        // right edge down to the bottom-right corner.
        c.translate(-bounds.height(), -bounds.width() + mCornerRadius * 2);
        c.drawRect(mCornerRadius, edgeShadowTop, bounds.height(), -mCornerRadius, mEdgeShadowPaint);

    }

    /**
     * First item of a card: top corners, the top strip between them, and side strips down to the
     * item's bottom, where the card continues.
     */
    private void drawTopCorners(final Canvas c,
                                final Rect bounds,
                                final float edgeShadowTop,
                                final int padding16dp,
                                final int padding8dp) {

        // Shifted down by 8dp so the strips start at the child's top rather than inside the top
        // offset.
        if (drawExtraBgAroundItem) {
            c.drawRect(padding16dp,
                    bounds.top + padding8dp,
                    padding16dp * 2,
                    bounds.bottom,
                    mBackgroundPaint);

            c.drawRect(padding16dp,
                    bounds.top + padding8dp,
                    bounds.width(),
                    bounds.top + padding16dp,
                    mBackgroundPaint);

            c.drawRect(bounds.width(),
                    bounds.top + padding8dp,
                    bounds.width() + padding16dp,
                    bounds.bottom,
                    mBackgroundPaint);
        }
        // Removes the 8dp top offset; the origin then moves to (left + r, top + r), the centre of
        // the top-left corner.
        bounds.top += padding8dp - mPadding;
        // Top left
        c.translate(bounds.left + mCornerRadius, bounds.top + mCornerRadius);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        c.drawRect(0f, edgeShadowTop, bounds.width() - mCornerRadius * 2, -mCornerRadius, mEdgeShadowPaint);

        // Top right
        c.rotate(90);
        // At 90° (x down, y left), moving -(width - 2r) along y shifts right onto the top-right
        // corner centre; the strip runs down the right edge for height - r, to the item's bottom.
        c.translate(0, -bounds.width() + mCornerRadius * 2);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        c.drawRect(0f, edgeShadowTop, bounds.height() - mCornerRadius, -mCornerRadius, mEdgeShadowPaint);

        // Bottom left
        c.rotate(180);
        // At 270° (x up, y right) this goes down by the height and left by width - 2r, putting the
        // origin mCornerRadius below the item's bottom; the strip from x = mCornerRadius covers
        // the left edge up to the top-left corner.
        c.translate(-bounds.height(), -bounds.width() + mCornerRadius * 2);
        c.drawRect(mCornerRadius, edgeShadowTop, bounds.height(), -mCornerRadius, mEdgeShadowPaint);
    }

    /**
     * Keeps the caller's list itself, so later changes to it alter which types isExcludedView lets
     * through; an empty list turns the filter off.
     */
    public void setIncludedLayouts(final List<Integer> includedLayouts) {
        this.includedLayouts = includedLayouts;
    }

    /**
     * Single-item card: all four corners and the strips between them, with the 8dp offsets trimmed
     * from top and bottom.
     */
    private void drawAllCornersWithShadow(final Canvas c,
                                          final Rect bounds,
                                          final float edgeShadowTop,
                                          final int padding16dp,
                                          final int padding8dp) {

        if (drawExtraBgAroundItem) {

            c.drawRect(padding16dp,
                    bounds.top + padding8dp,
                    padding16dp * 2,
                    bounds.bottom - padding8dp,
                    mBackgroundPaint);

            c.drawRect(bounds.width(),
                    bounds.top + padding8dp,
                    bounds.width() + padding16dp,
                    bounds.bottom - padding8dp,
                    mBackgroundPaint);

            c.drawRect(padding16dp,
                    bounds.top + padding8dp,
                    bounds.width() + padding16dp,
                    bounds.top + padding16dp,
                    mBackgroundPaint);

            // This strip ends at bounds.bottom - 5 in raw pixels, unlike the dp-based values
            // around it.
            c.drawRect(padding8dp * 3,
                    bounds.bottom - padding16dp,
                    bounds.width(),
                    bounds.bottom - 5,
                    mBackgroundPaint);

        }

        bounds.top += padding8dp - mPadding;
        bounds.bottom -= padding8dp - mPadding;
        // Top left
        c.translate(bounds.left + mCornerRadius, bounds.top + mCornerRadius);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        c.drawRect(0f, edgeShadowTop, bounds.width() - mCornerRadius * 2, -mCornerRadius, mEdgeShadowPaint);

        // top right
        c.rotate(90);
        // Each rotate(90) turns the frame clockwise and each translate moves along the new local
        // -y axis to the next corner centre: right by width - 2r, down by height - 2r, then left
        // by width - 2r.
        c.translate(0, -bounds.width() + mCornerRadius * 2);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        c.drawRect(0f, edgeShadowTop, bounds.height() - mCornerRadius, -mCornerRadius, mEdgeShadowPaint);

        // bottom right
        c.rotate(90);
        c.translate(0, -bounds.height() + mCornerRadius * 2);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        // Along the bottom this strip runs for height - r, not width - 2r; drawBottomLine adds one
        // more strip afterwards.
        c.drawRect(0f, edgeShadowTop, bounds.height() - mCornerRadius, -mCornerRadius, mEdgeShadowPaint);

        // bottom left
        c.rotate(90);
        c.translate(0, -bounds.width() + mCornerRadius * 2);
        c.drawPath(mCornerShadowPath, mCornerShadowPaint);
        c.drawPath(mCornerShadowPath, mCornerPaint);
        // Left edge strip of height - 2r, ending where the top-left corner begins.
        c.drawRect(0f, edgeShadowTop, bounds.height() - mCornerRadius * 2, -mCornerRadius, mEdgeShadowPaint);

        // Brings the total rotation to 360°, so drawBottomLine works unrotated with the origin
        // still at the bottom-left corner centre.
        c.rotate(270);
        drawBottomLine(c, bounds, edgeShadowTop);
    }

    /**
     * Shifts along the current x axis by height + radius - width and draws an edge strip of length
     * width - 2*radius - height; where it lands depends on the frame left by
     * drawAllCornersWithShadow.
     */
    private void drawBottomLine(final Canvas c, final Rect bounds, final float edgeShadowTop) {
        c.translate(-bounds.width() + mCornerRadius + bounds.height(), 0);
        c.drawRect(0f, edgeShadowTop, bounds.width() - mCornerRadius * 2 - bounds.height(), -mCornerRadius, mEdgeShadowPaint);
    }

    /**
     * Builds the shared corner path and, unless isDarkMode is true, the three shaders; the
     * constructor passes !shadowEnabled as isDarkMode.
     */
    private void buildShadowCorners(boolean isDarkMode) {

        mPadding = 0;

        // Square of half-side mCornerRadius centred on the origin, so in the draw helpers each
        // corner centre becomes the origin.
        RectF innerBounds = new RectF(-mCornerRadius, -mCornerRadius, mCornerRadius, mCornerRadius);

        RectF outerBounds = new RectF(innerBounds);

        // A negative inset grows the rectangle by mShadowSize on every side, giving the outer arc
        // radius r + s.
        outerBounds.inset(-mShadowSize, -mShadowSize);

        if (mCornerShadowPath == null) {

            mCornerShadowPath = new Path();
        } else {

            mCornerShadowPath.reset();
        }

        if (!isDarkMode)
            mCornerShadowPath.setFillType(Path.FillType.EVEN_ODD);

        // From (-r, 0) out to (-r - s, 0), along the outer arc to (0, -r - s), then back along the
        // inner arc to (-r, 0); arcTo with false joins each arc to the current point by a line,
        // closing a quarter ring in the top-left quadrant.
        mCornerShadowPath.moveTo(-mCornerRadius, 0);
        mCornerShadowPath.rLineTo(-mShadowSize, 0);

        // outer arc
        mCornerShadowPath.arcTo(outerBounds, 180f, 90f, false);

        // inner arc
        mCornerShadowPath.arcTo(innerBounds, 270f, -90f, false);
        mCornerShadowPath.close();

        float shadowPaintRadius = mCornerRadius + mShadowSize;

        // Gradient stop at the card edge: with r = 8 and s = 12, factor = 8 / 20 = 0.4, so the
        // colour is the start colour up to radius 8, where the ring begins, and fades to the end
        // colour at radius 20.
        float factor = mCornerRadius / (shadowPaintRadius);

        if (!isDarkMode) {

            mCornerShadowPaint.setShader(

                    new RadialGradient(0, 0,
                            mCornerRadius + mShadowSize,

                            new int[]{backgroundColor, backgroundColor, backgroundColor},
                            new float[]{0f, factor, 1f},

                            Shader.TileMode.CLAMP));
            mCornerPaint.setShader(
                    new RadialGradient(0, 0,
                            mCornerRadius + mShadowSize,

                            new int[]{mShadowStartColor, mShadowStartColor, mShadowEndColor},
                            new float[]{0f, factor, 1f},
                            Shader.TileMode.CLAMP));


            // Vertical gradient from y = -r + s to y = -r - s whose middle stop falls at y = -r,
            // the card edge, so strips drawn from -r - s to -r fade from the start colour at the
            // edge to the end colour at the rim.
            mEdgeShadowPaint.setShader(new LinearGradient(0, -mCornerRadius + mShadowSize,


                    0, -mCornerRadius - mShadowSize,

                    new int[]{mShadowStartColor, mShadowStartColor, mShadowEndColor},

                    new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));
        }
    }

    /**
     * Excluded items and those with no adapter position return early and keep the zero offsets
     * that super sets.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, RecyclerView.@NotNull State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int padding16dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                parent.getContext().getResources().getDisplayMetrics());
        int padding8dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                parent.getContext().getResources().getDisplayMetrics());

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int viewType = parent.getAdapter().getItemViewType(position);

        if (isExcludedView(viewType)) return;

        boolean isLastPosition = (position + 1) == parent.getAdapter().getItemCount();

        int nextItemViewType = -1;

        if (!isLastPosition) {
            nextItemViewType = parent.getAdapter().getItemViewType(position + 1);
        }

        int previousItemViewType = -1;

        if (position > 0)
            previousItemViewType = parent.getAdapter().getItemViewType(position - 1);


        // A whole card gets 8dp at both ends, a top only above, a bottom only below, and a middle
        // item no vertical offset.
        if (shouldDrawAllCorners(position,
                viewType,
                isLastPosition,
                nextItemViewType,
                previousItemViewType)) {
            outRect.set(0, padding8dp, 0, padding8dp);
        } else if (shouldDrawOnlyTopCorners(viewType, previousItemViewType, position == 0)) {
            outRect.set(0, padding8dp, 0, 0);
        } else if (isDrawablePositionOrViewType(isLastPosition, nextItemViewType)) {
            outRect.set(0, 0, 0, padding8dp);
        }

        // Applied after the branches, so every decorated item gets 16dp on both sides; onDrawOver
        // subtracts this back out of the decorated bounds.
        outRect.left = padding16dp;
        outRect.right = padding16dp;
    }

    /**
     * Excluded if a non-empty includedLayouts lacks the type, if it equals HEADER_VIEW_TYPE or
     * shimmer_header_placeholder, or if excludedLayouts holds it; excluded items are not drawn
     * over and also end the neighbouring cards.
     */
    private boolean isExcludedView(int viewType) {
        return (includedLayouts.size() != 0 && !includedLayouts.contains(viewType)) ||
                viewType == HEADER_VIEW_TYPE || viewType == R.layout.shimmer_header_placeholder || excludedLayouts.contains(viewType);
    }

    /**
     * Items of this type open a new card even directly after another decorated item.
     */
    private boolean isTopCornerView(final int itemViewType) {
        return itemViewType == R.layout.protocol_summary_header_item;
    }
}
