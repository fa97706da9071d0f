/*
 * Binds the item_wallet_group_chip layout, which is only a GlideChip root with no bound children,
 * so the binding just holds that chip. inflate creates it and may attach it to a parent. bind
 * guards against null and casts.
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

public final class ItemWalletGroupChipBinding implements ViewBinding {
  @NonNull
  private final GlideChip rootView;

  private ItemWalletGroupChipBinding(@NonNull GlideChip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GlideChip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletGroupChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletGroupChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true, addView
    // then runs on it and needs it non-null.
    View root = inflater.inflate(R.layout.item_wallet_group_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletGroupChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GlideChip.
    return new ItemWalletGroupChipBinding((GlideChip) rootView);
  }
}
