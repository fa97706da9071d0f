/*
 * Gives typed access to the views of the fragment_balance_hiding_bs layout. The inflate methods
 * create the tree and hand its root to bind. bind first casts the root to LinearLayout as
 * container, then finds each remaining child by ID. It returns the filled object, or throws naming
 * the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentBalanceHidingBsBinding implements ViewBinding {
  /**
   * The same object as the container field; both come from the one rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView deviceFlipAnimationView;

  @NonNull
  public final MaterialButton enableHidingBalanceButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Bound only as a plain View, so type-specific methods need a cast.
   */
  @NonNull
  public final View view1;

  private FragmentBalanceHidingBsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LottieAnimationView deviceFlipAnimationView,
      @NonNull MaterialButton enableHidingBalanceButton, @NonNull MaterialButton skipButton,
      @NonNull TextView text, @NonNull TextView title, @NonNull View view1) {
    this.rootView = rootView;
    this.container = container;
    this.deviceFlipAnimationView = deviceFlipAnimationView;
    this.enableHidingBalanceButton = enableHidingBalanceButton;
    this.skipButton = skipButton;
    this.text = text;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container layout params until it is attached somewhere.
   */
  @NonNull
  public static FragmentBalanceHidingBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand. This means attachToParent true is
   * valid only with a non-null parent.
   */
  @NonNull
  public static FragmentBalanceHidingBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance_hiding_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceHidingBsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException, even when child views are also missing.
      LinearLayout container = (LinearLayout) rootView;

      // The lookups run in this order, so with both skip_button and title absent, only skip_button
      // is reported.
      id = R.id.device_flip_animation_view;
      LottieAnimationView deviceFlipAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (deviceFlipAnimationView == null) {
        break missingId;
      }

      id = R.id.enable_hiding_balance_button;
      MaterialButton enableHidingBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (enableHidingBalanceButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; rootView and container are passed as the
      // same object.
      return new FragmentBalanceHidingBsBinding((LinearLayout) rootView, container,
          deviceFlipAnimationView, enableHidingBalanceButton, skipButton, text, title, view1);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
