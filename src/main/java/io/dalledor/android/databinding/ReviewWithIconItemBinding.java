/*
 * Binds a layout whose root is a RateTradeView and which has no named children to look up, so bind
 * only null-checks and casts the given view.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.RateTradeView;

public final class ReviewWithIconItemBinding implements ViewBinding {
  /**
   * root and rootView both refer to the same RateTradeView; getRoot returns the private one, and
   * the public field offers the same view to callers.
   */
  private final RateTradeView root;

  public final RateTradeView rootView;

  private ReviewWithIconItemBinding(RateTradeView root, RateTradeView rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  public RateTradeView getRoot() {
    return root;
  }

  public static ReviewWithIconItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReviewWithIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params; it is added to parent
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.review_with_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReviewWithIconItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RateTradeView.
    RateTradeView rateTradeView = (RateTradeView) rootView;

    return new ReviewWithIconItemBinding((RateTradeView) rootView, rateTradeView);
  }
}
