/*
 * Wraps one inflated fee row whose root is a LinearLayout, keeping direct references to its icon,
 * placeholder, shimmer progress view and title so callers skip repeated id lookups. Both inflate
 * overloads build the layout and hand the new root to bind, and callers may also call bind on a
 * view already inflated from the same layout. bind is the only place the fields are filled, and it
 * fails before building anything if any of the four children is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class ReviewDalledorFeeItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, which matches the cast done in
   * bind.
   */
  private final LinearLayout rootView;

  public final ImageView icon;

  public final View placeholder;

  public final ShimmerFrameLayout progressBar;

  public final TextView tvTitle;

  private ReviewDalledorFeeItemBinding(LinearLayout rootView, ImageView icon, View placeholder,
      ShimmerFrameLayout progressBar, TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReviewDalledorFeeItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ReviewDalledorFeeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout params
    // without attaching it; attaching happens below only when asked, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.review_dalledor_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReviewDalledorFeeItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed; a
    // missing progress_bar, for example, leaves id at R.id.progress_bar.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ReviewDalledorFeeItemBinding((LinearLayout) rootView, icon, placeholder, progressBar,
          tvTitle);
    }
    // Reached only through a break; the resource name of the stored id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
