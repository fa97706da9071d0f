/*
 * Wraps the views of R.layout.graphics_layout in one object with a final, typed field per view, so
 * callers reach them without repeated lookups. Either inflate the layout through one of the
 * inflate methods, which end in bind, or call bind on a view tree that already exists. bind
 * resolves each required child by id and builds the binding only once all are found; otherwise it
 * throws, naming the first id that is missing.
 */
package io.dalledor.android.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.ui.components.R;

public final class GraphicsLayoutBinding implements ViewBinding {
  /**
   * Same object as graphics: bind passes the root view for both, so getRoot() and graphics refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout graphics;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @NonNull
  public final View shimmerRate;

  @NonNull
  public final View shimmerTotalValue;

  @NonNull
  public final TextView simplePercentageChangeText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final LinearLayout unavailableChartViewsContainer;

  @NonNull
  public final TextView unavailableSubtitle;

  @NonNull
  public final TextView unavailableTitle;

  @NonNull
  public final TextView waitMessage;

  private GraphicsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout graphics, @NonNull AppCompatImageView infoIcon,
      @NonNull TextView rateText, @NonNull ShimmerFrameLayout shimmerHolder,
      @NonNull View shimmerRate, @NonNull View shimmerTotalValue,
      @NonNull TextView simplePercentageChangeText, @NonNull TextView totalValueText,
      @NonNull LinearLayout unavailableChartViewsContainer,
      @NonNull TextView unavailableSubtitle, @NonNull TextView unavailableTitle,
      @NonNull TextView waitMessage) {
    this.rootView = rootView;
    this.graphics = graphics;
    this.infoIcon = infoIcon;
    this.rateText = rateText;
    this.shimmerHolder = shimmerHolder;
    this.shimmerRate = shimmerRate;
    this.shimmerTotalValue = shimmerTotalValue;
    this.simplePercentageChangeText = simplePercentageChangeText;
    this.totalValueText = totalValueText;
    this.unavailableChartViewsContainer = unavailableChartViewsContainer;
    this.unavailableSubtitle = unavailableSubtitle;
    this.unavailableTitle = unavailableTitle;
    this.waitMessage = waitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached and LayoutInflater has no parent from
   * which to build the XML root's layout params.
   */
  @NonNull
  public static GraphicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets LayoutInflater use parent to create the root's layout
    // params, and inflate then returns the new root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.graphics_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds exactly the id
    // that failed; reaching the return means all 11 lookups succeeded.
    missingId: {
      // The root itself is the graphics view; if it is not a ConstraintLayout, this cast throws
      // ClassCastException before any lookup runs.
      ConstraintLayout graphics = (ConstraintLayout) rootView;

      id = R.id.infoIcon;
      // The generic result takes the local's declared type, so a view with this id but of another
      // class fails with ClassCastException, not with the missing-view error.
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.shimmerHolder;
      ShimmerFrameLayout shimmerHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHolder == null) {
        break missingId;
      }

      id = R.id.shimmerRate;
      View shimmerRate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRate == null) {
        break missingId;
      }

      id = R.id.shimmerTotalValue;
      View shimmerTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalValue == null) {
        break missingId;
      }

      id = R.id.simplePercentageChangeText;
      TextView simplePercentageChangeText = ViewBindings.findChildViewById(rootView, id);
      if (simplePercentageChangeText == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.unavailableChartViewsContainer;
      LinearLayout unavailableChartViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unavailableChartViewsContainer == null) {
        break missingId;
      }

      id = R.id.unavailableSubtitle;
      TextView unavailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (unavailableSubtitle == null) {
        break missingId;
      }

      id = R.id.unavailableTitle;
      TextView unavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      // The resource id is wait_message while the field is named waitMessage.
      id = R.id.wait_message;
      TextView waitMessage = ViewBindings.findChildViewById(rootView, id);
      if (waitMessage == null) {
        break missingId;
      }

      return new GraphicsLayoutBinding((ConstraintLayout) rootView, graphics, infoIcon, rateText,
          shimmerHolder, shimmerRate, shimmerTotalValue, simplePercentageChangeText,
          totalValueText, unavailableChartViewsContainer, unavailableSubtitle, unavailableTitle,
          waitMessage);
    }
    // getResourceName gives the full package:type/entry name, so a missing rateText yields a
    // message ending in id/rateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
