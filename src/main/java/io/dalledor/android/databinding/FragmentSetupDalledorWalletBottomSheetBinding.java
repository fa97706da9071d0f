/*
 * Binds the fragment_setup_dalledor_wallet_bottom_sheet layout to typed fields for its create and
 * import buttons, three text views and one plain view. Both inflate overloads build the tree and
 * pass it to bind. bind looks up the six children in field order and either returns a binding with
 * every field set or throws naming the first view it could not find. The root reaches the
 * constructor only through a cast in that final call.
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

/**
 * Binding for R.layout.fragment_setup_dalledor_wallet_bottom_sheet. The root must be a LinearLayout,
 * and unlike most of these bindings the root has no id-bound field of its own.
 */
public final class FragmentSetupDalledorWalletBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton createWalletButton;

  @NonNull
  public final MaterialButton importWalletButton;

  @NonNull
  public final TextView setupWallet1stStepTextView;

  @NonNull
  public final TextView setupWallet2ndStepTextView;

  @NonNull
  public final TextView setupWalletTitleTextView;

  /**
   * Typed only as View, so callers get just View methods for view1 and must cast for anything more
   * specific.
   */
  @NonNull
  public final View view1;

  private FragmentSetupDalledorWalletBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton createWalletButton, @NonNull MaterialButton importWalletButton,
      @NonNull TextView setupWallet1stStepTextView, @NonNull TextView setupWallet2ndStepTextView,
      @NonNull TextView setupWalletTitleTextView, @NonNull View view1) {
    this.rootView = rootView;
    this.createWalletButton = createWalletButton;
    this.importWalletButton = importWalletButton;
    this.setupWallet1stStepTextView = setupWallet1stStepTextView;
    this.setupWallet2ndStepTextView = setupWallet2ndStepTextView;
    this.setupWalletTitleTextView = setupWalletTitleTextView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupDalledorWalletBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout are not resolved
    // against any container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupDalledorWalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; the addView below adds the
    // view when attachToParent is true and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_setup_dalledor_wallet_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupDalledorWalletBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent;
    // for example, if both buttons are found but setup_wallet_1st_step_text_view is not, the error
    // names that text view.
    missingId: {
      id = R.id.create_wallet_button;
      MaterialButton createWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (createWalletButton == null) {
        break missingId;
      }

      id = R.id.import_wallet_button;
      MaterialButton importWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (importWalletButton == null) {
        break missingId;
      }

      id = R.id.setup_wallet_1st_step_text_view;
      TextView setupWallet1stStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (setupWallet1stStepTextView == null) {
        break missingId;
      }

      id = R.id.setup_wallet_2nd_step_text_view;
      TextView setupWallet2ndStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (setupWallet2ndStepTextView == null) {
        break missingId;
      }

      id = R.id.setup_wallet_title_text_view;
      TextView setupWalletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (setupWalletTitleTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups have succeeded, so a missing child is
      // always reported before a root that is not a LinearLayout raises ClassCastException.
      return new FragmentSetupDalledorWalletBottomSheetBinding((LinearLayout) rootView,
          createWalletButton, importWalletButton, setupWallet1stStepTextView,
          setupWallet2ndStepTextView, setupWalletTitleTextView, view1);
    }
    // Reached only through a break. getResourceName turns id back into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
