/*
 * Maps the review_button_item layout onto a holder with ten typed children under a LinearLayout
 * root. The children include TextViews, ImageViews, a ProgressBar, a nested LinearLayout and a
 * plain View. Both inflate overloads route through bind, which resolves every child in field
 * order. bind either returns a fully populated instance or throws, naming the first missing id.
 * Fields are public and final, so callers read views directly once binding returns.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

/**
 * View binding for R.layout.review_button_item, whose root is a LinearLayout.
 */
public final class ReviewButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeText;

  /**
   * A nested container found by id among the root's descendants like any other child. It is a
   * separate object from rootView.
   */
  @NonNull
  public final LinearLayout layoutWithInfo;

  @NonNull
  public final ImageView paymentAssetIcon;

  @NonNull
  public final TextView paymentAssetSymbol;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a type failure.
   */
  @NonNull
  public final View questionDivider;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final ImageView speedType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches field order and bind's call. Swapping two parameters of the same type,
   * such as the TextViews, would compile and silently swap fields.
   */
  private ReviewButtonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView freeText,
      @NonNull LinearLayout layoutWithInfo, @NonNull ImageView paymentAssetIcon,
      @NonNull TextView paymentAssetSymbol, @NonNull ProgressBar progressBar,
      @NonNull View questionDivider, @NonNull ImageView questionIcon, @NonNull ImageView speedType,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.freeText = freeText;
    this.layoutWithInfo = layoutWithInfo;
    this.paymentAssetIcon = paymentAssetIcon;
    this.paymentAssetSymbol = paymentAssetSymbol;
    this.progressBar = progressBar;
    this.questionDivider = questionDivider;
    this.questionIcon = questionIcon;
    this.speedType = speedType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment, when requested, happens in the next
    // step, so the returned view is the item root.
    View root = inflater.inflate(R.layout.review_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Ten lookups run in sequence. If progressBar is missing, the block stops there:
    // questionDivider and later ids are not checked, and the message names progressBar.
    missingId: {
      id = R.id.freeText;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.layoutWithInfo;
      LinearLayout layoutWithInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithInfo == null) {
        break missingId;
      }

      id = R.id.paymentAssetIcon;
      ImageView paymentAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentAssetIcon == null) {
        break missingId;
      }

      id = R.id.paymentAssetSymbol;
      TextView paymentAssetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (paymentAssetSymbol == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionDivider;
      // Because this lookup is typed as a plain View, it fails only when the id is absent, never
      // on type.
      View questionDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.speedType;
      ImageView speedType = ViewBindings.findChildViewById(rootView, id);
      if (speedType == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass. A wrong-typed root with a missing
      // child therefore reports the missing id, not a cast error.
      return new ReviewButtonItemBinding((LinearLayout) rootView, freeText, layoutWithInfo,
          paymentAssetIcon, paymentAssetSymbol, progressBar, questionDivider, questionIcon,
          speedType, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
