/*
 * Binds the placeholder_drag_drop_item layout, whose root is a single TextView with no child views
 * to look up, so bind only checks for null and casts.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class PlaceholderDragDropItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PlaceholderDragDropItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderDragDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderDragDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_drag_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderDragDropItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation alone does not reject a null at run time, so this check throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new PlaceholderDragDropItemBinding((TextView) rootView);
  }
}
