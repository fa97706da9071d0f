package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.GlideChip;

/**
 * A view binding class for the layout <code>warning_chip_item.xml</code>.
 *
 * <p>This class was auto-generated. If changes should be made to this class, the layout
 * file used to generate the class should be changed instead. This means that all parts of
 * the class should be considered volatile (even so-called "final" parts of the class).</p>
 */
public final class WarningChipItemBinding implements ViewBinding {
  /**
   * The layout has no ids to bind, so the root chip itself is the only held view.
   */
  @NonNull
  private final GlideChip rootView;

  private WarningChipItemBinding(@NonNull GlideChip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GlideChip getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningChipItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with a named message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a GlideChip.
    return new WarningChipItemBinding((GlideChip) rootView);
  }
}
