/*
 * Holds typed references to the views of the backup_warning_item layout, so callers reach its two
 * buttons and its wallet chip section without their own id lookups. A caller gets an instance from
 * inflate, which builds the layout and hands the new tree to bind, or calls bind directly on a
 * tree inflated elsewhere. bind looks each required child up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.WalletChipGroupView;

public final class BackupWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final WalletChipGroupView walletChipSection;

  private BackupWarningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialButton dismissButton,
      @NonNull WalletChipGroupView walletChipSection) {
    this.rootView = rootView;
    this.button = button;
    this.dismissButton = dismissButton;
    this.walletChipSection = walletChipSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the layout
    // root itself, which is what bind needs; a supplied parent still shapes the root's layout
    // params. Attaching is done by the explicit addView below, and asking to attach with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.backup_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupWarningItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; only a run
    // where all three views are found reaches the return inside it.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.walletChipSection;
      WalletChipGroupView walletChipSection = ViewBindings.findChildViewById(rootView, id);
      if (walletChipSection == null) {
        break missingId;
      }

      return new BackupWarningItemBinding((ConstraintLayout) rootView, button, dismissButton,
          walletChipSection);
    }
    // id still holds the lookup that failed, so the message names that view: if only dismissButton
    // is absent, the first lookup succeeds, id stops at R.id.dismissButton, and the text ends with
    // id/dismissButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
