/*
 * Holds typed references to the item_input_single_selection layout, a TextInputLayout root
 * containing an AutoCompleteTextView. The inflate overloads feed the inflated root into bind,
 * which finds the auto-complete view by ID and throws when it is absent. The root is exposed both
 * through getRoot and as tilInputSingleSelection, which point to one object.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

public final class ItemInputSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The dropdown text view; it is the only child that bind actually searches for, so a layout
   * without this ID cannot be bound.
   */
  @NonNull
  public final AutoCompleteTextView actInputSingleSelection;

  /**
   * Identical to rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final TextInputLayout tilInputSingleSelection;

  private ItemInputSingleSelectionBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView actInputSingleSelection,
      @NonNull TextInputLayout tilInputSingleSelection) {
    this.rootView = rootView;
    this.actInputSingleSelection = actInputSingleSelection;
    this.tilInputSingleSelection = tilInputSingleSelection;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given; a null parent is accepted only while
    // attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_input_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSingleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so that, if act_input_single_selection is missing, the thrown
    // message carries that resource name.
    missingId: {
      id = R.id.act_input_single_selection;
      AutoCompleteTextView actInputSingleSelection = rootView.findViewById(id);
      if (actInputSingleSelection == null) {
        break missingId;
      }

      // If the root is some other view type, this cast throws ClassCastException even though the
      // lookup above succeeded.
      TextInputLayout tilInputSingleSelection = (TextInputLayout) rootView;

      return new ItemInputSingleSelectionBinding((TextInputLayout) rootView,
          actInputSingleSelection, tilInputSingleSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
