package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.DalledorPerksView;

/**
 * A view binding class for the layout <code>dalledor_premium_trial.xml</code>.
 *
 * <p>This class was auto-generated. If changes should be made to this class, the layout
 * file used to generate the class should be changed instead. This means that all parts of
 * the class should be considered volatile (even so-called "final" parts of the class).</p>
 */
public final class DalledorPremiumTrialBinding implements ViewBinding {
  /**
   * The layout has no bound children, so this custom view root is all the binding holds.
   */
  @NonNull
  private final DalledorPerksView rootView;

  private DalledorPremiumTrialBinding(@NonNull DalledorPerksView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DalledorPerksView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalledorPremiumTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalledorPremiumTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment is decided below.
    View root = inflater.inflate(R.layout.dalledor_premium_trial, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalledorPremiumTrialBinding bind(@NonNull View rootView) {
    // Rejects null with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new DalledorPremiumTrialBinding((DalledorPerksView) rootView);
  }
}
