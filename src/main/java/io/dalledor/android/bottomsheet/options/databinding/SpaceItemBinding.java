/*
 * Wraps the root view of the space_item layout so callers can either inflate the layout or adopt a
 * view that already exists, then read it back through getRoot. The root view is the only state
 * kept.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.bottomsheet.options.R;

public final class SpaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpaceItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while parent still supplies the layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceItemBinding bind(@NonNull View rootView) {
    // Rejects a null view at run time, since the @NonNull annotation alone does not stop one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceItemBinding(rootView);
  }
}
