/*
 * Binds the fragment_receive_action layout, rooted in a CoordinatorLayout, to thirteen typed
 * fields. These cover an address container, action and copy buttons, a QR code image, a shimmer
 * placeholder, several text views, a guideline and a plain view. inflate builds the tree and
 * passes it to bind. bind looks up each child in turn, stops at the first one it cannot find and
 * throws with that view's resource name, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentReceiveActionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonCopy;

  /**
   * The same object as rootView; bind casts the root to fill this field instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout fragmentPf;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView readOnlyWallet;

  /**
   * Typed only as View, so callers get just View methods for rectangle_10 and must cast to use
   * anything more specific.
   */
  @NonNull
  public final View rectangle10;

  @NonNull
  public final ShimmerFrameLayout shimmerPlaceholder;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvChainDisclaimer;

  @NonNull
  public final TextView tvExplanation;

  private FragmentReceiveActionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull MaterialButton buttonAction,
      @NonNull MaterialButton buttonCopy, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout fragmentPf, @NonNull Guideline guideline3,
      @NonNull ImageView qrCode, @NonNull TextView readOnlyWallet, @NonNull View rectangle10,
      @NonNull ShimmerFrameLayout shimmerPlaceholder, @NonNull TextView titleTV,
      @NonNull TextView tvChainDisclaimer, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.buttonAction = buttonAction;
    this.buttonCopy = buttonCopy;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentPf = fragmentPf;
    this.guideline3 = guideline3;
    this.qrCode = qrCode;
    this.readOnlyWallet = readOnlyWallet;
    this.rectangle10 = rectangle10;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.titleTV = titleTV;
    this.tvChainDisclaimer = tvChainDisclaimer;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout parameters; the view is added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receive_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields, so when several views are absent only the first
    // in that order is named; for example, with both qrCode and titleTV missing, the error names
    // qrCode.
    missingId: {
      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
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

      // Placed after three lookups, so a missing addressContainer or button is reported before a
      // root of the wrong class raises ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_pf;
      ConstraintLayout fragmentPf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPf == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.readOnlyWallet;
      TextView readOnlyWallet = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyWallet == null) {
        break missingId;
      }

      // The resource name uses an underscore, unlike the field; if this view is absent, the error
      // message ends in id/rectangle_10.
      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.shimmer_placeholder;
      ShimmerFrameLayout shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvChainDisclaimer;
      TextView tvChainDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvChainDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // rootView is cast again for the root argument and is the same object already held in
      // coordinatorLayout.
      return new FragmentReceiveActionBinding((CoordinatorLayout) rootView, addressContainer,
          buttonAction, buttonCopy, coordinatorLayout, fragmentPf, guideline3, qrCode, readOnlyWallet,
          rectangle10, shimmerPlaceholder, titleTV, tvChainDisclaimer, tvExplanation);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
