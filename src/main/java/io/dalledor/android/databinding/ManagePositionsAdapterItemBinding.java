/*
 * Binds a list item whose whole layout is a single MaterialButton. inflate creates it from
 * R.layout.manage_positions_adapter_item detached, adds it to the parent only on request, and
 * calls bind. bind exposes the root under two references.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class ManagePositionsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The same MaterialButton as rootView; the layout has no children to look up.
   */
  @NonNull
  public final MaterialButton btnDAppLink;

  private ManagePositionsAdapterItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnDAppLink) {
    this.rootView = rootView;
    this.btnDAppLink = btnDAppLink;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePositionsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePositionsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by addView when attachToParent is true. A
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.manage_positions_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePositionsAdapterItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject null; casting null succeeds in Java, so
    // without this check a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a MaterialButton.
    MaterialButton btnDAppLink = (MaterialButton) rootView;

    return new ManagePositionsAdapterItemBinding((MaterialButton) rootView, btnDAppLink
    );
  }
}
