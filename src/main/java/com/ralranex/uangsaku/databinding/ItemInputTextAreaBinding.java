/*
 * Holds typed references to the item_input_text_area layout, a TextInputLayout root around a
 * TextInputEditText. Both inflate overloads lead to bind, which locates the edit text by ID and
 * throws NullPointerException with the resource name if it is not there. tilInputTextArea and
 * rootView are the same TextInputLayout, so either can be used to set hints or errors on the outer
 * field.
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

public final class ItemInputTextAreaBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The only view that bind searches for; every other field is the root itself.
   */
  @NonNull
  public final TextInputEditText etInputTextArea;

  @NonNull
  public final TextInputLayout tilInputTextArea;

  private ItemInputTextAreaBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etInputTextArea, @NonNull TextInputLayout tilInputTextArea) {
    this.rootView = rootView;
    this.etInputTextArea = etInputTextArea;
    this.tilInputTextArea = tilInputTextArea;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being added; the optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_input_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputTextAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return and lands on the throw, where id still holds
    // the ID of the failed lookup.
    missingId: {
      id = R.id.et_input_text_area;
      TextInputEditText etInputTextArea = rootView.findViewById(id);
      if (etInputTextArea == null) {
        break missingId;
      }

      // The root must be a TextInputLayout; otherwise this cast throws ClassCastException rather
      // than the missing-ID error.
      TextInputLayout tilInputTextArea = (TextInputLayout) rootView;

      return new ItemInputTextAreaBinding((TextInputLayout) rootView, etInputTextArea,
          tilInputTextArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
