/*
 * Holds references to the ten required child views of an offer row: three icons and a question
 * icon, a placeholder, a shimmer progress view and four text views. The layout is inflated
 * straight into a caller-supplied parent, so that parent becomes the binding's root and bind
 * searches beneath it. bind fills every field in one pass and throws as soon as one id is absent,
 * so a constructed binding never holds a null child.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class ReviewOfferedByItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate, and this class
   * does not fix its concrete type.
   */
  private final View rootView;

  public final ImageView iconBridgeFee;

  public final ImageView iconOffered;

  public final ImageView iconOfferedLast;

  public final View placeholder;

  public final ShimmerFrameLayout progressBar;

  public final ImageView questionIcon;

  public final MaterialTextView tvBridgeFee;

  public final MaterialTextView tvFreeBadge;

  public final MaterialTextView tvSubtitleOffer;

  public final TextView tvTitleOffer;

  private ReviewOfferedByItemBinding(View rootView, ImageView iconBridgeFee, ImageView iconOffered,
      ImageView iconOfferedLast, View placeholder, ShimmerFrameLayout progressBar,
      ImageView questionIcon, MaterialTextView tvBridgeFee, MaterialTextView tvFreeBadge,
      MaterialTextView tvSubtitleOffer, TextView tvTitleOffer) {
    this.rootView = rootView;
    this.iconBridgeFee = iconBridgeFee;
    this.iconOffered = iconOffered;
    this.iconOfferedLast = iconOfferedLast;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.questionIcon = questionIcon;
    this.tvBridgeFee = tvBridgeFee;
    this.tvFreeBadge = tvFreeBadge;
    this.tvSubtitleOffer = tvSubtitleOffer;
    this.tvTitleOffer = tvTitleOffer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout always ends up inside parent, so a parent is required.
   */
  public static ReviewOfferedByItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked up front because both the inflate call and the later bind depend on a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // result is ignored and parent is bound next.
    inflater.inflate(R.layout.review_offered_by_item, parent);
    // Because the parent is bound, getRoot returns the caller's container and not a separate row
    // view.
    return bind(parent);
  }

  public static ReviewOfferedByItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the order listed, so the first absent child wins; if only tvFreeBadge and
    // tvTitleOffer were missing, id would still hold R.id.tvFreeBadge at the break.
    missingId: {
      id = R.id.iconBridgeFee;
      ImageView iconBridgeFee = ViewBindings.findChildViewById(rootView, id);
      if (iconBridgeFee == null) {
        break missingId;
      }

      id = R.id.iconOffered;
      ImageView iconOffered = ViewBindings.findChildViewById(rootView, id);
      if (iconOffered == null) {
        break missingId;
      }

      id = R.id.iconOfferedLast;
      ImageView iconOfferedLast = ViewBindings.findChildViewById(rootView, id);
      if (iconOfferedLast == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ShimmerFrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.tvBridgeFee;
      MaterialTextView tvBridgeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeFee == null) {
        break missingId;
      }

      id = R.id.tvFreeBadge;
      MaterialTextView tvFreeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBadge == null) {
        break missingId;
      }

      id = R.id.tvSubtitleOffer;
      MaterialTextView tvSubtitleOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleOffer == null) {
        break missingId;
      }

      id = R.id.tvTitleOffer;
      TextView tvTitleOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOffer == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a View.
      return new ReviewOfferedByItemBinding(rootView, iconBridgeFee, iconOffered, iconOfferedLast,
          placeholder, progressBar, questionIcon, tvBridgeFee, tvFreeBadge, tvSubtitleOffer,
          tvTitleOffer);
    }
    // Reached only through a break; the resource name of the failing id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
