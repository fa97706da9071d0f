/*
 * Binds a big-title header with placeholder shimmer: an asset title view, a rate container and its
 * text, a rect view, two shimmer holders, a subtitle and a total value. The layout is inflated
 * directly into the caller's parent, so the parent becomes the root that bind searches and getRoot
 * returns. bind needs all eight children and throws at the first one absent, naming it.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;
import io.dalledor.android.core.ui.legacy.components.ImageAfterDotTextView;

public final class ShimmerBigTitleBinding implements ViewBinding {
  /**
   * A plain View because the root is the parent the caller passed in, whose type this class does
   * not fix.
   */
  private final View rootView;

  public final ImageAfterDotTextView assetTitle;

  /**
   * Looked up as a ConstraintLayout container; the text itself is held separately in rateTextView.
   */
  public final ConstraintLayout rateText;

  public final TextView rateTextView;

  public final View rect;

  /**
   * The two shimmer holders are separate required children, each found by its own id.
   */
  public final ShimmerFrameLayout shimmerTotalHolder;

  public final ShimmerFrameLayout shimmerTotalTitleHolder;

  public final TextView subtitleHeaderText;

  public final TextView totalValueText;

  private ShimmerBigTitleBinding(View rootView, ImageAfterDotTextView assetTitle,
      ConstraintLayout rateText, TextView rateTextView, View rect,
      ShimmerFrameLayout shimmerTotalHolder, ShimmerFrameLayout shimmerTotalTitleHolder,
      TextView subtitleHeaderText, TextView totalValueText) {
    this.rootView = rootView;
    this.assetTitle = assetTitle;
    this.rateText = rateText;
    this.rateTextView = rateTextView;
    this.rect = rect;
    this.shimmerTotalHolder = shimmerTotalHolder;
    this.shimmerTotalTitleHolder = shimmerTotalTitleHolder;
    this.subtitleHeaderText = subtitleHeaderText;
    this.totalValueText = totalValueText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag is offered because the layout is always placed inside parent, so a null parent
   * is rejected.
   */
  public static ShimmerBigTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent and returns parent, so its result is
    // not needed.
    inflater.inflate(R.layout.shimmer_big_title, parent);
    // Binding the parent means every lookup searches the caller's container, which now holds the
    // inflated children.
    return bind(parent);
  }

  public static ShimmerBigTitleBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id changes before each lookup, so a break leaves it set to the first child missing in this
    // order; with rect and totalValueText both absent, rect is reported.
    missingId: {
      id = R.id.assetTitle;
      ImageAfterDotTextView assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.rateText;
      ConstraintLayout rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.rect;
      View rect = ViewBindings.findChildViewById(rootView, id);
      if (rect == null) {
        break missingId;
      }

      id = R.id.shimmer_total_holder;
      ShimmerFrameLayout shimmerTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalHolder == null) {
        break missingId;
      }

      id = R.id.shimmer_total_title_holder;
      ShimmerFrameLayout shimmerTotalTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalTitleHolder == null) {
        break missingId;
      }

      id = R.id.subtitleHeaderText;
      TextView subtitleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleHeaderText == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // No cast here, since the root is stored as a View.
      return new ShimmerBigTitleBinding(rootView, assetTitle, rateText, rateTextView, rect,
          shimmerTotalHolder, shimmerTotalTitleHolder, subtitleHeaderText, totalValueText);
    }
    // Reached only by a break; the failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
