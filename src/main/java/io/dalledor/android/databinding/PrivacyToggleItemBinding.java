/*
 * Binds the privacy_toggle_item layout, whose root is itself a MaterialSwitch. There are no
 * children to find, and the same switch serves as both root and toggle.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.dalledor.android.R;

public final class PrivacyToggleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * Same object as rootView, so getRoot() and toggle return one switch.
   */
  @NonNull
  public final MaterialSwitch toggle;

  private PrivacyToggleItemBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch toggle) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyToggleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by casting the root rather than by an id lookup; a root of another type throws
    // ClassCastException.
    MaterialSwitch toggle = (MaterialSwitch) rootView;

    return new PrivacyToggleItemBinding((MaterialSwitch) rootView, toggle);
  }
}
