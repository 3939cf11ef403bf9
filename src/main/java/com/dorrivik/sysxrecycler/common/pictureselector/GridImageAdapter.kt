/*
 * Keeps its own copy of the given LocalMedia list in data and draws one gv_filter_image cell per
 * item, plus an add cell at position data.size whenever showAdd holds. getItemCount and
 * onBindViewHolder must agree on that extra position: the first counts it, and the second treats
 * position data.size as the add cell. Clicks go to onItemClickListener, and a delete tap changes
 * data and rebinds every cell.
 */
package com.dorrivik.sysxrecycler.common.pictureselector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvora.extension.gone
import com.elvora.extension.load
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.GvFilterImageBinding

/**
 * The picture grid of a form or a detail (gv_filter_image cells). With [selectMax] the pictures can
 * be deleted and, while fewer than selectMax, an add cell ends the grid (openPicture); without it the
 * grid only shows them. [enableDrag] is taken from the callers; the grid has no drag.
 */
class GridImageAdapter(
    context: Context,
    result: List<LocalMedia>,
    private val selectMax: Int? = null,
    val enableDrag: Boolean = false,
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
        fun openPicture()
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)
    val data: ArrayList<LocalMedia> = ArrayList(result)
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Renamed on the JVM because the onItemClickListener property already produces a
     * setOnItemClickListener setter with the same signature.
     */
    @JvmName("listenItemClick")
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * With selectMax 9 and 3 pictures this is true and getItemCount gives 4; at 9 pictures it is
     * false, and with no selectMax it is always false.
     */
    private fun showAdd() = selectMax != null && data.size < selectMax

    override fun getItemCount(): Int = data.size + if (showAdd()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vb = holder.binding
        vb.tvDuration.gone()
        if (position == data.size) {
            vb.fiv.setImageResource(R.drawable.icon_upload_image)
            vb.ivDel.gone()
            vb.root.setOnClickListener { onItemClickListener?.openPicture() }
            return
        }
        val media = data[position]
        vb.fiv.load(media.availablePath)
        if (selectMax != null) vb.ivDel.visible() else vb.ivDel.gone()
        vb.ivDel.setOnClickListener {
            // Read when tapped, not when bound, since earlier deletions shift positions; the range
            // check skips a holder that is no longer bound.
            val index = holder.absoluteAdapterPosition
            if (index in data.indices) {
                data.removeAt(index)
                notifyDataSetChanged()
            }
        }
        vb.root.setOnClickListener { onItemClickListener?.onItemClick(it, holder.absoluteAdapterPosition) }
    }
}
