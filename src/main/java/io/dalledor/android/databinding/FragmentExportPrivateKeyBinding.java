/*
 * Binds the fragment_export_private_key layout, whose root is a CoordinatorLayout, and exposes
 * twenty view fields. These include text views, three buttons, several images, four guidelines, a
 * toolbar, an app bar and layout containers. Both inflate overloads end in bind, which looks up
 * nineteen children by id in a fixed order and throws at the first one missing. The remaining
 * field, coordinatorLayout, is the root itself. The private constructor receives only views that
 * were found, so no field of a built binding is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentExportPrivateKeyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressNameView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView blurredQRCode;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final MaterialButton buttonDisplay;

  /**
   * Not looked up: bind assigns the root view here, so this field cannot be reported missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ConstraintLayout fragmentPf;

  /**
   * The guidelines are required like every other view. A layout lacking any of the four fails bind
   * even if no code reads these fields.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final LinearLayout warningContainer1;

  @NonNull
  public final LinearLayout warningContainer2;

  /**
   * Private, so instances exist only through bind, which guarantees every argument was found.
   */
  private FragmentExportPrivateKeyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressNameView, @NonNull AppBarLayout appbar,
      @NonNull ImageView blurredQRCode, @NonNull MaterialButton buttonAction,
      @NonNull MaterialButton buttonCopy, @NonNull MaterialButton buttonDisplay,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView eyeIcon,
      @NonNull ConstraintLayout fragmentPf, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView icon, @NonNull ImageView qrCode, @NonNull TextView titleTV,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout walletContainer,
      @NonNull LinearLayout warningContainer1, @NonNull LinearLayout warningContainer2) {
    this.rootView = rootView;
    this.addressNameView = addressNameView;
    this.appbar = appbar;
    this.blurredQRCode = blurredQRCode;
    this.buttonAction = buttonAction;
    this.buttonCopy = buttonCopy;
    this.buttonDisplay = buttonDisplay;
    this.coordinatorLayout = coordinatorLayout;
    this.eyeIcon = eyeIcon;
    this.fragmentPf = fragmentPf;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.icon = icon;
    this.qrCode = qrCode;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.walletContainer = walletContainer;
    this.warningContainer1 = warningContainer1;
    this.warningContainer2 = warningContainer2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. This keeps the return value the layout root rather
    // than the parent, which bind relies on when it searches children.
    View root = inflater.inflate(R.layout.fragment_export_private_key, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportPrivateKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks past the constructor call to the throw, with id holding the id that
    // failed. For example, if both eyeIcon and qrCode are absent, the message names eyeIcon
    // because it is checked earlier.
    missingId: {
      id = R.id.addressNameView;
      TextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blurredQRCode;
      ImageView blurredQRCode = ViewBindings.findChildViewById(rootView, id);
      if (blurredQRCode == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCopy;
      MaterialButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.buttonDisplay;
      MaterialButton buttonDisplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisplay == null) {
        break missingId;
      }

      // The root is cast between lookups, so id is unchanged here. A root that is not a
      // CoordinatorLayout throws ClassCastException only after the first six lookups succeed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.eyeIcon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      // The layout id is fragment_pf while the field is fragmentPf. It is the id that must exist
      // in the layout, and ids with underscores such as wallet_container follow the same pattern.
      id = R.id.fragment_pf;
      ConstraintLayout fragmentPf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPf == null) {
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.warningContainer1;
      LinearLayout warningContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer1 == null) {
        break missingId;
      }

      id = R.id.warningContainer2;
      LinearLayout warningContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer2 == null) {
        break missingId;
      }

      // All nineteen lookups succeeded, so every argument is non-null.
      return new FragmentExportPrivateKeyBinding((CoordinatorLayout) rootView, addressNameView,
          appbar, blurredQRCode, buttonAction, buttonCopy, buttonDisplay, coordinatorLayout, eyeIcon,
          fragmentPf, guideline, guideline2, guideline3, guideline4, icon, qrCode, titleTV, toolbar,
          walletContainer, warningContainer1, warningContainer2);
    }
    // getResourceName gives the full resource name of the failed id, for instance the one for
    // toolbar if only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
