/*
 * Wraps the fragment_ledger_bonding layout and exposes its required views, including three
 * included sub-layouts that get their own binding objects. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind walks the IDs in a
 * fixed order, keeping plain views as found and passing each included layout, first found as a
 * generic View, to its own binding type's bind. A missing ID ends the walk and becomes a
 * NullPointerException naming that resource; otherwise the private constructor stores all fourteen
 * arguments.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.dalledor.android.R;

public final class FragmentLedgerBondingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bluetoothBondingInProgressLinearLayout;

  @NonNull
  public final LinearLayout bluetoothInstructionsLinearLayout;

  @NonNull
  public final MaterialButton bondingActionButton;

  @NonNull
  public final CircularProgressIndicator bondingProgressBar;

  @NonNull
  public final NestedScrollView container;

  /**
   * Same object as rootView, set in bind by casting the root rather than by looking up an ID.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds a binding object for an included layout rather than a View, so its inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutLedgerErrorBluetoothIsOffBinding error1Binding;

  /**
   * bind wraps the view found under error2_binding with ReviewErrorItemBinding.bind, so this field
   * has that type.
   */
  @NonNull
  public final ReviewErrorItemBinding error2Binding;

  @NonNull
  public final LayoutLedgerErrorPermissionsNotGrantedBinding error3Binding;

  @NonNull
  public final FrameLayout filledViewLayout;

  @NonNull
  public final TextView firstDescriptionTextView;

  @NonNull
  public final TextView secondDescriptionTextView;

  @NonNull
  public final TextView secondsLeftTextView;

  /**
   * Private; bind passes the root as both rootView and coordinatorLayout, after each looked-up
   * view has passed its null check.
   */
  private FragmentLedgerBondingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bluetoothBondingInProgressLinearLayout,
      @NonNull LinearLayout bluetoothInstructionsLinearLayout,
      @NonNull MaterialButton bondingActionButton,
      @NonNull CircularProgressIndicator bondingProgressBar, @NonNull NestedScrollView container,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutLedgerErrorBluetoothIsOffBinding error1Binding,
      @NonNull ReviewErrorItemBinding error2Binding,
      @NonNull LayoutLedgerErrorPermissionsNotGrantedBinding error3Binding,
      @NonNull FrameLayout filledViewLayout, @NonNull TextView firstDescriptionTextView,
      @NonNull TextView secondDescriptionTextView, @NonNull TextView secondsLeftTextView) {
    this.rootView = rootView;
    this.bluetoothBondingInProgressLinearLayout = bluetoothBondingInProgressLinearLayout;
    this.bluetoothInstructionsLinearLayout = bluetoothInstructionsLinearLayout;
    this.bondingActionButton = bondingActionButton;
    this.bondingProgressBar = bondingProgressBar;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.error1Binding = error1Binding;
    this.error2Binding = error2Binding;
    this.error3Binding = error3Binding;
    this.filledViewLayout = filledViewLayout;
    this.firstDescriptionTextView = firstDescriptionTextView;
    this.secondDescriptionTextView = secondDescriptionTextView;
    this.secondsLeftTextView = secondsLeftTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerBondingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerBondingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds explicitly below, so attachToParent true with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ledger_bonding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerBondingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so whichever null check breaks out, the code after the
      // block sees the ID that failed.
      id = R.id.bluetooth_bonding_in_progress_linear_layout;
      LinearLayout bluetoothBondingInProgressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBondingInProgressLinearLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_instructions_linear_layout;
      LinearLayout bluetoothInstructionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothInstructionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.bonding_action_button;
      MaterialButton bondingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bondingActionButton == null) {
        break missingId;
      }

      id = R.id.bonding_progress_bar;
      CircularProgressIndicator bondingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bondingProgressBar == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast after five lookups, so a root of another class surfaces as ClassCastException only
      // when those five views exist.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.error1_binding;
      // Fetched as a plain View so that a missing include is caught by the null check before the
      // wrapper's bind is ever called.
      View error1;
      error1 = ViewBindings.findChildViewById(rootView, id);
      if (error1 == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly and skips the missing-ID
      // message at the end of this method.
      LayoutLedgerErrorBluetoothIsOffBinding error1Binding = LayoutLedgerErrorBluetoothIsOffBinding.bind(error1);

      id = R.id.error2_binding;
      View error2;
      error2 = ViewBindings.findChildViewById(rootView, id);
      if (error2 == null) {
        break missingId;
      }
      // The view found under error2_binding is wrapped with ReviewErrorItemBinding, and the result
      // becomes the error2Binding field.
      ReviewErrorItemBinding error2Binding = ReviewErrorItemBinding.bind(error2);

      id = R.id.error3_binding;
      View error3;
      error3 = ViewBindings.findChildViewById(rootView, id);
      if (error3 == null) {
        break missingId;
      }
      LayoutLedgerErrorPermissionsNotGrantedBinding error3Binding = LayoutLedgerErrorPermissionsNotGrantedBinding.bind(error3);

      id = R.id.filled_view_layout;
      FrameLayout filledViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (filledViewLayout == null) {
        break missingId;
      }

      id = R.id.first_description_text_view;
      TextView firstDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.second_description_text_view;
      TextView secondDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionTextView == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view exists and control falls through to the
      // constructor.
      id = R.id.seconds_left_text_view;
      TextView secondsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsLeftTextView == null) {
        break missingId;
      }

      // Reached only once all twelve IDs have been found; the root is cast again for the
      // constructor's typed parameter.
      return new FragmentLedgerBondingBinding((CoordinatorLayout) rootView,
          bluetoothBondingInProgressLinearLayout, bluetoothInstructionsLinearLayout,
          bondingActionButton, bondingProgressBar, container, coordinatorLayout, error1Binding,
          error2Binding, error3Binding, filledViewLayout, firstDescriptionTextView,
          secondDescriptionTextView, secondsLeftTextView);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
