/*
 * Binds one training row from the holder's DataListBean into ItemCaltivateBinding. It first sets
 * the status text and the button label and background from state and isbao. A second pass keyed on
 * the constructor type can then overwrite them. Finally it fills the title, price, method, address
 * and start time. CultivateItemClick decides what a click does by matching the button label set
 * here, so changing a label string changes click behaviour.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ItemCaltivateBinding

/**
 * type is only matched against 1 and 2. Any other value keeps the result of the first state-based
 * block.
 */
class CultivateListOnBind(private val type: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<DataListBean>()
        val binding = holder.getBinding<ItemCaltivateBinding>()
        // State and sign-up button are applied for every type; type 2 forces the "ended" look below
        when (model.state) {
            "0" -> {
                // States "0" and "1" differ only in the status text, and the button depends on
                // isbao alone. States other than "0", "1" and "2", and isbao values other than "0"
                // and "1", set nothing, so the recycled view keeps what it showed before.
                binding.tvState.text = "未开始"
                when(model.isbao) {
                    "1" -> {
                        // The signed-up label has no branch in CultivateItemClick, so clicking it
                        // does nothing.
                        binding.btnConfirm.text = "已报名"
                        binding.btnConfirm.setBackgroundResource(R.drawable.rect_dddddd_25dp)
                    }
                    "0" -> {
                        binding.btnConfirm.text = "立即报名"
                        binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
                    }
                }
            }
            "1" -> {
                binding.tvState.text = "培训中"
                when(model.isbao) {
                    "1" -> {
                        binding.btnConfirm.text = "已报名"
                        binding.btnConfirm.setBackgroundResource(R.drawable.rect_dddddd_25dp)
                    }
                    "0" -> {
                        binding.btnConfirm.text = "立即报名"
                        binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
                    }
                }
            }
            "2" -> {
                binding.tvState.text = "已结束"
                // The ended state sets the replay label, which CultivateItemClick routes to the
                // media player.
                binding.btnConfirm.text = "查看回放"
                binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
            }
        }
        // Type 1 repeats the mapping above and gives identical results. Type 2 forces the ended
        // look for every state: a state "0" row with isbao "1" ends up showing the replay label.
        when(type) {
            1 -> {
                when (model.state) {
                    "0" -> {
                        binding.tvState.text = "未开始"
                        when(model.isbao) {
                            "1" -> {
                                binding.btnConfirm.text = "已报名"
                                binding.btnConfirm.setBackgroundResource(R.drawable.rect_dddddd_25dp)
                            }
                            "0" -> {
                                binding.btnConfirm.text = "立即报名"
                                binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
                            }
                        }
                    }
                    "1" -> {
                        binding.tvState.text = "培训中"
                        when(model.isbao) {
                            "1" -> {
                                binding.btnConfirm.text = "已报名"
                                binding.btnConfirm.setBackgroundResource(R.drawable.rect_dddddd_25dp)
                            }
                            "0" -> {
                                binding.btnConfirm.text = "立即报名"
                                binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
                            }
                        }
                    }
                    "2" -> {
                        binding.tvState.text = "已结束"
                        binding.btnConfirm.text = "查看回放"
                        binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
                    }
                }
            }
            2 -> {
                binding.tvState.text = "已结束"
                binding.btnConfirm.text = "查看回放"
                binding.btnConfirm.setBackgroundResource(R.drawable.bg_login_btn_red)
            }
        }
        binding.tvTitle.text = model.title
        // The amount is inserted as-is after the price label and yuan sign, with no formatting.
        binding.tvPrice.text = "培训价格：￥${model.amount}"
        binding.tvWay.text = "培训方式：${model.fangshi}"
        binding.tvAddress.text = "培训地址：${model.address}"
        binding.tvTime.text = "培训时间：${model.startDate}"
    }
}
