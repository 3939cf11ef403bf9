/*
 * Shows a company's details: when the view initialises, it fetches the user info inside a
 * dialog-bound coroutine scope and sets the name text. It then splits two comma-separated image
 * fields into lists and feeds each list to its own vertical RecyclerView, where every entry is
 * loaded as a rounded image. The two RecyclerView extension functions build identical adapters,
 * differing only in which list they serve.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.elvora.api.getHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.loadRound
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActCompanyInfoBinding
import com.dorrivik.sysxrecycler.databinding.ItemCompanyInfoBinding

class CompanyInfoAct : BaseActivity<ActCompanyInfoBinding>() {
    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return ""
    }
    override fun topBarHide(): Boolean {
        return false
    }

    override fun getViewBinding(): ActCompanyInfoBinding {
        return ActCompanyInfoBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        getUserDetail()
    }

    private fun getUserDetail() {
        scopeDialog {
            val bean = getHsyUserInfo()
            // The views are filled only when result equals "0"; any other result leaves the screen
            // unchanged.
            if (bean.result=="0"){
                binding.tvName.text=bean.bussTitle

                // Blank pieces are dropped, so "a.jpg,,b.jpg" becomes [a.jpg, b.jpg], and a null
                // or empty field gives an empty list with no rows.
                val busslicense=bean.bussZhizhao?.split(",")?.filter { it.isNotBlank() }?: listOf()
                // Each call sets up a fresh adapter on the list and then hands it the models.
                binding.rvLicense.getLicenses()
                    .setModels(busslicense)

                val busszizhi=bean.bussZizhi?.split(",")?.filter { it.isNotBlank() }?: listOf()
                binding.rvQualification.getQualifications()
                    .setModels(busszizhi)
            }
        }
    }

    /**
     * Sets up a linear layout with dividers drawn before the first and after the last item, and a
     * single String item type whose bind loads the string as a rounded image into ivPic.
     */
    fun RecyclerView.getLicenses(): BindingAdapter {
        return linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }.setup {
            singleMode = true
            addType<String>(R.layout.item_company_info)
            onBind {
                val itemData = getModel<String>()
                val itemBinding = getBinding<ItemCompanyInfoBinding>()
                itemBinding.apply {
                    ivPic.loadRound(itemData)
                }

            }
        }
    }

    /**
     * Uses the same configuration as getLicenses, applied to the qualification image list.
     */
    fun RecyclerView.getQualifications(): BindingAdapter {
        return linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }.setup {
            singleMode = true
            addType<String>(R.layout.item_company_info)
            onBind {
                val itemData = getModel<String>()
                val itemBinding = getBinding<ItemCompanyInfoBinding>()
                itemBinding.apply {
                    ivPic.loadRound(itemData)
                }

            }
        }
    }
}
