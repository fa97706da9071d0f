/*
 * Binds the fragment_token_alert layout, whose CoordinatorLayout root holds a MaterialButton, a
 * MaterialSwitch and two TextViews. bind looks the four children up in declaration order, reuses
 * the root as coordinatorLayout, and throws naming the first child not found. Both inflate
 * overloads end in bind.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import io.dalledor.android.R;

/**
 * View binding for R.layout.fragment_token_alert, whose root is a CoordinatorLayout.
 */
public final class FragmentTokenAlertBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as TextView, so the view with this id must be a TextView or subclass for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final TextView etherscanButton;

  @NonNull
  public final MaterialSwitch switcherDoNotShowAgain;

  @NonNull
  public final TextView tvExplanation;

  private FragmentTokenAlertBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView etherscanButton, @NonNull MaterialSwitch switcherDoNotShowAgain,
      @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.coordinatorLayout = coordinatorLayout;
    this.etherscanButton = etherscanButton;
    this.switcherDoNotShowAgain = switcherDoNotShowAgain;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_token_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenAlertBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If tvExplanation alone is missing, the button lookup, the root cast and the two lookups
    // after it all pass. id is then set to R.id.tvExplanation and the break reaches the error path
    // with it.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.etherscanButton;
      TextView etherscanButton = ViewBindings.findChildViewById(rootView, id);
      if (etherscanButton == null) {
        break missingId;
      }

      id = R.id.switcherDoNotShowAgain;
      // The assignment needs a MaterialSwitch or subclass under this id, and any other view class
      // fails with ClassCastException.
      MaterialSwitch switcherDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (switcherDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      return new FragmentTokenAlertBinding((CoordinatorLayout) rootView, buttonAction,
          coordinatorLayout, etherscanButton, switcherDoNotShowAgain, tvExplanation);
    }
    // The NullPointerException carries the resource name, so a caller catching it sees which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
