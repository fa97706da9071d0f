/*
 * Wraps a layout whose root is a ManageSubtitleWalletView and which has no other bound views.
 * inflate builds R.layout.manage_subtitle_item detached, optionally adds it to the parent, and
 * calls bind, which checks for null and casts the root.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.wallet.manage.items.ManageSubtitleWalletView;

public final class ManageSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final ManageSubtitleWalletView rootView;

  private ManageSubtitleItemBinding(@NonNull ManageSubtitleWalletView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ManageSubtitleWalletView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSubtitleItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check stops a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ManageSubtitleWalletView.
    return new ManageSubtitleItemBinding((ManageSubtitleWalletView) rootView);
  }
}
