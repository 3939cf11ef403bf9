/*
 * Shows the details of one order, looked up by the "id" intent extra: customer fields, a photo
 * grid, order numbers and times, a goods section that depends on the order kind, and a row of
 * action buttons. iniView reads the id, wires the header clicks and calls getDetail. getDetail
 * fetches the order, stores it in detailBean and calls setData. setData fills the views, calls
 * setGoods, which may go on to setVehicles, and rebuilds the buttons. The popups opened by the
 * buttons often call getDetail again, so the whole fill must be able to run more than once on the
 * same views.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.getOrderDetail
import com.elvora.base.BaseActivity
import com.elvora.bean.OrderBean
import com.elvora.bean.RecyclerGoodsBean
import com.elvora.bean.RecyclerGoodsExtraBean
import com.elvora.extension.GSON
import com.elvora.extension.fromJson
import com.elvora.extension.fromJsonList
import com.elvora.extension.gone
import com.elvora.extension.getIntentString
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.pictureselector.GridImageAdapter
import com.dorrivik.sysxrecycler.common.pictureselector.ImagePickerManager
import com.dorrivik.sysxrecycler.databinding.ActOrderDetailBinding
import com.dorrivik.sysxrecycler.ui.home.VideoPlayAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CustomerAct
import com.dorrivik.sysxrecycler.ui.pop.OnePricePop
import com.dorrivik.sysxrecycler.ui.pop.QuotationPop
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.RecyclerUtil
import com.dorrivik.sysxrecycler.utils.setBackgroundDrawableRes
import com.dorrivik.sysxrecycler.utils.setTextColorRes

/**
 * 订单详情
 */
class OrderDetailAct : BaseActivity<ActOrderDetailBinding>() {

    /**
     * Order id taken from the intent in iniView; getDetail sends "" when it is null.
     */
    private var id: String? = null
    /**
     * Last successfully fetched order; it is replaced on each successful getDetail and read by
     * setData.
     */
    private var detailBean: OrderBean? = null
    /**
     * Set only inside setData, and only when the order's images list is non-null, so it must not
     * be read before that.
     */
    private lateinit var picAdapter: GridImageAdapter
    /**
     * Lazy so the manager is built on first preview, after the activity exists; it is shared by
     * the photo grid and every vehicle image click.
     */
    private val imagePicker by lazy {
        ImagePickerManager(activity = this)
    }
    /**
     * Tracks whether llOrderInfo is shown; the tvExpand click flips it and rewrites the label.
     */
    private var isExpanded = true

    /**
     * Preview sources for the vehicle section, filled in setVehicles; each list is passed whole to
     * previewImage so the viewer can page through it.
     */
    private val licenses = arrayListOf<LocalMedia>()
    private val certificates = arrayListOf<LocalMedia>()
    private val idcards = arrayListOf<LocalMedia>()
    private val carImages = arrayListOf<LocalMedia>()
    /**
     * Video entries for the vehicle section, filled the same way as the image lists.
     */
    val carVideos = arrayListOf<LocalMedia>()

    // 定义按钮文本映射表（key: 操作类型，value: 按钮文字）
    private val operateTextMap = mapOf(
        "1" to "抢单报价",
        "2" to "取消订单",
        "3" to "联系用户",
        "4" to "修改报价",
        "5" to "一口价",
        "6" to "手动定价",
        "7" to "称重定价",
        "8" to "修改价格",
        "9" to "支付"
    )

    /**
     * Supplies the view binding that BaseActivity exposes as binding.
     */
    override fun getViewBinding(): ActOrderDetailBinding {
        return ActOrderDetailBinding.inflate(layoutInflater)
    }
    override fun startPadding(): Boolean {
        return false
    }

    override fun imageMenu(): Int {
        return R.mipmap.icon_customer_service
    }

    /**
     * The screen draws its own back and customer-service icons (ivBack, ivCustomerService), so the
     * base top bar is hidden.
     */
    override fun topBarHide(): Boolean {
        return true
    }

    /**
     * Same target as the ivCustomerService click set in iniView.
     */
    override fun onImageMenuListener() {
        start(CustomerAct::class.java)
    }

