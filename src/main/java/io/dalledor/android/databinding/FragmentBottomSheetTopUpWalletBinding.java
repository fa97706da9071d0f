/*
 * Binds the wallet top-up bottom sheet: a LinearLayout root with a title, a subtitle and four
 * MaterialButtons. inflate reads the layout and passes the root to bind. bind finds all six
 * children by id and then constructs the holder. If any is absent, bind throws with that id's
 * resource name, and no binding is created.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentBottomSheetTopUpWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton auxiliaryOpenRampingButton;

  @NonNull
  public final MaterialButton mainOpenRampingButton;

  @NonNull
  public final MaterialButton openReceiveQrButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton transferEthBetweenWalletsButton;

  /**
   * Private, so the only path to an instance runs through bind and its null checks.
   */
  private FragmentBottomSheetTopUpWalletBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton auxiliaryOpenRampingButton,
      @NonNull MaterialButton mainOpenRampingButton,
      @NonNull MaterialButton openReceiveQrButton, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull MaterialButton transferEthBetweenWalletsButton) {
    this.rootView = rootView;
    this.auxiliaryOpenRampingButton = auxiliaryOpenRampingButton;
    this.mainOpenRampingButton = mainOpenRampingButton;
    this.openReceiveQrButton = openReceiveQrButton;
    this.subtitle = subtitle;
    this.title = title;
    this.transferEthBetweenWalletsButton = transferEthBetweenWalletsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTopUpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no LayoutParams are derived from the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true it is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_top_up_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTopUpWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first missing view, and id keeps its value for the message after the
    // block. The order follows the statements below, from auxiliary_open_ramping_button to
    // transfer_eth_between_wallets_button.
    missingId: {
      // Resource ids here are snake_case, while the fields are camelCase. The lookup uses only the
      // id, so the field name has no effect at runtime.
      id = R.id.auxiliary_open_ramping_button;
      MaterialButton auxiliaryOpenRampingButton = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryOpenRampingButton == null) {
        break missingId;
      }

      id = R.id.main_open_ramping_button;
      MaterialButton mainOpenRampingButton = ViewBindings.findChildViewById(rootView, id);
      if (mainOpenRampingButton == null) {
        break missingId;
      }

      id = R.id.open_receive_qr_button;
      MaterialButton openReceiveQrButton = ViewBindings.findChildViewById(rootView, id);
      if (openReceiveQrButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transfer_eth_between_wallets_button;
      MaterialButton transferEthBetweenWalletsButton = ViewBindings.findChildViewById(rootView, id);
      if (transferEthBetweenWalletsButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all six
      // lookups have passed.
      return new FragmentBottomSheetTopUpWalletBinding((LinearLayout) rootView,
          auxiliaryOpenRampingButton, mainOpenRampingButton, openReceiveQrButton, subtitle, title,
          transferEthBetweenWalletsButton);
    }
    // Maps the failing id to its package:type/entry resource name so the thrown message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
