/*
 * Holds typed references to the item_input_text layout, a TextInputLayout root that wraps a
 * TextInputEditText. inflate creates the view tree and passes its root to bind, which requires the
 * edit text's ID to resolve and otherwise throws with that ID's resource name. The outer layout is
 * stored both as rootView and as tilInputText.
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

public final class ItemInputTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etInputText;

  /**
   * Points to the root TextInputLayout, obtained by a cast rather than a search.
   */
  @NonNull
  public final TextInputLayout tilInputText;

  private ItemInputTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etInputText, @NonNull TextInputLayout tilInputText) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.tilInputText = tilInputText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attaching is done only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before the lookup so the throw after the block can report which view was
    // missing, as a package:id/et_input_text style name.
    missingId: {
      id = R.id.et_input_text;
      TextInputEditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a TextInputLayout.
      TextInputLayout tilInputText = (TextInputLayout) rootView;

      return new ItemInputTextBinding((TextInputLayout) rootView, etInputText, tilInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