    /**
     * The id must be read before getDetail runs, because the request uses it.
     */
    override fun iniView() {
        binding.apply {
            id = getIntentString("id")
            // Click handler that shows or hides the order-info block and switches the tvExpand
            // label to match.
            tvExpand.onClick {
                isExpanded = !isExpanded
                if (isExpanded) {
                    llOrderInfo.visible()
                    binding.tvExpand.text = "收起"
                } else {
                    llOrderInfo.gone()
                    binding.tvExpand.text = "展开"
                }
            }
            ivBack.onClick {
                finish()
            }
            ivCustomerService.onClick {
                start(CustomerAct::class.java)
            }
            getDetail()
        }
    }

    /**
     * Loads the order inside scopeNetLife, the lifecycle-bound scope from the Net library. Only a
     * result of "0" updates detailBean and refreshes the screen; any other result leaves the views
     * as they were, with no message.
     */
    fun getDetail() {
        scopeNetLife {
            getOrderDetail(id ?: "").apply {
                if (result == "0") {
                    detailBean = data
                    setData()
                }
            }
        }
    }

    /**
     * Does nothing when detailBean is null. Every call rewrites the text fields, rebuilds the
     * picture adapter and clears and re-adds the buttons, so calling it again after a refresh
     * gives no duplicate buttons.
     */
    private fun setData() {
        binding.apply {
            detailBean?.apply {
                // 用户信息
                tvName.text = username
                tvTime.text = serviceTime
                tvAddress.text = serviceAddress
                // A null or empty estimateWeight is shown as "/" rather than left blank.
                if (!estimateWeight.isNullOrEmpty()) {
                    tvWeight.text = estimateWeight
                } else {
                    tvWeight.text = "/"
                }
                tvRemark.text = remark
                // Each image URL becomes a LocalMedia whose path and customData are both the URL,
                // the form GridImageAdapter and the previewer use.
                val list = images?.map {
                    LocalMedia().apply {
                        customData = it
                        path = it
                    }
                }
                // An empty or null list shows the tvPic placeholder instead of the grid.
                if (!list.isNullOrEmpty()) {
                    tvPic.gone()
                    rvPic.visible()
                } else {
                    tvPic.visible()
                    rvPic.gone()
                }
                // The adapter is attached whenever images is non-null, even when the list is
                // empty; the visibility above decides whether the grid is seen.
                list?.let {
                    RecyclerUtil.setPictureRecyclerView(this@OrderDetailAct, binding.rvPic, 3)
                    picAdapter =
                        GridImageAdapter(this@OrderDetailAct, it, null, true)
                    binding.rvPic.adapter = picAdapter
                    // Tapping a cell previews the whole list starting at that position;
                    // openPicture is left empty because this grid shows images and does not add
                    // them.
                    picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                        override fun onItemClick(v: View?, position: Int) {
                            imagePicker.previewImage(position, it as ArrayList<LocalMedia>)
                        }

                        override fun openPicture() {
                        }
                    })
                }
                // 基础信息
                tvOrderNo.text = orderSn
                tvCreateTime.text = createTime
                tvUpdateTime.text = updateTime
                // 类型
                setGoods(detailBean)
                // 按钮
                binding.llOperateContainer.removeAllViews()
                // operates holds type codes as strings. Codes missing from operateTextMap are
                // skipped, and a spacer is added after every entry but the last. For example,
                // ["1","3"] gives a filled button with the first label, a spacer, then a bordered
                // button with the third label.
                operates?.forEachIndexed { index, type ->
                    val btnText = operateTextMap[type] ?: return@forEachIndexed
                    val btn = createOperateButton(btnText, type, this, index == 0)
                    binding.llOperateContainer.addView(btn)
                    if (index != operates!!.size - 1) {
                        val space = View(this@OrderDetailAct)
                        // The spacer's width uses the font_10 dimension and its height fills the
                        // container.
                        space.layoutParams =
                            LinearLayout.LayoutParams(
                                space.resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_10),
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        binding.llOperateContainer.addView(space)
                    }
                }
            }
        }
    }

    /**
     * Both goods containers are hidden first, so an unknown or null orderKind leaves the section
     * empty. The branches run inside runCatching, so any parse or binding error only shows a toast
     * and does not crash the screen.
     */
    private fun setGoods(bean: OrderBean?) {
        binding.apply {
            rvGoods.gone()
            llVehicles.gone()
            runCatching {
                when (bean?.orderKind) {
                    "0", "1" -> {
                        binding.rvGoods.setScrapSecondHand(
                            bean?.orderKind
                        ).setModels(bean?.hsOrderGoods)
                        rvGoods.visible()
                    }

                    "3", "4" -> {
                        val list =
                            GSON.fromJsonList<RecyclerGoodsExtraBean>(
                                bean?.hsOrderGoods?.firstOrNull()?.extraData ?: ""
                            )
                        binding.rvGoods.setOther().setModels(list)
                        rvGoods.visible()
                    }

                    "5" -> {
                        val list = arrayListOf<RecyclerGoodsExtraBean>()
                        bean?.hsOrderGoods?.forEach {
                            // This local bean hides the OrderBean parameter of the same name for
                            // the rest of the loop body.
                            val bean = GSON.fromJson<RecyclerGoodsExtraBean>(it.extraData ?: "")
                            bean.pinpai?.let { brand ->
                                if (brand.isNotEmpty()) {
                                    val itemBean = RecyclerGoodsExtraBean(
                                        pname = "品牌名称",
                                        pvalue = bean.pinpai
                                    )
                                    list.add(itemBean)
                                }
                            }
                            bean.chejia?.let { chejia ->
                                if (chejia.isNotEmpty()) {
                                    val itemBean = RecyclerGoodsExtraBean(
                                        pname = "车架号",
                                        pvalue = bean.chejia
                                    )
                                    list.add(itemBean)
                                }
                            }
                            bean.chekuan?.let { chekuan ->
                                if (chekuan.isNotEmpty()) {
                                    val itemBean = RecyclerGoodsExtraBean(
                                        pname = "车辆款型",
                                        pvalue = bean.chekuan
                                    )
                                    list.add(itemBean)
                                }
                            }
                            bean.dianchi?.let { dianchi ->
                                if (dianchi.isNotEmpty()) {
                                    val itemBean = RecyclerGoodsExtraBean(
                                        pname = "电池类型",
                                        pvalue = bean.dianchi
                                    )
                                    list.add(itemBean)
                                }
                            }
                            bean.xinghao?.let { xinghao ->
                                if (xinghao.isNotEmpty()) {
                                    val itemBean = RecyclerGoodsExtraBean(
                                        pname = "电池型号",
                                        pvalue = bean.xinghao
                                    )
                                    list.add(itemBean)
                                }
                            }
                        }
                        binding.rvGoods.setOther().setModels(list)
                        rvGoods.visible()
                    }

                    "6" -> {
                        val bean =
                            GSON.fromJson<RecyclerGoodsExtraBean>(
                                bean?.hsOrderGoods?.firstOrNull()?.extraData ?: ""
                            )
                        val list = arrayListOf<RecyclerGoodsExtraBean>()
                        bean.leixing?.let { leixing ->
                            if (leixing.isNotEmpty()) {
                                val itemBean = RecyclerGoodsExtraBean(
                                    pname = "产品类型",
                                    pvalue = bean.leixing
                                )
                                list.add(itemBean)
                            }
                        }
                        bean.pinpai?.let { brand ->
                            if (brand.isNotEmpty()) {
                                val itemBean = RecyclerGoodsExtraBean(
                                    pname = "品牌",
                                    pvalue = bean.pinpai
                                )
                                list.add(itemBean)
                            }
                        }
                        bean.xinghao?.let { xh ->
                            if (xh.isNotEmpty()) {
                                val itemBean = RecyclerGoodsExtraBean(
                                    pname = "型号",
                                    pvalue = bean.xinghao
                                )
                                list.add(itemBean)
                            }
                        }
                        bean.chengse?.let { chengse ->
                            if (chengse.isNotEmpty()) {
                                val itemBean = RecyclerGoodsExtraBean(
                                    pname = "成色",
                                    pvalue = bean.chengse
                                )
                                list.add(itemBean)
                            }
                        }
                        binding.rvGoods.setOther().setModels(list)
                        rvGoods.visible()
                    }

                    "7" -> {
                        binding.tvGoodsTitle.text = "回收机动车"
                        setVehicles(bean)
                        llVehicles.visible()
                    }
                }
            }.onFailure {
                Toaster.show("数据返回异常")
            }
        }
    }

    /**
     * 订单类型 0、1 的商品列表
     */
    fun RecyclerView.setScrapSecondHand(orderKind: String?): BindingAdapter {
        // Declared as an extension inside the activity so it can be called directly on binding
        // views; a null orderKind is passed on as "".
        return linear().divider(OrderDetailActSetScrapSecondHandDivider)
            .setup(OrderDetailActSetScrapSecondHand(orderKind ?: ""))
    }

    /**
     * 其他类型的属性列表
     */
    fun RecyclerView.setOther(): BindingAdapter {
        // Generic list of RecyclerGoodsExtraBean rows, shared by kinds 3 to 6, each shown with
        // item_goods_other.
        return linear().divider { setDivider(10, true) }
            .setup {
                addType<RecyclerGoodsExtraBean>(R.layout.item_goods_other)
                onBind(OtherItemBinder)
            }
    }

    /**
     * 回收车
     */
    private fun setVehicles(bean: OrderBean?) {
        // Vehicle data comes from the first goods item's extraData. Each media list is only
        // appended to here, never cleared. A parse error is caught and shown as the same toast
        // that setGoods uses.
        binding.apply {
            runCatching {
                val bean =
                    GSON.fromJson<RecyclerGoodsExtraBean>(
                        bean?.hsOrderGoods?.firstOrNull()?.extraData ?: ""
                    )
                // fromJson may yield null; in that case the whole vehicle section is left
                // unfilled.
                if (bean != null) {
                    edtBrand.setText(bean.pinpai)
                    tvYear.text = bean.years
                    bean.drivingLicense?.forEach {
                        val localMedia = LocalMedia().apply {
                            path = it
                            customData = it
                        }
                        licenses.add(localMedia)
                    }
                    // The front and back images and their previews are set only when there are
                    // exactly two license entries; index 0 is front and 1 is back.
                    if (licenses.size == 2) {
                        ivVehicleFront.loadRound(
                            licenses[0].customData,
                            5
                        )
                        ivVehicleBack.loadRound(
                            licenses[1].customData,
                            5
                        )
                        binding.ivVehicleFront.onClick {
                            imagePicker.previewImage(0, licenses)
                        }
                        binding.ivVehicleBack.onClick {
                            imagePicker.previewImage(1, licenses)
                        }
                    }
                    if (!bean.registrationCertificate.isNullOrEmpty()) {
                        val localMedia = LocalMedia().apply {
                            path = bean.registrationCertificate
                            customData = bean.registrationCertificate
                        }
                        certificates.add(localMedia)
                    }
                    // The image view is always loaded, with "" when there is no certificate, and
                    // its click checks for an empty list instead.
                    ivCertificate.loadRound(
                        certificates.firstOrNull()?.customData ?: "",
                        5
                    )
                    ivCertificate.onClick {
                        if (certificates.isEmpty()) {
                            Toaster.show("当前无机动车登记证书数据")
                            return@onClick
                        }
                        imagePicker.previewImage(0, certificates)
                    }
                    bean.ownerIdCard?.forEach {
                        val localMedia = LocalMedia().apply {
                            path = it
                            customData = it
                        }
                        idcards.add(localMedia)
                    }
                    // The same two-entry rule as the licenses: index 0 goes to the front view and
                    // index 1 to the back view.
                    if (idcards.size == 2) {
                        ivIdcardFront.loadRound(
                            idcards[0].customData,
                            5
                        )
                        ivIdcardBack.loadRound(
                            idcards[1].customData,
                            5
                        )
                        ivIdcardFront.onClick {
                            imagePicker.previewImage(0, idcards)
                        }
                        ivIdcardBack.onClick {
                            imagePicker.previewImage(1, idcards)
                        }
                    }
                    if (!bean.carFullBodyPhoto.isNullOrEmpty()) {
                        val localMedia = LocalMedia().apply {
                            path = bean.carFullBodyPhoto
                            customData = bean.carFullBodyPhoto
                        }
                        carImages.add(localMedia)
                    }
                    // Loaded the same way as the certificate: an empty path when there is no
                    // photo, with a toast on click.
                    ivCarImage.loadRound(
                        carImages.firstOrNull()?.customData ?: "",
                        5
                    )
                    ivCarImage.onClick {
                        if (carImages.isEmpty()) {
                            Toaster.show("当前无车身照数据")
                            return@onClick
                        }
                        imagePicker.previewImage(0, carImages)
                    }
                    if (!bean.carAppearanceVideo.isNullOrEmpty()) {
                        val localMedia = LocalMedia().apply {
                            path = bean.carAppearanceVideo
                            customData = bean.carAppearanceVideo
                        }
                        carVideos.add(localMedia)
                    }
                    // The video's own URL is handed to loadRound as the thumbnail source.
                    ivCarVideo.loadRound(
                        carVideos.firstOrNull()?.customData ?: "",
                        5
                    )
                    // Opens VideoPlayAct with extras built from this activity instance.
                    ivCarVideo.onClick {
                        start(VideoPlayAct::class.java, OrderDetailActSetVehicles12Lambda(this@OrderDetailAct))
                    }
                }
            }.onFailure {
                Toaster.show("数据返回异常")
            }
        }
    }

    /**
     * Builds one action button. The first position is styled as the primary button (white text on
     * bg_button); the others get black text with a gray border. Padding uses font_20 horizontally
     * and font_10 vertically.
     */
    private fun createOperateButton(
        btnText: String,
        type: String,
        bean: OrderBean?,
        isFirstBtn: Boolean
    ): TextView {
        val btn = TextView(this)
        btn.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // isFirstBtn comes from the index in operates, not from the count of buttons actually
        // added.
        if (isFirstBtn) {
            btn.setTextColorRes(R.color.white)
            btn.setBackgroundDrawableRes(R.drawable.bg_button)
        } else {
            btn.setTextColorRes(R.color.black)
            btn.setBackgroundDrawableRes(R.drawable.bg_border_gray_25dp)
        }
        btn.text = btnText
        btn.textSize = 14f
        btn.setPadding(
            btn.resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_20),
            btn.resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_10),
            btn.resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_20),
            btn.resources.getDimensionPixelSize(com.elvora.base.R.dimen.font_10)
        )
        btn.gravity = Gravity.CENTER
        // 按钮点击事件（可根据type处理不同操作）
        btn.onClick {
            // Types 1 and 4 share the quotation popup; both open QuotationAct to edit the quote
            // (its type "1").
            when (type) {
                "1" -> {
                    // For this code, type is always "1".
                    showQuotation(type, bean)
                }

                "4" -> {
                    showQuotation("1", bean)
                }

                "5" -> {
                    showOncePrice(bean)
                }

                "9" -> {
                    showPay(bean)
                }
                else -> OperateButtonClick(type, this@OrderDetailAct, bean, btn).invoke(btn)
            }
        }
        return btn
    }

    /**
     * 报价
     */
    fun showQuotation(type: String, bean: OrderBean?) {
        // Opens QuotationPop for this order's id and orderKind, with "" when either is null. A
        // callback type of "1" opens QuotationAct with the order, the caller's type and the popup
        // data; any other value reloads the order.
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(
                QuotationPop(this,
                    this,
                    bean?.id ?: "",
                    bean?.orderKind ?: "",
                    { quoteType, data ->
                        if (quoteType == "1") {
                            // 跳转到报价页面
                            start(QuotationAct::class.java, OrderDetailActShowQuotation1(bean, type, data))
                        } else {
                            // Reloads so that setData redraws the buttons and fields after the
                            // popup's change.
                            getDetail()
                        }
                    })
            )
            .show()
    }

    /**
     * 一口价弹窗
     */
    fun showOncePrice(bean: OrderBean?) {
        // OnePricePop gets the whole order; when it calls back, the order is reloaded to show the
        // new state.
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(
                OnePricePop(this, this, bean) {
                    getDetail()
                }
            )
            .show()
    }

    /**
     * 支付
     */
    fun showPay(bean: OrderBean?) {
        // Asks for confirmation first, and only the confirm action sends the payment. showPayOrder
        // runs inside a new scopeNetLife, which receives that scope and the order.
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(
                TipsPop(
                    this,
                    "温馨提示",
                    "是否确认支付",
                    "确认",
                    "取消",
                    call = {
                        scopeNetLife {
                            showPayOrder(this, bean)
                        }
                    })
            )
            .show()
    }
}
