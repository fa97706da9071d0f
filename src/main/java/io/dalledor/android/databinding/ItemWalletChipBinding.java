/*
 * Binds the item_wallet_chip layout, whose whole content is a single GlideChip root, so the
 * binding holds nothing but that root. inflate creates the chip and may attach it to a parent.
 * bind checks for null and casts.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.GlideChip;

public final class ItemWalletChipBinding implements ViewBinding {
  @NonNull
  private final GlideChip rootView;

  private ItemWalletChipBinding(@NonNull GlideChip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GlideChip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. A true attachToParent then adds the chip
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a GlideChip.
    return new ItemWalletChipBinding((GlideChip) rootView);
  }
}
