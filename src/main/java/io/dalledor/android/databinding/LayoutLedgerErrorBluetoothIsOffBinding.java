/*
 * Binds the layout_ledger_error_bluetooth_is_off tree, whose LinearLayout root holds one required
 * button. The inflate overloads create the tree and call bind. bind verifies the button, then
 * builds an immutable binding that exposes the root both via getRoot and as
 * bluetoothDisabledLinearLayout.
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
 * View binding for R.layout.layout_ledger_error_bluetooth_is_off, whose root is a LinearLayout.
 */
public final class LayoutLedgerErrorBluetoothIsOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast by bind, because the lookup helper only searches the root's children.
   */
  @NonNull
  public final LinearLayout bluetoothDisabledLinearLayout;

  @NonNull
  public final MaterialButton enableBluetoothButton;

  private LayoutLedgerErrorBluetoothIsOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothDisabledLinearLayout,
      @NonNull MaterialButton enableBluetoothButton) {
    this.rootView = rootView;
    this.bluetoothDisabledLinearLayout = bluetoothDisabledLinearLayout;
    this.enableBluetoothButton = enableBluetoothButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLedgerErrorBluetoothIsOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLedgerErrorBluetoothIsOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ledger_error_bluetooth_is_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLedgerErrorBluetoothIsOffBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before enableBluetoothButton is
      // looked up.
      LinearLayout bluetoothDisabledLinearLayout = (LinearLayout) rootView;

      id = R.id.enableBluetoothButton;
      MaterialButton enableBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (enableBluetoothButton == null) {
        break missingId;
      }

      return new LayoutLedgerErrorBluetoothIsOffBinding((LinearLayout) rootView,
          bluetoothDisabledLinearLayout, enableBluetoothButton);
    }
    // enableBluetoothButton is the only looked-up view, so this message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
