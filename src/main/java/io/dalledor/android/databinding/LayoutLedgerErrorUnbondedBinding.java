/*
 * Binds the layout_ledger_error_unbonded tree: a LinearLayout root with two required buttons. The
 * inflate overloads create the tree and delegate to bind. bind finds launchPairingButton, casts
 * the root, then finds openPairingSettingsButton, throwing on the first button missing. The root
 * is exposed both by getRoot and as ledgerUnbondedLinearLayout.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

/**
 * View binding for R.layout.layout_ledger_error_unbonded, whose root is a LinearLayout.
 */
public final class LayoutLedgerErrorUnbondedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton launchPairingButton;

  /**
   * The root itself. bind casts rootView into it rather than searching, because the search covers
   * only descendants.
   */
  @NonNull
  public final LinearLayout ledgerUnbondedLinearLayout;

  @NonNull
  public final MaterialButton openPairingSettingsButton;

  private LayoutLedgerErrorUnbondedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton launchPairingButton, @NonNull LinearLayout ledgerUnbondedLinearLayout,
      @NonNull MaterialButton openPairingSettingsButton) {
    this.rootView = rootView;
    this.launchPairingButton = launchPairingButton;
    this.ledgerUnbondedLinearLayout = ledgerUnbondedLinearLayout;
    this.openPairingSettingsButton = openPairingSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLedgerErrorUnbondedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLedgerErrorUnbondedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the root because attachToRoot is false. A requested attach goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ledger_error_unbonded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLedgerErrorUnbondedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The first lookup. A missing launchPairingButton breaks out before the root cast below ever
      // runs.
      id = R.id.launchPairingButton;
      MaterialButton launchPairingButton = ViewBindings.findChildViewById(rootView, id);
      if (launchPairingButton == null) {
        break missingId;
      }

      // Runs only after the first button is found. A non-LinearLayout root throws
      // ClassCastException here, not a missing-view error.
      LinearLayout ledgerUnbondedLinearLayout = (LinearLayout) rootView;

      id = R.id.openPairingSettingsButton;
      MaterialButton openPairingSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openPairingSettingsButton == null) {
        break missingId;
      }

      return new LayoutLedgerErrorUnbondedBinding((LinearLayout) rootView, launchPairingButton,
          ledgerUnbondedLinearLayout, openPairingSettingsButton);
    }
    // Example: if launchPairingButton exists but openPairingSettingsButton does not, id holds
    // R.id.openPairingSettingsButton and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
