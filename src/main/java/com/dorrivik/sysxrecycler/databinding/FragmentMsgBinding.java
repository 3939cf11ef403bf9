/*
 * Inflates or wraps the fragment_msg layout and exposes its four required children, two
 * LinearLayouts and two TextViews, as final fields, with the LinearLayout root returned by
 * getRoot. Both inflate overloads end in bind, which checks the ids in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for fragment_msg. */
public final class FragmentMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cvMessage1;

    @NonNull
    public final LinearLayout cvMessage2;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvCount2;

    /**
     * Private; only bind constructs it, after all four lookups succeed.
     */
    private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvMessage1, @NonNull LinearLayout cvMessage2, @NonNull TextView tvCount1, @NonNull TextView tvCount2) {
        this.rootView = rootView;
        this.cvMessage1 = cvMessage1;
        this.cvMessage2 = cvMessage2;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToRoot stays false so the returned view
        // is the layout root that bind expects, and attaching happens afterwards when asked.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBinding bind(@NonNull View rootView) {
        int id;
        // With both cvMessage views present but tvCount1 absent, the break leaves id at
        // R.id.tvCount1 and tvCount2 is never examined.
        missingId: {
            id = R.id.cvMessage1;
            LinearLayout cvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (cvMessage1 == null) {
                break missingId;
            }

            id = R.id.cvMessage2;
            LinearLayout cvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (cvMessage2 == null) {
                break missingId;
            }

            id = R.id.tvCount1;
            TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tvCount2;
            TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMsgBinding((LinearLayout) rootView, cvMessage1, cvMessage2, tvCount1, tvCount2);
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

