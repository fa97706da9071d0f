/*
 * Binds the exchange_header_pay_token layout, whose root is itself a TextView, so header and
 * getRoot return the same view. inflate builds the layout and bind wraps the root after a null
 * check, with no child lookups.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class ExchangeHeaderPayTokenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ExchangeHeaderPayTokenBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeHeaderPayTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeHeaderPayTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_header_pay_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeHeaderPayTokenBinding bind(@NonNull View rootView) {
    // No lookup follows that would fail on a null root, so this explicit check is the only guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView header = (TextView) rootView;

    // header and rootView receive the same object.
    return new ExchangeHeaderPayTokenBinding((TextView) rootView, header);
  }
}
