/*
 * Lists address entries in a RecyclerView, showing each entry's title and content and marking
 * checked entries with an icon. The list given to the constructor is kept as passed, and a null
 * list shows no rows. Row taps go to the listener set through setOnItemClickListener, which
 * receives the row position.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvora.bean.AddressBean
import com.dorrivik.sysxrecycler.R

class SelectMapAdapter : RecyclerView.Adapter<SelectMapAdapter.MyHolder> {
    private var onItemClickListener: OnItemClickListener? = null
    private val context: Context
    private val list: List<AddressBean>?
    interface OnItemClickListener {
        fun OnItemClickListener(firstPosition: Int, text: String?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /** 初始化页面数据 */
    constructor(context: Context, list: List<AddressBean>?){
        this.context = context
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_selectmap, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // A null list never reaches here, because getItemCount reports 0 rows for it.
        list?.get(position )?.let { areaBean ->
            if(areaBean.isCheck) holder.imCheck.visibility = View.VISIBLE else holder.imCheck.visibility = View.INVISIBLE
            holder.tvTitle.text = areaBean.title
            holder.tvContent.text = areaBean.content
            /** 条目点击 */
            holder.itemView.setOnClickListener {
                // The click reports the position the row was bound at, together with the same
                // fixed text every time.
                onItemClickListener?.OnItemClickListener(position, "详情")
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size?: 0
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the inflated row lacks any of these ids.
         */
        var tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        var tvContent: TextView = itemView.findViewById<TextView>(R.id.tvContent)!!
        var imCheck: ImageView = itemView.findViewById<ImageView>(R.id.imCheck)!!
    }

}
