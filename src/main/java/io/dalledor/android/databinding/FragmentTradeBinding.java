/*
 * Wraps the inflated fragment_trade view tree and exposes ten of its views as final fields, so
 * callers reach them without repeated lookups. A caller either uses an inflate overload, which
 * inflates the layout and hands the root to bind, or calls bind on a tree it already has. bind
 * resolves every required view once and fails fast on the first one missing. It then passes them
 * all to the private constructor, and the binding holds no mutable state after that. The
 * coordinatorLayout field and getRoot return the same object, the root.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.ApproveProgressView;

/**
 * View binding for R.layout.fragment_trade, whose root is a CoordinatorLayout.
 */
public final class FragmentTradeBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind stores the same object again as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ApproveProgressView approveProgressView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout highPriceImpactContainer;

  @NonNull
  public final TextView highPriceImpactValue;

  /**
   * Nested binding for an included layout. bind builds it from the view found under the
   * keyboardButtons id, so it is not a plain View.
   */
  @NonNull
  public final LayoutQuickAmountTradeButtonsBinding keyboardButtons;

  @NonNull
  public final ComposeView solanaOnboarding;

  @NonNull
  public final View switcherDivider;

  @NonNull
  public final ImageView tokenSwitchButton;

  @NonNull
  public final TextView tvMaxQuantity;

  /**
   * Private, so in the shown code every instance comes from bind, after bind has checked that no
   * view argument is null.
   */
  private FragmentTradeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ApproveProgressView approveProgressView, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout highPriceImpactContainer,
      @NonNull TextView highPriceImpactValue,
      @NonNull LayoutQuickAmountTradeButtonsBinding keyboardButtons,
      @NonNull ComposeView solanaOnboarding, @NonNull View switcherDivider,
      @NonNull ImageView tokenSwitchButton, @NonNull TextView tvMaxQuantity) {
    this.rootView = rootView;
    this.approveProgressView = approveProgressView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.highPriceImpactContainer = highPriceImpactContainer;
    this.highPriceImpactValue = highPriceImpactValue;
    this.keyboardButtons = keyboardButtons;
    this.solanaOnboarding = solanaOnboarding;
    this.switcherDivider = switcherDivider;
    this.tokenSwitchButton = tokenSwitchButton;
    this.tvMaxQuantity = tvMaxQuantity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching to a parent would make the inflater return
    // parent instead of the inflated root, so addView below does the attaching. Passing parent
    // still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Labeled block: a break on any missing view skips the return and falls through to the throw
    // below, with id still naming that view.
    missingId: {
      id = R.id.approveProgressView;
      ApproveProgressView approveProgressView = ViewBindings.findChildViewById(rootView, id);
      if (approveProgressView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only beneath rootView.
      // A root of another type throws ClassCastException here, not the NullPointerException below.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.highPriceImpactContainer;
      LinearLayout highPriceImpactContainer = ViewBindings.findChildViewById(rootView, id);
      if (highPriceImpactContainer == null) {
        break missingId;
      }

      id = R.id.highPriceImpactValue;
      TextView highPriceImpactValue = ViewBindings.findChildViewById(rootView, id);
      if (highPriceImpactValue == null) {
        break missingId;
      }

      id = R.id.keyboardButtons;
      View keyboardButtons = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtons == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method uncaught.
      LayoutQuickAmountTradeButtonsBinding binding_keyboardButtons = LayoutQuickAmountTradeButtonsBinding.bind(keyboardButtons);

      id = R.id.solanaOnboarding;
      ComposeView solanaOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (solanaOnboarding == null) {
        break missingId;
      }

      id = R.id.switcherDivider;
      View switcherDivider = ViewBindings.findChildViewById(rootView, id);
      if (switcherDivider == null) {
        break missingId;
      }

      id = R.id.tokenSwitchButton;
      ImageView tokenSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (tokenSwitchButton == null) {
        break missingId;
      }

      id = R.id.tvMaxQuantity;
      TextView tvMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuantity == null) {
        break missingId;
      }

      // rootView is cast a second time. The root field and coordinatorLayout end up as the same
      // object.
      return new FragmentTradeBinding((CoordinatorLayout) rootView, approveProgressView, container,
          coordinatorLayout, highPriceImpactContainer, highPriceImpactValue,
          binding_keyboardButtons, solanaOnboarding, switcherDivider, tokenSwitchButton,
          tvMaxQuantity);
    }
    // Example: if tokenSwitchButton is absent, every earlier lookup has passed and id holds
    // R.id.tokenSwitchButton, so the message names that resource and tvMaxQuantity is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
