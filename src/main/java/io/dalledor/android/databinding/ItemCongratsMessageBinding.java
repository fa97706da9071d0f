/*
 * Binds the item_congrats_message layout by taking a freshly inflated or existing root and finding
 * ten descendant views by id. It exposes them as public final fields, so callers reach each view
 * without further lookups. Control runs from inflate to bind to the private constructor, and bind
 * is the only caller of that constructor. As a result, no instance exists unless every lookup
 * succeeded. A missing view ends bind with a NullPointerException naming the first absent id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.vanniktech.emoji.EmojiTextView;

import io.dalledor.android.R;

public final class ItemCongratsMessageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; it is the very object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline lottiStartGuidline;

  @NonNull
  public final Guideline lottiStartGuidline2;

  @NonNull
  public final LottieAnimationView lottieConfettiEnd;

  @NonNull
  public final LottieAnimationView lottieConfettiStart;

  @NonNull
  public final MaterialCardView messageCV;

  @NonNull
  public final EmojiTextView messageTv;

  @NonNull
  public final TextView ownerOf;

  @NonNull
  public final ChipGroup walletChipSection;

  /**
   * Stores the references exactly as given and checks none of them, relying on bind to have
   * rejected any null.
   */
  private ItemCongratsMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull ConstraintLayout container, @NonNull Guideline lottiStartGuidline,
      @NonNull Guideline lottiStartGuidline2, @NonNull LottieAnimationView lottieConfettiEnd,
      @NonNull LottieAnimationView lottieConfettiStart, @NonNull MaterialCardView messageCV,
      @NonNull EmojiTextView messageTv, @NonNull TextView ownerOf,
      @NonNull ChipGroup walletChipSection) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.lottiStartGuidline = lottiStartGuidline;
    this.lottiStartGuidline2 = lottiStartGuidline2;
    this.lottieConfettiEnd = lottieConfettiEnd;
    this.lottieConfettiStart = lottieConfettiStart;
    this.messageCV = messageCV;
    this.messageTv = messageTv;
    this.ownerOf = ownerOf;
    this.walletChipSection = walletChipSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from one and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemCongratsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCongratsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_congrats_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCongratsMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path, so lookup order decides which id is named:
    // if both messageCV and ownerOf are absent, id still holds messageCV's id at the break.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottiStartGuidline;
      Guideline lottiStartGuidline = ViewBindings.findChildViewById(rootView, id);
      if (lottiStartGuidline == null) {
        break missingId;
      }

      id = R.id.lottiStartGuidline2;
      Guideline lottiStartGuidline2 = ViewBindings.findChildViewById(rootView, id);
      if (lottiStartGuidline2 == null) {
        break missingId;
      }

      id = R.id.lottie_confetti_end;
      LottieAnimationView lottieConfettiEnd = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfettiEnd == null) {
        break missingId;
      }

      id = R.id.lottie_confetti_start;
      LottieAnimationView lottieConfettiStart = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfettiStart == null) {
        break missingId;
      }

      id = R.id.messageCV;
      MaterialCardView messageCV = ViewBindings.findChildViewById(rootView, id);
      if (messageCV == null) {
        break missingId;
      }

      id = R.id.messageTv;
      EmojiTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ownerOf;
      TextView ownerOf = ViewBindings.findChildViewById(rootView, id);
      if (ownerOf == null) {
        break missingId;
      }

      id = R.id.walletChipSection;
      ChipGroup walletChipSection = ViewBindings.findChildViewById(rootView, id);
      if (walletChipSection == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemCongratsMessageBinding((ConstraintLayout) rootView, check, container,
          lottiStartGuidline, lottiStartGuidline2, lottieConfettiEnd, lottieConfettiStart,
          messageCV, messageTv, ownerOf, walletChipSection);
    }
    // Reached only through a break; the recorded integer id is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
