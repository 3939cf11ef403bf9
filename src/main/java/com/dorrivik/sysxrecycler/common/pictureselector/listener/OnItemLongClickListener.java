/*
 * Declares a callback that takes a RecyclerView holder, its position and a View.
 */
package com.dorrivik.sysxrecycler.common.pictureselector.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
