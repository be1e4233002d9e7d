/*
 * Holds typed references to the views of the item_input_date layout, whose root is a
 * TextInputLayout around a TextInputEditText. Both inflate overloads end in bind, which looks the
 * edit text up by ID and throws if it is absent, so a returned binding never holds a null view.
 * The root view is stored twice: as rootView and as tilInputDate.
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

public final class ItemInputDateBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etInputDate;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final TextInputLayout tilInputDate;

  private ItemInputDateBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etInputDate, @NonNull TextInputLayout tilInputDate) {
    this.rootView = rootView;
    this.etInputDate = etInputDate;
    this.tilInputDate = tilInputDate;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_input_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after the break, it still holds the ID that was not
    // found; getResourceName turns it into a package:id/et_input_date style name for the message.
    missingId: {
      id = R.id.et_input_date;
      TextInputEditText etInputDate = rootView.findViewById(id);
      if (etInputDate == null) {
        break missingId;
      }

      // A root that is not a TextInputLayout fails here with ClassCastException, not with the
      // missing-ID exception.
      TextInputLayout tilInputDate = (TextInputLayout) rootView;

      return new ItemInputDateBinding((TextInputLayout) rootView, etInputDate, tilInputDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
