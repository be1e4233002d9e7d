package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * A view binding class for the {@code layout_no_data.xml} layout file.
 * This class provides direct access to the views in the corresponding layout.
 */
public final class LayoutNoDataBinding implements ViewBinding {

    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The ImageView for the no data state. */
    @NonNull
    public final ImageView imageView8;

    /** The TextView for the no data state. */
    @NonNull
    public final TextView textView11;

    /**
     * Private constructor to initialize the binding.
     * @param rootView The root view of the layout.
     * @param imageView8 The ImageView view.
     * @param textView11 The TextView view.
     */
    private LayoutNoDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView8,
            @NonNull TextView textView11) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root narrowed to ConstraintLayout, the same instance on each call.
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @return A new {@link LayoutNoDataBinding} instance.
     */
    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @param parent The parent view to attach to, if any.
     * @param attachToParent Whether to attach to the parent or not.
     * @return A new {@link LayoutNoDataBinding} instance.
     */
    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. Attaching here would make the inflater return parent
        // instead of the root that bind() needs.
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException. The view stays added even if bind() then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout to a binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new {@link LayoutNoDataBinding} instance.
     */
    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // imageView8 is checked before textView11, so when both are missing the message names
            // imageView8.
            id = R.id.imageView8;
            // The cast precedes the null check, so a view with this ID but another type throws
            // ClassCastException.
            ImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutNoDataBinding((ConstraintLayout) rootView, imageView8, textView11);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
