package com.dorrivik.sysxrecycler.common.pictureselector

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid of a picture list (RecyclerUtil.setPictureRecyclerView). */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)
