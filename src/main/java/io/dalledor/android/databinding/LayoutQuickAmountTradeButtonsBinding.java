/*
 * Builds and holds references to the quick-amount trade button row. The inflate methods create the
 * view tree from R.layout.layout_quick_amount_trade_buttons without attaching it during inflation.
 * If the caller asks for it, they then add it to the parent, and finally hand it to bind. bind
 * looks up four MaterialButtons under the root and casts the root itself to LinearLayout. A failed
 * lookup throws a NullPointerException naming the missing id, so a binding is returned only when
 * every required view exists.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class LayoutQuickAmountTradeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonQuickAmountFirst;

  @NonNull
  public final MaterialButton buttonQuickAmountFull;

  @NonNull
  public final MaterialButton buttonQuickAmountSecond;

  @NonNull
  public final MaterialButton buttonQuickAmountThird;

  /**
   * The same LinearLayout instance as rootView, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout quickButtons;

  private LayoutQuickAmountTradeButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonQuickAmountFirst,
      @NonNull MaterialButton buttonQuickAmountFull,
      @NonNull MaterialButton buttonQuickAmountSecond,
      @NonNull MaterialButton buttonQuickAmountThird, @NonNull LinearLayout quickButtons) {
    this.rootView = rootView;
    this.buttonQuickAmountFirst = buttonQuickAmountFirst;
    this.buttonQuickAmountFull = buttonQuickAmountFull;
    this.buttonQuickAmountSecond = buttonQuickAmountSecond;
    this.buttonQuickAmountThird = buttonQuickAmountThird;
    this.quickButtons = quickButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickAmountTradeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root belongs to no container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickAmountTradeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; parent is only used to
    // build layout parameters for the root. Attaching happens afterwards through addView, and a
    // null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_quick_amount_trade_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickAmountTradeButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first view
    // not found. Lookup order decides which id is reported: if both the second and third buttons
    // are missing, only button_quick_amount_second appears in the message.
    missingId: {
      id = R.id.button_quick_amount_first;
      MaterialButton buttonQuickAmountFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickAmountFirst == null) {
        break missingId;
      }

      id = R.id.buttonQuickAmountFull;
      MaterialButton buttonQuickAmountFull = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickAmountFull == null) {
        break missingId;
      }

      id = R.id.button_quick_amount_second;
      MaterialButton buttonQuickAmountSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickAmountSecond == null) {
        break missingId;
      }

      id = R.id.button_quick_amount_third;
      MaterialButton buttonQuickAmountThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickAmountThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; this
      // happens only after all four buttons were found.
      LinearLayout quickButtons = (LinearLayout) rootView;

      return new LayoutQuickAmountTradeButtonsBinding((LinearLayout) rootView,
          buttonQuickAmountFirst, buttonQuickAmountFull, buttonQuickAmountSecond,
          buttonQuickAmountThird, quickButtons);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
