/*
 * Wraps the identity_chip layout, whose single view is a Material Chip; the binding exposes only
 * that root and has no child fields. inflate inflates the layout and passes it to bind, which
 * rejects null and casts to Chip.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import io.dalledor.android.R;

public final class IdentityChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private IdentityChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the Chip itself; addView then attaches
    // it on request, with a non-null parent required.
    View root = inflater.inflate(R.layout.identity_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a Chip.
    return new IdentityChipBinding((Chip) rootView);
  }
}
