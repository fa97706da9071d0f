/*
 * Wraps the checkable_item layout, whose root is a single CheckedTextView exposed as
 * titleTextView. inflate creates the layout and calls bind, which checks for null and casts the
 * root, so both fields hold the same view.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView titleTextView;

  private CheckableItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CheckedTextView root, not parent.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass the cast silently and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself, so no lookup is done; any other root type throws
    // ClassCastException.
    CheckedTextView titleTextView = (CheckedTextView) rootView;

    return new CheckableItemBinding((CheckedTextView) rootView, titleTextView);
  }
}
