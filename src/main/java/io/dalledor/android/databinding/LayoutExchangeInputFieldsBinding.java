/*
 * Binds the exchange input-fields layout to typed fields after the layout is inflated straight
 * into a caller's container. inflate requires a non-null parent, adds the layout's views to it,
 * and binds that parent as the root. bind can also be called on its own for a view tree that
 * already holds these children. Thirteen children are looked up by ID in a fixed order, and the
 * first one missing stops the lookup and raises a NullPointerException naming it. After a
 * successful bind, every field is non-null and final.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.TextViewDropDown;

public final class LayoutExchangeInputFieldsBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, so getRoot does
   * not return a view created by this inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final View dummyClearFocusView;

  @NonNull
  public final TextView inputCurrencyTv;

  @NonNull
  public final TextInputEditText inputEditTextView;

  /**
   * Typed with the project's own TextViewDropDown, so the view under this ID must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextViewDropDown inputTextView;

  @NonNull
  public final TextView inputTitle;

  /**
   * A ConstraintLayout Group is found by ID like any child view; it is a helper that applies its
   * visibility to the views it references.
   */
  @NonNull
  public final Group inputViews;

  @NonNull
  public final TextView noInputAssetFound;

  @NonNull
  public final View placeholder;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final ProgressBar progressBalance;

  /**
   * Despite its name, this field is a ShimmerFrameLayout, not a ProgressBar; only progressBalance
   * is a ProgressBar.
   */
  @NonNull
  public final ShimmerFrameLayout progressBarReceiveQuantity;

  @NonNull
  public final ShimmerFrameLayout progressOnInputTokenInfo;

  private LayoutExchangeInputFieldsBinding(@NonNull View rootView,
      @NonNull TextView balanceTextView, @NonNull View dummyClearFocusView,
      @NonNull TextView inputCurrencyTv, @NonNull TextInputEditText inputEditTextView,
      @NonNull TextViewDropDown inputTextView, @NonNull TextView inputTitle,
      @NonNull Group inputViews, @NonNull TextView noInputAssetFound, @NonNull View placeholder,
      @NonNull View placeholder2, @NonNull ProgressBar progressBalance,
      @NonNull ShimmerFrameLayout progressBarReceiveQuantity,
      @NonNull ShimmerFrameLayout progressOnInputTokenInfo) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.dummyClearFocusView = dummyClearFocusView;
    this.inputCurrencyTv = inputCurrencyTv;
    this.inputEditTextView = inputEditTextView;
    this.inputTextView = inputTextView;
    this.inputTitle = inputTitle;
    this.inputViews = inputViews;
    this.noInputAssetFound = noInputAssetFound;
    this.placeholder = placeholder;
    this.placeholder2 = placeholder2;
    this.progressBalance = progressBalance;
    this.progressBarReceiveQuantity = progressBarReceiveQuantity;
    this.progressOnInputTokenInfo = progressOnInputTokenInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" because parent is both the inflation target and the
    // root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent instead of producing a separate root, which is why
    // parent is bound next.
    inflater.inflate(R.layout.layout_exchange_input_fields, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExchangeInputFieldsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the error path after a break can name it.
    int id;
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.dummyClearFocusView;
      View dummyClearFocusView = ViewBindings.findChildViewById(rootView, id);
      if (dummyClearFocusView == null) {
        break missingId;
      }

      id = R.id.inputCurrencyTv;
      TextView inputCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrencyTv == null) {
        break missingId;
      }

      id = R.id.inputEditTextView;
      TextInputEditText inputEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextView == null) {
        break missingId;
      }

      id = R.id.inputTextView;
      // The generic lookup casts to the declared type at this assignment, so a mismatched view
      // class throws here and not later.
      TextViewDropDown inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.inputViews;
      Group inputViews = ViewBindings.findChildViewById(rootView, id);
      if (inputViews == null) {
        break missingId;
      }

      id = R.id.noInputAssetFound;
      TextView noInputAssetFound = ViewBindings.findChildViewById(rootView, id);
      if (noInputAssetFound == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.progressBalance;
      ProgressBar progressBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressBalance == null) {
        break missingId;
      }

      id = R.id.progressBarReceiveQuantity;
      ShimmerFrameLayout progressBarReceiveQuantity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReceiveQuantity == null) {
        break missingId;
      }

      id = R.id.progressOnInputTokenInfo;
      ShimmerFrameLayout progressOnInputTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressOnInputTokenInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the arguments must follow the
      // constructor's parameter order, and several same-typed ones would still compile if swapped.
      return new LayoutExchangeInputFieldsBinding(rootView, balanceTextView, dummyClearFocusView,
          inputCurrencyTv, inputEditTextView, inputTextView, inputTitle, inputViews,
          noInputAssetFound, placeholder, placeholder2, progressBalance, progressBarReceiveQuantity,
          progressOnInputTokenInfo);
    }
    // Turns the integer ID left by the break into a resource name, so the message reads as a named
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
