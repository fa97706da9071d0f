/*
 * Binds a detail-asset shimmer placeholder whose root is a FrameLayout holding a shimmer layout,
 * an inner RelativeLayout and two plain views. The inflate overloads create the layout detached,
 * attach it on request and pass the root to bind. bind requires each of the four children and
 * throws with the name of the first one missing.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class ShimmerDetailAssetPlaceholderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View rectangle10;

  /**
   * A child RelativeLayout found by the id named root; it is not the binding's root, which is the
   * FrameLayout held in rootView and returned by getRoot.
   */
  public final RelativeLayout root;

  public final ShimmerFrameLayout shimmer;

  /**
   * Held as a plain View, so only View methods are available through this reference.
   */
  public final View totalValueText;

  private ShimmerDetailAssetPlaceholderBinding(FrameLayout rootView, View rectangle10,
      RelativeLayout root, ShimmerFrameLayout shimmer, View totalValueText) {
    this.rootView = rootView;
    this.rectangle10 = rectangle10;
    this.root = root;
    this.shimmer = shimmer;
    this.totalValueText = totalValueText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerDetailAssetPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerDetailAssetPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_detail_asset_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerDetailAssetPlaceholderBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so after a break id names the missing child; if shimmer is
    // absent, R.id.shimmer is the one reported.
    missingId: {
      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      View totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ShimmerDetailAssetPlaceholderBinding((FrameLayout) rootView, rectangle10, root,
          shimmer, totalValueText);
    }
    // Only a break reaches this point, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
