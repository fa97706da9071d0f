/*
 * Binds the header_item layout, a LinearLayout root, to typed references for nine child views:
 * title, count, a more button, a divider, two total labels and two total values inside a
 * ConstraintLayout holder. Callers can use inflate, which builds the view tree and then calls
 * bind, or they can pass an existing tree straight to bind. bind stops at the first child it
 * cannot find and throws a NullPointerException naming that id. A binding is returned only when
 * every child was found.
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

public final class HeaderItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that bind received,
   * after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalFirst;

  @NonNull
  public final TextView totalSecond;

  @NonNull
  public final TextView totalValueFirst;

  @NonNull
  public final ConstraintLayout totalValueHolder;

  @NonNull
  public final TextView totalValueSecond;

  private HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull View divider, @NonNull TextView moreButton, @NonNull TextView title,
      @NonNull TextView totalFirst, @NonNull TextView totalSecond,
      @NonNull TextView totalValueFirst, @NonNull ConstraintLayout totalValueHolder,
      @NonNull TextView totalValueSecond) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.moreButton = moreButton;
    this.title = title;
    this.totalFirst = totalFirst;
    this.totalSecond = totalSecond;
    this.totalValueFirst = totalValueFirst;
    this.totalValueHolder = totalValueHolder;
    this.totalValueSecond = totalValueSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's XML layout parameters against a
    // container, so the caller has to set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout parameters. Attaching
    // separately below means the inflater returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Every break jumps past the return to the error path. Lookups follow field order, so if both
    // count and title are missing, the message names count.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_first;
      TextView totalFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalFirst == null) {
        break missingId;
      }

      id = R.id.total_second;
      TextView totalSecond = ViewBindings.findChildViewById(rootView, id);
      if (totalSecond == null) {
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

      id = R.id.total_value_second;
      TextView totalValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (totalValueSecond == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderItemBinding((LinearLayout) rootView, count, divider, moreButton, title,
          totalFirst, totalSecond, totalValueFirst, totalValueHolder, totalValueSecond);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so a
    // missing divider is reported by its divider resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
