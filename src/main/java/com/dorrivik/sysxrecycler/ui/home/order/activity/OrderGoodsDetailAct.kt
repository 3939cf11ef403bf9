/*
 * Shows the goods in one order, read from the "bean" intent extra as an OrderBean, in one of four
 * sections chosen by orderKind. iniView calls the matching setter, and each setter fills its views
 * from hsOrderGoods. Scrap and second-hand orders show a picture grid built from each goods' icon.
 * Kinds 3, 4, 5 and 6 parse extraData JSON with Gson into label/value rows shown through the
 * getList extension. Kind 7 parses one extraData object into vehicle fields, photos and a video.
 * Photo lists are kept in fields so click handlers can later preview them through
 * ImagePickerManager, and any parse exception is caught and reported with a toast.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.elvora.base.BaseActivity
import com.elvora.bean.OrderBean
import com.elvora.bean.RecyclerGoodsExtraBean
import com.elvora.extension.GSON
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.pictureselector.GridImageAdapter
import com.dorrivik.sysxrecycler.common.pictureselector.ImagePickerManager
import com.dorrivik.sysxrecycler.databinding.ActOrderGoodsDetailBinding
import com.dorrivik.sysxrecycler.databinding.ItemGoodsOtherBinding
import com.dorrivik.sysxrecycler.ui.home.VideoPlayAct
import com.dorrivik.sysxrecycler.utils.RecyclerUtil

/**
 * 物品详情
 * */
class OrderGoodsDetailAct : BaseActivity<ActOrderGoodsDetailBinding>() {
    /**
     * Set once in iniView; every setter reads orderKind, hsOrderGoods and the other data from this
     * field.
     */
    private var bean: OrderBean? = null
    private var imageAdapter: GridImageAdapter? = null
    /**
     * Lazy, so the picker is only built on the first preview, and it is bound to this activity.
     */
    private val imagePicker by lazy { ImagePickerManager(activity = this@OrderGoodsDetailAct) }
    /**
     * Backs the scrap/second-hand grid; each entry holds the goods icon as both path and
     * customData.
     */
    private val images: MutableList<LocalMedia> = mutableListOf<LocalMedia>()//报废二手
    /**
     * The four lists below each back one preview group in the vehicle section, so their indexes
     * match the positions passed to previewImage.
     */
    private val licenses = ArrayList<LocalMedia>()
    private val certificates = ArrayList<LocalMedia>()
    private val idcards = ArrayList<LocalMedia>()
    private val carImages = ArrayList<LocalMedia>()
    /**
     * Holds at most one entry, the appearance video; its customData is sent as the player's url.
     */
    val carVideos = ArrayList<LocalMedia>()

    override fun getViewBinding()=ActOrderGoodsDetailBinding.inflate(layoutInflater)

    override fun iniView() {
        binding.run {
            // If bean is null, orderKind is null, so no branch matches and every section stays
            // hidden.
            bean = getIntentSerializable("bean") as OrderBean?
            when(bean?.orderKind) {
                "0", "1" -> {
                    // Each branch fills its views before making its container visible; kinds "3",
                    // "4" and "6" share rvOther, and setOthers branches on the kind again.
                    setScrapSecondHand()
                    llScrapSecondHand.visible()
                }
                "3", "4", "6"-> {
                    setOthers()
                    rvOther.visible()
                }
                "7" -> {
                    setVehicles()
                    llVehicles.visible()
                }
                "5"->{
                    setElectricBicycle()
                    rvElectricBicycle.visible()
                }
            }
        }
    }

