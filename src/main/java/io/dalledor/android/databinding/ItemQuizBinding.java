/*
 * Binds the item_quiz layout, a ConstraintLayout root with fourteen views found by id. These are
 * five image views circle1 to circle5, four buttons variantButton1 to variantButton4, a guideline,
 * two text views, a LinearLayout and a card. inflate creates the tree and passes it to bind, which
 * either supplies every reference to the private constructor or throws NullPointerException naming
 * the first id it failed to find. The fields are public and final, so callers reach each view
 * without lookups and the references never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.R;

public final class ItemQuizBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; it is the object passed to bind, cast rather than found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circle5;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView hashTV;

  /**
   * The circles are searched from the root, not from this layout, so bind finds them wherever they
   * sit below the root.
   */
  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final TextView number;

  @NonNull
  public final MaterialCardView quizCard;

  @NonNull
  public final MaterialButton variantButton1;

  @NonNull
  public final MaterialButton variantButton2;

  @NonNull
  public final MaterialButton variantButton3;

  @NonNull
  public final MaterialButton variantButton4;

  /**
   * Private so that only bind, after all fourteen lookups succeed, creates an instance; the
   * references are stored without checks.
   */
  private ItemQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle1,
      @NonNull ImageView circle2, @NonNull ImageView circle3, @NonNull ImageView circle4,
      @NonNull ImageView circle5, @NonNull Guideline guidelineBottom, @NonNull TextView hashTV,
      @NonNull LinearLayout indicators, @NonNull TextView number, @NonNull MaterialCardView quizCard,
      @NonNull MaterialButton variantButton1, @NonNull MaterialButton variantButton2,
      @NonNull MaterialButton variantButton3, @NonNull MaterialButton variantButton4) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.guidelineBottom = guidelineBottom;
    this.hashTV = hashTV;
    this.indicators = indicators;
    this.number = number;
    this.quizCard = quizCard;
    this.variantButton1 = variantButton1;
    this.variantButton2 = variantButton2;
    this.variantButton3 = variantButton3;
    this.variantButton4 = variantButton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is always deferred to
    // the step below.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. For example, with
    // circle4 and variantButton3 both missing, the break fires at circle4, so only circle4 is
    // named.
    missingId: {
      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle5;
      ImageView circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.hashTV;
      TextView hashTV = ViewBindings.findChildViewById(rootView, id);
      if (hashTV == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.quizCard;
      MaterialCardView quizCard = ViewBindings.findChildViewById(rootView, id);
      if (quizCard == null) {
        break missingId;
      }

      // The four buttons are checked last, so a missing circle, text, card or layout view is
      // always reported ahead of a missing button.
      id = R.id.variantButton1;
      MaterialButton variantButton1 = ViewBindings.findChildViewById(rootView, id);
      if (variantButton1 == null) {
        break missingId;
      }

      id = R.id.variantButton2;
      MaterialButton variantButton2 = ViewBindings.findChildViewById(rootView, id);
      if (variantButton2 == null) {
        break missingId;
      }

      id = R.id.variantButton3;
      MaterialButton variantButton3 = ViewBindings.findChildViewById(rootView, id);
      if (variantButton3 == null) {
        break missingId;
      }

      id = R.id.variantButton4;
      MaterialButton variantButton4 = ViewBindings.findChildViewById(rootView, id);
      if (variantButton4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemQuizBinding((ConstraintLayout) rootView, circle1, circle2, circle3, circle4,
          circle5, guidelineBottom, hashTV, indicators, number, quizCard, variantButton1,
          variantButton2, variantButton3, variantButton4);
    }
    // Reached only through a break; getResourceName turns the recorded integer id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
