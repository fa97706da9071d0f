/*
 * Binds a ConstraintLayout row that shows a title, a value, a placeholder view and a
 * ShimmerFrameLayout. inflate creates R.layout.min_received detached, adds it to the parent if
 * asked, and calls bind. bind looks up the four children in order, with a NullPointerException
 * naming the first missing one. Only after all are found does it cast the root to
 * ConstraintLayout.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class MinReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minReceivedTitle;

  @NonNull
  public final TextView minReceivedValue;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ShimmerFrameLayout progressBar;

  private MinReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minReceivedTitle, @NonNull TextView minReceivedValue,
      @NonNull View placeholder, @NonNull ShimmerFrameLayout progressBar) {
    this.rootView = rootView;
    this.minReceivedTitle = minReceivedTitle;
    this.minReceivedValue = minReceivedValue;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the result is detached and must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView rather than by the inflater, so a null
    // parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.min_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinReceivedBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search so that a break leaves it pointing at the missing
    // view. With minReceivedValue absent, for example, the message names R.id.minReceivedValue,
    // and placeholder and progressBar are never searched.
    missingId: {
      id = R.id.minReceivedTitle;
      TextView minReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (minReceivedTitle == null) {
        break missingId;
      }

      id = R.id.minReceivedValue;
      TextView minReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (minReceivedValue == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ShimmerFrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root raises ClassCastException only
      // when every child was found.
      return new MinReceivedBinding((ConstraintLayout) rootView, minReceivedTitle, minReceivedValue,
          placeholder, progressBar);
    }
    // Resolves the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
