/*
 * Inflates or binds the empty-favorites placeholder layout and exposes its root LinearLayout and
 * the topGainers TextView. Both inflate overloads end in bind, which looks up the child view by id
 * and fails at once if it is absent.
 */
package io.dalledor.android.feature.favorite.tokens.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.feature.favorite.tokens.list.R;

public final class EmptyFavoritesPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topGainers;

  private EmptyFavoritesPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topGainers) {
    this.rootView = rootView;
    this.topGainers = topGainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFavoritesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFavoritesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_favorites_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFavoritesPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the error,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.topGainers;
      TextView topGainers = ViewBindings.findChildViewById(rootView, id);
      if (topGainers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new EmptyFavoritesPlaceholderBinding((LinearLayout) rootView, topGainers);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
