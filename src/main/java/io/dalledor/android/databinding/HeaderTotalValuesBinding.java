/*
 * Binds the header_total_values layout: a LinearLayout root with a divider, a first total value
 * TextView and the ConstraintLayout that holds the values. inflate can create the view tree and
 * call bind, or bind can be given an existing tree. bind resolves the three children in the order
 * divider, first value, holder, and stops at the first one missing.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class HeaderTotalValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView totalValueFirst;

  @NonNull
  public final ConstraintLayout totalValueHolder;

  private HeaderTotalValuesBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView totalValueFirst, @NonNull ConstraintLayout totalValueHolder) {
    this.rootView = rootView;
    this.divider = divider;
    this.totalValueFirst = totalValueFirst;
    this.totalValueHolder = totalValueHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTotalValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTotalValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so its return value is the root; addView
    // attaches it afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_total_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTotalValuesBinding bind(@NonNull View rootView) {
    // The current id is recorded before each search so that the error path below knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.total_value_first;
      TextView totalValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalValueFirst == null) {
        break missingId;
      }

      id = R.id.totalValueHolder;
      ConstraintLayout totalValueHolder = ViewBindings.findChildViewById(rootView, id);
      if (totalValueHolder == null) {
        break missingId;
      }

      // All three children exist at this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new HeaderTotalValuesBinding((LinearLayout) rootView, divider, totalValueFirst,
          totalValueHolder);
    }
    // The message uses the full resource name for the missing id; for example, a tree without a
    // holder reports the totalValueHolder entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
