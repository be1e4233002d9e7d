/*
 * Binds the item_input_checkbox layout, whose root element is itself the CheckBox, so no child
 * lookup is needed. inflate creates the view, attaches it only when asked, and passes it to bind,
 * which casts the root.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemInputCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox inputCheckbox;

  private ItemInputCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox inputCheckbox) {
    this.rootView = rootView;
    this.inputCheckbox = inputCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCheckboxBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the id lookups other bindings use to fail fast, since this
    // layout has no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as inputCheckbox, so inputCheckbox and getRoot refer to the same object;
    // this cast throws ClassCastException if the root is not a CheckBox.
    CheckBox inputCheckbox = (CheckBox) rootView;

    // The same cast view fills both fields, so changing inputCheckbox also changes the root.
    return new ItemInputCheckboxBinding((CheckBox) rootView, inputCheckbox);
  }
}
