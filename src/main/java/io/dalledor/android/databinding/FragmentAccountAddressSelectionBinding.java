/*
 * Gives typed access to the views of the fragment_account_address_selection layout, so callers can
 * use them without repeated ID lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order and casts the root to
 * CoordinatorLayout. It builds the object only when every view was found, and otherwise throws
 * naming the first absent ID. The fields are final and are never looked up again, so they stay
 * tied to that one view tree.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import io.dalledor.android.R;

public final class FragmentAccountAddressSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public coordinatorLayout field, since bind
   * takes both from the one rootView argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountAddress;

  @NonNull
  public final TextInputEditText addressEditView;

  /**
   * A ConstraintLayout Flow helper that arranges the views it references; it positions them but
   * does not hold them as its own children.
   */
  @NonNull
  public final Flow addressKeyboardButtons;

  @NonNull
  public final TextView addressTitle;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group addressViews;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final LinearLayout buttonsAboveKeyboard;

  @NonNull
  public final View cexWarningContainer;

  @NonNull
  public final ImageView cexWarningIcInfo;

  /**
   * Also a Group, so its visibility is pushed to each view it references rather than only to
   * itself.
   */
  @NonNull
  public final Group cexWarningLayouts;

  @NonNull
  public final MaterialButton cexWarningSkipButton;

  @NonNull
  public final TextView cexWarningText;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The root view under a second name; writing through this field and through getRoot affects the
   * same instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerK2;

  /**
   * Bound only as a plain View, so any layout-specific methods need a cast by the caller.
   */
  @NonNull
  public final View guideline3;

  @NonNull
  public final ConstraintLayout keyboardButtons;

  @NonNull
  public final TextView pasteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final ConstraintLayout secondaryContainer;

  @NonNull
  public final View whiteBackground;

  /**
   * Private so that instances come only from bind, which reaches this call only after every
   * argument has been found non-null.
   */
  private FragmentAccountAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountAddress, @NonNull TextInputEditText addressEditView,
      @NonNull Flow addressKeyboardButtons, @NonNull TextView addressTitle,
      @NonNull Group addressViews, @NonNull ShapeableImageView avatar,
      @NonNull FrameLayout buttonContainer, @NonNull LinearLayout buttonsAboveKeyboard,
      @NonNull View cexWarningContainer, @NonNull ImageView cexWarningIcInfo,
      @NonNull Group cexWarningLayouts, @NonNull MaterialButton cexWarningSkipButton,
      @NonNull TextView cexWarningText, @NonNull MaterialButton confirmButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerK2,
      @NonNull View guideline3, @NonNull ConstraintLayout keyboardButtons,
      @NonNull TextView pasteButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView scanButton, @NonNull ConstraintLayout secondaryContainer,
      @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.addressEditView = addressEditView;
    this.addressKeyboardButtons = addressKeyboardButtons;
    this.addressTitle = addressTitle;
    this.addressViews = addressViews;
    this.avatar = avatar;
    this.buttonContainer = buttonContainer;
    this.buttonsAboveKeyboard = buttonsAboveKeyboard;
    this.cexWarningContainer = cexWarningContainer;
    this.cexWarningIcInfo = cexWarningIcInfo;
    this.cexWarningLayouts = cexWarningLayouts;
    this.cexWarningSkipButton = cexWarningSkipButton;
    this.cexWarningText = cexWarningText;
    this.confirmButton = confirmButton;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerK2 = dividerK2;
    this.guideline3 = guideline3;
    this.keyboardButtons = keyboardButtons;
    this.pasteButton = pasteButton;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.secondaryContainer = secondaryContainer;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static FragmentAccountAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies matching
   * layout params, and attaching is done separately by addView. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentAccountAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is resolved with ViewBindings.findChildViewById, which searches the root's
   * descendants but never the root itself, and returns null when the root is not a ViewGroup. For
   * example, passing a plain TextView makes the very first lookup return null, so the error names
   * accountAddress instead of failing on the CoordinatorLayout cast.
   */
  @NonNull
  public static FragmentAccountAddressSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the earliest
      // one is reported. With both cex_warning_text and pasteButton missing, the message names
      // cex_warning_text.
      id = R.id.accountAddress;
      TextView accountAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress == null) {
        break missingId;
      }

      id = R.id.addressEditView;
      TextInputEditText addressEditView = ViewBindings.findChildViewById(rootView, id);
      if (addressEditView == null) {
        break missingId;
      }

      id = R.id.addressKeyboardButtons;
      Flow addressKeyboardButtons = ViewBindings.findChildViewById(rootView, id);
      if (addressKeyboardButtons == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressViews;
      Group addressViews = ViewBindings.findChildViewById(rootView, id);
      if (addressViews == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.cex_warning_container;
      View cexWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (cexWarningContainer == null) {
        break missingId;
      }

      id = R.id.cex_warning_ic_info;
      ImageView cexWarningIcInfo = ViewBindings.findChildViewById(rootView, id);
      if (cexWarningIcInfo == null) {
        break missingId;
      }

      id = R.id.cex_warning_layouts;
      Group cexWarningLayouts = ViewBindings.findChildViewById(rootView, id);
      if (cexWarningLayouts == null) {
        break missingId;
      }

      id = R.id.cex_warning_skip_button;
      MaterialButton cexWarningSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (cexWarningSkipButton == null) {
        break missingId;
      }

      id = R.id.cex_warning_text;
      TextView cexWarningText = ViewBindings.findChildViewById(rootView, id);
      if (cexWarningText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because findChildViewById never matches the
      // root itself. This cast runs only after the fourteen earlier lookups succeeded, and a root
      // that is some other ViewGroup fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dividerK2;
      View dividerK2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerK2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      View guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.keyboardButtons;
      ConstraintLayout keyboardButtons = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButtons == null) {
        break missingId;
      }

      id = R.id.pasteButton;
      TextView pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanButton;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.secondaryContainer;
      ConstraintLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = R.id.whiteBackground;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field holds a non-null view, as
      // its annotation states.
      return new FragmentAccountAddressSelectionBinding((CoordinatorLayout) rootView, accountAddress,
          addressEditView, addressKeyboardButtons, addressTitle, addressViews, avatar,
          buttonContainer, buttonsAboveKeyboard, cexWarningContainer, cexWarningIcInfo,
          cexWarningLayouts, cexWarningSkipButton, cexWarningText, confirmButton, coordinatorLayout,
          dividerK2, guideline3, keyboardButtons, pasteButton, recyclerView, scanButton,
          secondaryContainer, whiteBackground);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into a package-qualified name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