    private fun setScrapSecondHand() {
        binding.run {
            tvWeight.text = bean?.goodsDesc
            // One picture per goods: three goods with icons give three LocalMedia entries, in
            // hsOrderGoods order.
            bean?.hsOrderGoods?.forEach { goods ->
                val item = LocalMedia().apply {
                    path = goods.icon
                    customData = goods.icon
                }
                images.add(item)
            }
            RecyclerUtil.setPictureRecyclerView(this@OrderGoodsDetailAct, rvPic, 4)
            imageAdapter = GridImageAdapter(this@OrderGoodsDetailAct, images, enableDrag = true)
            rvPic.adapter = imageAdapter
            imageAdapter?.onItemClickListener = object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, position: Int) {
                    // Previews the adapter's current data rather than the images field, opened at
                    // the tapped position.
                    imageAdapter?.data?.let {
                        imagePicker.previewImage(position, it)
                    }
                }
                // This screen only views pictures, so opening the picker does nothing.
                override fun openPicture() {}
            }
            edtRemark.setText(bean?.remark)
        }
    }

    private fun setOthers() {
        binding.run {
            // Only the first goods' extraData is read for these kinds.
            when(bean?.orderKind){
                "6"->{
                    kotlin.runCatching {
                        // For kind 6, extraData is one JSON object whose fields are mapped to four
                        // fixed rows; any exception from parsing or from reading the result skips
                        // the rows and shows the toast.
                        val goods: RecyclerGoodsExtraBean = GSON.fromJson<RecyclerGoodsExtraBean>(
                            bean?.hsOrderGoods?.firstOrNull()?.extraData?:"",
                            object :TypeToken<RecyclerGoodsExtraBean>(){}.type)
                        val list = ArrayList<RecyclerGoodsExtraBean>()
                        // Rows carry a fixed Chinese label and the parsed value, e.g. a leixing of
                        // "X" gives the row 产品类型 / X.
                        list.add(RecyclerGoodsExtraBean(pname = "产品类型", pvalue = goods.leixing))
                        list.add(RecyclerGoodsExtraBean(pname = "品牌", pvalue = goods.pinpai))
                        list.add(RecyclerGoodsExtraBean(pname = "型号", pvalue = goods.xinghao))
                        list.add(RecyclerGoodsExtraBean(pname = "成色", pvalue = goods.chengse))
                        rvOther.getList().models = list
                    }.onFailure {
                        Toaster.show("数据返回异常")
                    }
                }
                "3", "4"->{
                    kotlin.runCatching {
                        // For kinds 3 and 4, extraData is already a JSON array of pname/pvalue
                        // objects, shown as parsed.
                        val list: List<RecyclerGoodsExtraBean> = GSON.fromJson<List<RecyclerGoodsExtraBean>>(
                            bean?.hsOrderGoods?.firstOrNull()?.extraData?:"",
                            object :TypeToken<List<RecyclerGoodsExtraBean>>(){}.type)
                        rvOther.getList().models = list
                    }.onFailure {
                        Toaster.show("数据返回异常")
                    }
                }
            }

        }
    }
    /**
     * Each call sets a linear layout, a divider and a new BindingAdapter on the RecyclerView and
     * returns that adapter, so callers assign models straight after.
     */
    fun RecyclerView.getList() : BindingAdapter{
        return this.linear().divider {
            setDrawable(R.drawable.divider_horizontal_white)
            orientation = DividerOrientation.VERTICAL
            // startVisible and endVisible also draw the divider above the first row and below the
            // last.
            startVisible = true
            endVisible = true
        }.setup {
            singleMode = true
            addType<RecyclerGoodsExtraBean>(R.layout.item_goods_other)
            onBind{
                // This local shadows the activity's bean field; it is the row model, whose pname
                // fills tvSign and pvalue fills tvName.
                val bean = getModel<RecyclerGoodsExtraBean>()
                getBinding<ItemGoodsOtherBinding>().run {
                    tvSign.text = bean.pname
                    tvName.text = bean.pvalue
                }
            }
        }
    }


    private fun setElectricBicycle(){
        binding.run {
            kotlin.runCatching {
                val list = ArrayList<RecyclerGoodsExtraBean>()
                // Every goods adds five rows to one shared list, so two goods give ten rows in
                // goods order.
                bean?.hsOrderGoods?.forEach {
                    val goods: RecyclerGoodsExtraBean = GSON.fromJson<RecyclerGoodsExtraBean>(
                        it.extraData?:"",
                        object :TypeToken<RecyclerGoodsExtraBean>(){}.type)
                    list.add(RecyclerGoodsExtraBean(pname = "品牌名称", pvalue = goods.pinpai))
                    list.add(RecyclerGoodsExtraBean(pname = "车架号", pvalue = goods.chejia))
                    list.add(RecyclerGoodsExtraBean(pname = "车辆款型", pvalue = goods.chekuan))
                    list.add(RecyclerGoodsExtraBean(pname = "电池类型", pvalue = goods.dianchi))
                    list.add(RecyclerGoodsExtraBean(pname = "电池型号", pvalue = goods.xinghao))
                    // The list is assigned after each goods, so if a later goods fails to parse,
                    // the rows already assigned stay shown along with the toast.
                    rvElectricBicycle.getList().models=list
                }
            }.onFailure {
                Toaster.show("数据返回异常")
            }
        }
    }

    private fun setVehicles() {
        binding.run {
            kotlin.runCatching {
                // Only the first goods is read; all vehicle fields, photos and the video come from
                // this single object.
                val goods: RecyclerGoodsExtraBean = GSON.fromJson<RecyclerGoodsExtraBean>(
                    bean?.hsOrderGoods?.firstOrNull()?.extraData?:"",
                    object :TypeToken<RecyclerGoodsExtraBean>(){}.type)
                goods?.let { car ->
                    edtBrand.setText(car.pinpai)
                    tvYear.text = car.years
                    //车辆行驶证
                    car.drivingLicense?.forEach { item ->
                        val itembean = LocalMedia().apply {
                            path = item
                            customData = item
                        }
                        licenses.add(itembean)
                    }
                    // The license photos are drawn and clickable only with exactly two entries,
                    // index 0 as the front and 1 as the back; any other count leaves both views
                    // untouched.
                    if(licenses.size==2) {
                        ivVehicleFront.loadRound(licenses[0].customData, 5)
                        ivVehicleBack.loadRound(licenses[1].customData, 5)
                        ivVehicleFront.onClick {
                            // Each click previews the whole list, opened at that side's index.
                            imagePicker.previewImage(0, licenses)
                        }
                        ivVehicleBack.onClick {
                            imagePicker.previewImage(1, licenses)
                        }
                    }
                    // The certificate is a single path, so this list has zero or one entry.
                    if (!car.registrationCertificate.isNullOrEmpty()) {
                        val itembean = LocalMedia().apply {
                            path = car.registrationCertificate
                            customData = car.registrationCertificate
                        }
                        certificates.add(itembean)
                    }
                    // With no certificate, the view gets an empty path and a click only shows the
                    // toast instead of a preview.
                    ivCertificate.loadRound(certificates.firstOrNull()?.customData?:"", 5)
                    ivCertificate.onClick {
                        if(certificates.isEmpty()){
                            Toaster.show("当前无机动车登记证书数据")
                            return@onClick
                        }
                        imagePicker.previewImage(0, certificates)
                    }
                    //车主身份证照片
                    car.ownerIdCard?.forEach { item ->
                        val itembean = LocalMedia().apply {
                            path = item
                            customData = item
                        }
                        idcards.add(itembean)
                    }
                    // The ID card follows the same two-image rule as the license: front at 0, back
                    // at 1.
                    if(idcards.size==2) {
                        ivIdcardFront.loadRound(idcards[0].customData, 5)
                        ivIdcardBack.loadRound(idcards[1].customData, 5)
                        ivIdcardFront.onClick {
                            imagePicker.previewImage(0, idcards)
                        }
                        ivIdcardBack.onClick {
                            imagePicker.previewImage(1, idcards)
                        }
                    }
                    //车身照片
                    if (!car.carFullBodyPhoto.isNullOrEmpty()) {
                        val itembean = LocalMedia().apply {
                            path = car.carFullBodyPhoto
                            customData = car.carFullBodyPhoto
                        }
                        carImages.add(itembean)
                    }
                    ivCarImage.loadRound(carImages.firstOrNull()?.customData?:"", 5)
                    ivCarImage.onClick {
                        if(carImages.isEmpty()){
                            Toaster.show("当前无车身照数据")
                            return@onClick
                        }
                        imagePicker.previewImage(0, carImages)
                    }
                    //车身视频
                    if (!car.carAppearanceVideo.isNullOrEmpty()) {
                        val item = LocalMedia().apply {
                            path = car.carAppearanceVideo
                            customData = car.carAppearanceVideo
                        }
                        carVideos.add(item)
                    }
                    // The video path is given to loadRound for the video view's image.
                    ivCarVideo.loadRound(carVideos.firstOrNull()?.customData?:"", 5)
                    ivCarVideo.onClick {
                        // Opens VideoPlayAct with a fixed title; the url extra is null when
                        // carVideos is empty, since this handler has no empty check.
                        start(VideoPlayAct::class.java) {
                            putExtra("title", "车外观视频")
                            putExtra("url", carVideos.firstOrNull()?.customData)
                        }
                    }
                }
            }.onFailure {
                Toaster.show("数据返回异常")
            }
        }
    }
    override fun title(): String = "物品详情"
    override fun startPadding(): Boolean =true


}
