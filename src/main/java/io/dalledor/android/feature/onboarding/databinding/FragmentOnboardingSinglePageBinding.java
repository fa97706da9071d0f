/*
 * Holds typed references to the views of the fragment_onboarding_single_page layout: a
 * ComposeView, two Lottie animations and a title inside a ConstraintLayout root. inflate creates
 * the layout and hands its root to bind. bind resolves each child by ID and throws, naming the
 * first ID it cannot find. The root is exposed both through getRoot and through the constraint
 * field.
 */
package io.dalledor.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.dalledor.android.feature.onboarding.R;

public final class FragmentOnboardingSinglePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView chainButtons;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimation2;

  @NonNull
  public final TextView title;

  private FragmentOnboardingSinglePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView chainButtons, @NonNull ConstraintLayout constraint,
      @NonNull LottieAnimationView lottieAnimation, @NonNull LottieAnimationView lottieAnimation2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chainButtons = chainButtons;
    this.constraint = constraint;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimation2 = lottieAnimation2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root rather than the parent; it is
    // added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_onboarding_single_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSinglePageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out with that ID still set. The
    // constraint field needs no lookup and cannot fail this check.
    missingId: {
      id = R.id.chainButtons;
      ComposeView chainButtons = ViewBindings.findChildViewById(rootView, id);
      if (chainButtons == null) {
        break missingId;
      }

      // The root view itself is the "constraint" layout
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lottieAnimation2;
      LottieAnimationView lottieAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for both rootView and constraint, so getRoot() and
      // constraint return the same object.
      return new FragmentOnboardingSinglePageBinding((ConstraintLayout) rootView, chainButtons,
          constraint, lottieAnimation, lottieAnimation2, title);
    }
    // Reached only after a break. The message ends with the full resource name of the missing
    // view, for example one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
