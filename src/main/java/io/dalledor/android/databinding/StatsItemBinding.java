/*
 * Wraps the stats_item layout, a LinearLayout root with four required TextViews. inflate builds
 * the tree, and bind resolves marketCapText, marketCapTitle, title5 and volumeText in that order.
 * bind stops at the first absent view and throws with its resource name. The view references are
 * final, so a binding stays tied to the tree it was built from.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marketCapText;

  @NonNull
  public final TextView marketCapTitle;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView volumeText;

  private StatsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView marketCapText,
      @NonNull TextView marketCapTitle, @NonNull TextView title5, @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.marketCapText = marketCapText;
    this.marketCapTitle = marketCapTitle;
    this.title5 = title5;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView marketCapText = ViewBindings.findChildViewById(rootView, R.id.marketCapText);
      if (marketCapText == null) {
        id = R.id.marketCapText;
        break missingId;
      }

      TextView marketCapTitle = ViewBindings.findChildViewById(rootView, R.id.marketCapTitle);
      if (marketCapTitle == null) {
        id = R.id.marketCapTitle;
        break missingId;
      }

      TextView title5 = ViewBindings.findChildViewById(rootView, R.id.title5);
      if (title5 == null) {
        id = R.id.title5;
        break missingId;
      }

      TextView volumeText = ViewBindings.findChildViewById(rootView, R.id.volumeText);
      if (volumeText == null) {
        id = R.id.volumeText;
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new StatsItemBinding((LinearLayout) rootView, marketCapText, marketCapTitle, title5,
          volumeText);
    }
    // The labeled block is left by break only on a failed lookup, so id has always been assigned
    // by the time this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
