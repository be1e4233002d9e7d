/*
 * Holds typed references to the item_input_number layout, a TextInputLayout root wrapping a
 * TextInputEditText. inflate builds the view tree and passes its root to bind, which requires the
 * edit text to be found by ID and otherwise throws with the resource name. The root doubles as
 * tilInputNumber, so the outer layout is reachable both through getRoot and through that field.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

public final class ItemInputNumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etInputNumber;

  /**
   * Refers to the root view, not a separate child; changes through it affect getRoot as well.
   */
  @NonNull
  public final TextInputLayout tilInputNumber;

  private ItemInputNumberBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etInputNumber, @NonNull TextInputLayout tilInputNumber) {
    this.rootView = rootView;
    this.etInputNumber = etInputNumber;
    this.tilInputNumber = tilInputNumber;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the parent's layout params on the root
    // while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.item_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // naming the failed lookup, for example a message ending in id/et_input_number.
    missingId: {
      id = R.id.et_input_number;
      TextInputEditText etInputNumber = rootView.findViewById(id);
      if (etInputNumber == null) {
        break missingId;
      }

      // Cast rather than looked up: the layout's root must itself be a TextInputLayout or this
      // line throws ClassCastException.
      TextInputLayout tilInputNumber = (TextInputLayout) rootView;

      return new ItemInputNumberBinding((TextInputLayout) rootView, etInputNumber, tilInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
