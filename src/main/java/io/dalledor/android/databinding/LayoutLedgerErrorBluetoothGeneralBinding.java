/*
 * Binds the layout_ledger_error_bluetooth_general tree: a LinearLayout root and one required retry
 * button inside it. inflate builds the tree and hands the root to bind. bind checks for the button
 * and throws with its resource name if it is missing. The root is exposed both through getRoot and
 * as ledgerBluetoothErrorGeneralLinearLayout.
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
 * View binding for R.layout.layout_ledger_error_bluetooth_general, whose root is a LinearLayout.
 */
public final class LayoutLedgerErrorBluetoothGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout ledgerBluetoothErrorGeneralLinearLayout;

  @NonNull
  public final MaterialButton retryConnectingButton;

  private LayoutLedgerErrorBluetoothGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ledgerBluetoothErrorGeneralLinearLayout,
      @NonNull MaterialButton retryConnectingButton) {
    this.rootView = rootView;
    this.ledgerBluetoothErrorGeneralLinearLayout = ledgerBluetoothErrorGeneralLinearLayout;
    this.retryConnectingButton = retryConnectingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLedgerErrorBluetoothGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLedgerErrorBluetoothGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, so bind always receives the inflated root. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_ledger_error_bluetooth_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLedgerErrorBluetoothGeneralBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup. A non-LinearLayout root throws ClassCastException before the
      // button is searched for.
      LinearLayout ledgerBluetoothErrorGeneralLinearLayout = (LinearLayout) rootView;

      id = R.id.retryConnectingButton;
      MaterialButton retryConnectingButton = ViewBindings.findChildViewById(rootView, id);
      if (retryConnectingButton == null) {
        break missingId;
      }

      return new LayoutLedgerErrorBluetoothGeneralBinding((LinearLayout) rootView,
          ledgerBluetoothErrorGeneralLinearLayout, retryConnectingButton);
    }
    // Only one lookup sets id, so reaching this line always reports retryConnectingButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
