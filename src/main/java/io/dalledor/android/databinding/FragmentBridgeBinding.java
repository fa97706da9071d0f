/*
 * Gives typed access to the views of the fragment_bridge layout, so callers don't have to look
 * them up one by one. A binding is made along the path inflate, then bind, then the private
 * constructor. inflate builds the view tree, and bind checks every required id beneath the root in
 * a fixed order and stops at the first one it can't find. The constructor only stores what bind
 * returned. The root must be a CoordinatorLayout, and it is reachable through both getRoot and the
 * coordinatorLayout field. keyboardButtons holds a nested binding built over the view found under
 * that id, not a plain view.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.ApproveProgressView;
import io.dalledor.android.ui.components.BridgeChainSelectorView;

/**
 * Instances come only from inflate or bind, because the constructor is private. All fields are
 * final and set once, so each one points at the view found when bind ran.
 */
public final class FragmentBridgeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ApproveProgressView approveProgressView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final LinearLayout buttonsAboveKeyboard;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by
   * searching for an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BridgeChainSelectorView fromChainSelector;

  /**
   * The three guidelines are required like every other entry: if any is absent from the layout,
   * bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icChainArrow;

  @NonNull
  public final FrameLayout icChainArrowBackground;

  /**
   * Holds a binding, not a view. bind passes the view found under this id to
   * LayoutQuickAmountTradeButtonsBinding.bind, and the children of that view are reached through
   * the object it returns.
   */
  @NonNull
  public final LayoutQuickAmountTradeButtonsBinding keyboardButtons;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space outputDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final ComposeView solanaOnboarding;

  @NonNull
  public final View switcherDivider;

  @NonNull
  public final BridgeChainSelectorView toChainSelector;

  @NonNull
  public final ImageView tokenSwitchButton;

  @NonNull
  public final TextView tvMaxQuantity;

  @NonNull
  public final View whiteBackground;

  /**
   * Makes no checks of its own; the non-null guarantee comes from bind, its only caller, which has
   * already rejected any null. Several parameters share a type: the three guidelines, the two
   * chain selectors, the two ImageViews, the two FrameLayouts and the two plain Views. Because of
   * that, the argument order in bind must match this list exactly, or views would be swapped
   * without a compile error.
   */
  private FragmentBridgeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ApproveProgressView approveProgressView, @NonNull FrameLayout buttonContainer,
      @NonNull LinearLayout buttonsAboveKeyboard, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BridgeChainSelectorView fromChainSelector, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView icChainArrow,
      @NonNull FrameLayout icChainArrowBackground,
      @NonNull LayoutQuickAmountTradeButtonsBinding keyboardButtons,
      @NonNull NestedScrollView nestedScrollView, @NonNull Space outputDivider,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton reviewButton,
      @NonNull ComposeView solanaOnboarding, @NonNull View switcherDivider,
      @NonNull BridgeChainSelectorView toChainSelector, @NonNull ImageView tokenSwitchButton,
      @NonNull TextView tvMaxQuantity, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.approveProgressView = approveProgressView;
    this.buttonContainer = buttonContainer;
    this.buttonsAboveKeyboard = buttonsAboveKeyboard;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.fromChainSelector = fromChainSelector;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icChainArrow = icChainArrow;
    this.icChainArrowBackground = icChainArrowBackground;
    this.keyboardButtons = keyboardButtons;
    this.nestedScrollView = nestedScrollView;
    this.outputDivider = outputDivider;
    this.recyclerView = recyclerView;
    this.reviewButton = reviewButton;
    this.solanaOnboarding = solanaOnboarding;
    this.switcherDivider = switcherDivider;
    this.toChainSelector = toChainSelector;
    this.tokenSwitchButton = tokenSwitchButton;
    this.tvMaxQuantity = tvMaxQuantity;
    this.whiteBackground = whiteBackground;
  }

  /**
   * Returns the outermost view, either the one inflate created or the one passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is given no LayoutParams from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater while attachToRoot is false lets it build LayoutParams that suit
   * that parent without adding the view; the add is done by hand below. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bridge, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one produced by inflate. The root must
   * be a CoordinatorLayout, or the cast below throws ClassCastException. Lookups run top to bottom
   * and the first null ends the labeled block, so only one missing id is ever reported, even if
   * several are absent.
   */
  @NonNull
  public static FragmentBridgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the view that wasn't found. The return at
    // the end of the block is reached only when all 21 lookups succeed.
    missingId: {
      id = R.id.approveProgressView;
      // ViewBindings.findChildViewById searches beneath rootView and returns null, rather than
      // throwing, when nothing matches.
      ApproveProgressView approveProgressView = ViewBindings.findChildViewById(rootView, id);
      if (approveProgressView == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonsAboveKeyboard;
      LinearLayout buttonsAboveKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAboveKeyboard == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView. The cast comes after four lookups, so its ClassCastException surfaces only when
      // those four views exist.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fromChainSelector;
      BridgeChainSelectorView fromChainSelector = ViewBindings.findChildViewById(rootView, id);
      if (fromChainSelector == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ic_chain_arrow;
      ImageView icChainArrow = ViewBindings.findChildViewById(rootView, id);
      if (icChainArrow == null) {
        break missingId;
      }

      id = R.id.ic_chain_arrow_background;
      FrameLayout icChainArrowBackground = ViewBindings.findChildViewById(rootView, id);
      if (icChainArrowBackground == null) {
        break missingId;
      }

      id = R.id.keyboardButtons;
      // Taken as a plain View because it only serves as the root handed to the nested binding
      // below.
      View keyboardButtons = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtons == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Anything
      // that bind throws propagates out of this method unchanged.
      LayoutQuickAmountTradeButtonsBinding binding_keyboardButtons = LayoutQuickAmountTradeButtonsBinding.bind(keyboardButtons);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.outputDivider;
      Space outputDivider = ViewBindings.findChildViewById(rootView, id);
      if (outputDivider == null) {
        break missingId;
      }

      // The resource entry is recycler_view while the field is recyclerView, so if this view is
      // missing, the failure message names id/recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      MaterialButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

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

      id = R.id.toChainSelector;
      BridgeChainSelectorView toChainSelector = ViewBindings.findChildViewById(rootView, id);
      if (toChainSelector == null) {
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

      id = R.id.whiteBackground;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object already held in
      // coordinatorLayout.
      return new FragmentBridgeBinding((CoordinatorLayout) rootView, approveProgressView,
          buttonContainer, buttonsAboveKeyboard, container, coordinatorLayout, fromChainSelector,
          guideline, guideline2, guideline3, icChainArrow, icChainArrowBackground,
          binding_keyboardButtons, nestedScrollView, outputDivider, recyclerView, reviewButton,
          solanaOnboarding, switcherDivider, toChainSelector, tokenSwitchButton, tvMaxQuantity,
          whiteBackground);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form. For
    // example, if reviewButton alone were absent, the earlier lookups pass, id ends as
    // R.id.reviewButton, and the message ends in id/reviewButton. This String shares its name with
    // the block label, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
