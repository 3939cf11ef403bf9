/*
 * Binds tab_bar_layout: four tabs, each a RadioButton paired with a TextView counter, under a
 * LinearLayout root. bind checks the eight ids as button-then-counter pairs in the order home,
 * message, mine, order, and returns the binding only when all exist. Any absence stops the checks
 * and throws a NullPointerException carrying the missing id's resource name. inflate builds the
 * tree and defers to bind.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/** Typed view references for tab_bar_layout. */
public final class TabBarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each tab field is followed by its Count field; the constructor and bind keep the same
     * pairing.
     */
    @NonNull
    public final RadioButton tabHome;

    @NonNull
    public final TextView tabHomeCount;

    @NonNull
    public final RadioButton tabMessage;

    @NonNull
    public final TextView tabMessageCount;

    @NonNull
    public final RadioButton tabMine;

    @NonNull
    public final TextView tabMineCount;

    @NonNull
    public final RadioButton tabOrder;

    @NonNull
    public final TextView tabOrderCount;

    private TabBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton tabHome, @NonNull TextView tabHomeCount, @NonNull RadioButton tabMessage, @NonNull TextView tabMessageCount, @NonNull RadioButton tabMine, @NonNull TextView tabMineCount, @NonNull RadioButton tabOrder, @NonNull TextView tabOrderCount) {
        this.rootView = rootView;
        this.tabHome = tabHome;
        this.tabHomeCount = tabHomeCount;
        this.tabMessage = tabMessage;
        this.tabMessageCount = tabMessageCount;
        this.tabMine = tabMine;
        this.tabMineCount = tabMineCount;
        this.tabOrder = tabOrder;
        this.tabOrderCount = tabOrderCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, provides layout params only; addView attaches when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.tab_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if tab_mine_count is missing, the first five lookups pass, the sixth breaks
        // out with id equal to tab_mine_count, and the remaining two are never searched.
        missingId: {
            id = R.id.tab_home;
            // The assignment casts the result to RadioButton, so an id that exists with another
            // view type fails with ClassCastException, not the missing-view error.
            RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.tab_home_count;
            TextView tabHomeCount = ViewBindings.findChildViewById(rootView, id);
            if (tabHomeCount == null) {
                break missingId;
            }

            id = R.id.tab_message;
            RadioButton tabMessage = ViewBindings.findChildViewById(rootView, id);
            if (tabMessage == null) {
                break missingId;
            }

            id = R.id.tab_message_count;
            TextView tabMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (tabMessageCount == null) {
                break missingId;
            }

            id = R.id.tab_mine;
            RadioButton tabMine = ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }

            id = R.id.tab_mine_count;
            TextView tabMineCount = ViewBindings.findChildViewById(rootView, id);
            if (tabMineCount == null) {
                break missingId;
            }

            id = R.id.tab_order;
            RadioButton tabOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabOrder == null) {
                break missingId;
            }

            id = R.id.tab_order_count;
            TextView tabOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tabOrderCount == null) {
                break missingId;
            }

            // All four button and counter pairs are present here, and the root must cast to
            // LinearLayout.
            return new TabBarLayoutBinding((LinearLayout) rootView, tabHome, tabHomeCount, tabMessage, tabMessageCount, tabMine, tabMineCount, tabOrder, tabOrderCount);
        }
        // The message names the id by package:type/name, for example ending in id/tab_order when
        // only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

