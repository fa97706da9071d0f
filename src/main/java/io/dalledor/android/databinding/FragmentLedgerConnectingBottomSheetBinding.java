/*
 * Wraps the fragment_ledger_connecting_bottom_sheet layout, whose root is a FrameLayout, and
 * exposes a close button, a status text and four included sub-layouts, each held as its own
 * binding object. Every inflate call ends in bind. bind finds each ID in order and wraps every
 * included view with its matching binding type. It then either builds the instance or throws
 * NullPointerException naming the first ID that is absent. The root has no separate public field
 * and is reached only through getRoot.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class FragmentLedgerConnectingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeDialogButton;

  /**
   * Wraps the view found under connecting_binding; the three error bindings beside it wrap their
   * own included views the same way.
   */
  @NonNull
  public final LayoutLedgerConnectingInProgressBinding connectingBinding;

  @NonNull
  public final LayoutLedgerErrorBluetoothIsOffBinding error1Binding;

  @NonNull
  public final LayoutLedgerErrorUnbondedBinding error2Binding;

  @NonNull
  public final LayoutLedgerErrorBluetoothGeneralBinding error3Binding;

  @NonNull
  public final TextView statusTV;

  /**
   * Private; bind supplies every argument only after its null check has passed.
   */
  private FragmentLedgerConnectingBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeDialogButton,
      @NonNull LayoutLedgerConnectingInProgressBinding connectingBinding,
      @NonNull LayoutLedgerErrorBluetoothIsOffBinding error1Binding,
      @NonNull LayoutLedgerErrorUnbondedBinding error2Binding,
      @NonNull LayoutLedgerErrorBluetoothGeneralBinding error3Binding,
      @NonNull TextView statusTV) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.connectingBinding = connectingBinding;
    this.error1Binding = error1Binding;
    this.error2Binding = error2Binding;
    this.error3Binding = error3Binding;
    this.statusTV = statusTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerConnectingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerConnectingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ledger_connecting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerConnectingBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; its ID is stored in id before searching, so a break reports this view by
      // name.
      id = R.id.close_dialog_button;
      ImageButton closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.connecting_binding;
      // The View local reuses the field's name, so the wrapped binding built below takes a
      // trailing underscore to keep the two apart.
      View connectingBinding;
      connectingBinding = ViewBindings.findChildViewById(rootView, id);
      if (connectingBinding == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is and bypasses the missing-ID message at
      // the end.
      LayoutLedgerConnectingInProgressBinding connectingBinding_ = LayoutLedgerConnectingInProgressBinding.bind(connectingBinding);

      id = R.id.error1_binding;
      View error1Binding;
      error1Binding = ViewBindings.findChildViewById(rootView, id);
      if (error1Binding == null) {
        break missingId;
      }
      LayoutLedgerErrorBluetoothIsOffBinding error1Binding_ = LayoutLedgerErrorBluetoothIsOffBinding.bind(error1Binding);

      id = R.id.error2_binding;
      View error2Binding;
      error2Binding = ViewBindings.findChildViewById(rootView, id);
      if (error2Binding == null) {
        break missingId;
      }
      LayoutLedgerErrorUnbondedBinding error2Binding_ = LayoutLedgerErrorUnbondedBinding.bind(error2Binding);

      id = R.id.error3_binding;
      View error3Binding;
      error3Binding = ViewBindings.findChildViewById(rootView, id);
      if (error3Binding == null) {
        break missingId;
      }
      LayoutLedgerErrorBluetoothGeneralBinding error3Binding_ = LayoutLedgerErrorBluetoothGeneralBinding.bind(error3Binding);

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all six IDs are found, so a root of
      // another class fails with ClassCastException rather than with the missing-view message.
      return new FragmentLedgerConnectingBottomSheetBinding((FrameLayout) rootView,
          closeDialogButton, connectingBinding_, error1Binding_, error2Binding_, error3Binding_,
          statusTV);
    }
    // id holds the failing ID at this point; getResourceName turns it into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
