/*
 * Holds typed references to the views of act_set. inflate creates the tree, and bind then resolves
 * nine views by id, from btnExit through btn7 in field order. It builds the binding only if all
 * are found and otherwise throws with the resource name of the first missing one. getRoot returns
 * the LinearLayout root that contains them.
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

/** Typed view references for act_set. */
public final class ActSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final LinearLayout btn1;

    @NonNull
    public final LinearLayout btn2;

    /**
     * llClearCache and tvCache are looked up separately under the root, so the binding does not
     * depend on tvCache lying inside llClearCache.
     */
    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final LinearLayout btn4;

    @NonNull
    public final LinearLayout btn5;

    @NonNull
    public final LinearLayout btn6;

    @NonNull
    public final LinearLayout btn7;

    private ActSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit, @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull LinearLayout llClearCache, @NonNull TextView tvCache, @NonNull LinearLayout btn4, @NonNull LinearLayout btn5, @NonNull LinearLayout btn6, @NonNull LinearLayout btn7) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.llClearCache = llClearCache;
        this.tvCache = tvCache;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is not added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the root of act_set rather than parent, which bind
        // needs; parent, when given, still provides layout params, and the addView below needs it
        // non-null.
        View root = inflater.inflate(R.layout.act_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSetBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before looking the view up, so after a break id holds the absent
        // view's id; if btn5 is missing, btnExit through btn4 were found and the error names btn5.
        missingId: {
            id = R.id.btnExit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn1;
            LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.llClearCache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.tvCache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.btn4;
            LinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            LinearLayout btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btn6;
            LinearLayout btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missingId;
            }

            id = R.id.btn7;
            LinearLayout btn7 = ViewBindings.findChildViewById(rootView, id);
            if (btn7 == null) {
                break missingId;
            }

            // Only reached with all nine views found; the cast needs a LinearLayout root.
            return new ActSetBinding((LinearLayout) rootView, btnExit, btn1, btn2, llClearCache, tvCache, btn4, btn5, btn6, btn7);
        }
        // Turns the numeric id into its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

