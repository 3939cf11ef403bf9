/*
 * Builds ready-made list adapters for RecyclerViews. Each extension picks a linear or grid layout
 * through BRV, may attach a divider, and then runs an inline setup block or a setup object. That
 * block or object registers the item type, binder and click handlers, and the caller fills the
 * returned BindingAdapter with data. Alongside these, the file formats a distance for display,
 * wires a GridImageView to an image-selection adapter seeded with the current selection, and reads
 * one frame from a media URL.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.elvora.bean.DataListBean
import com.dorrivik.sysxrecycler.R
import com.elvora.widget.GridImageView
import com.luck.picture.lib.entity.LocalMedia
import com.ypx.imagepicker.bean.ImageItem
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Lays items out in spanCount columns with 10 spacing on both grid axes. The items are plain
 * Strings, bound by ImgListBinder with the given width. Inside setup, this is the BindingAdapter,
 * so the click action on R.id.rl gets the adapter itself.
 */
fun RecyclerView.imgList(spanCount: Int, width: Int): BindingAdapter {
    return grid(spanCount).dividerSpace(10, DividerOrientation.GRID).setup {
        singleMode = true
        addType<String>(R.layout.item_img)
        onBind(ImgListBinder(width))

        onClick(R.id.rl, ImgListClickAction(this))
    }
}

/**
 * Builds the task list from DataListBean rows in item_task_old, passing type through to the
 * binder. Each button in the row gets its own handler: some are shared objects, and some are built
 * with the RecyclerView.
 */
fun RecyclerView.taskList(type: Int): BindingAdapter {
    return linear().divider(TaskListDecoration).setup {
        singleMode = true
        addType<DataListBean>(R.layout.item_task_old)
        onBind(TaskListBindLambda(type))

        onClick(R.id.btnRefuse, ContactServiceClickAction)

        onClick(R.id.tvDdbh, CopyOrderSnClickAction)

        onClick(R.id.rlGoods, OrderDetailClickAction)

        onClick(R.id.rlYjhx, YjhxClickAction)

        // this@taskList passes the RecyclerView, not the BindingAdapter that a plain this would
        // name inside the setup block.
        onClick(R.id.btnGbdd, CancelOrderClickAction(this@taskList))

        onClick(R.id.btnGbdd2, TaskListCancelClick(this@taskList))

        onClick(R.id.btnHs, TaskListOnClick(this@taskList))

        onClick(R.id.btnKsfw, TaskOldItemClick)

        onClick(R.id.btnPhone, TaskListCallClickLambda)

        onClick(R.id.btnChat, TaskListChatClickLambda)
        onClick(R.id.btnXgsj, ModifyTimeClickAction)
    }
}

/**
 * Values above 1000 become kilometres rounded HALF_UP to one decimal, so 1500 gives "1.5 公里", 1050
 * gives "1.1 公里" and 2000 gives "2.0 公里". Exactly 1000 fails the strict check and gives "1000米",
 * and zero or negative values also stay in metres. Only the kilometre form has a space before its
 * unit.
 */
fun formatDistance(length: Int): String {
    if (length > 1000) {
        return "${BigDecimal(length).divide(
            BigDecimal(1000), 1, RoundingMode.HALF_UP
        ).toDouble()} 公里"
    }
    return "${length}米"
}

fun RecyclerView.inquiryRecordList(): BindingAdapter {
    return linear().divider(InquiryRecordDivider).setup(InquiryRecordSetup)
}

fun RecyclerView.paramsList(): BindingAdapter {
    return linear().divider {
        // The drawable and orientation are set only when the RecyclerView has no item decoration
        // at the moment this block runs.
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_horizontal_white)
            orientation = DividerOrientation.VERTICAL
        }
    }.setup(ParamsListSetup)
}

fun RecyclerView.weightList(): BindingAdapter {
    return linear().divider {
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_horizontal_white)
            orientation = DividerOrientation.VERTICAL
        }
    }.setup(WeightListSetup)
}

fun RecyclerView.categoryList(): BindingAdapter {
    // Uses two columns with a GRID divider, so the drawable separates cells both across and down.
    return grid(2).divider {
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_horizontal_white)
            orientation = DividerOrientation.GRID
        }
    }.setup(CategoryListSetup)
}

fun RecyclerView.goodscategoryList(): BindingAdapter {
    return linear().divider(GoodsCategoryDivider).setup(GoodsCategoryListSetup)
}

fun RecyclerView.goodsList(): BindingAdapter {
    return linear().divider(GoodsListDivider).setup(GoodsListSetup)
}

fun RecyclerView.phoneList(): BindingAdapter {
    return linear().divider(PhoneListDecoration).setup(PhoneListSetup)
}

fun RecyclerView.aptitudeList(): BindingAdapter {
    return linear().divider(AptitudeListDivider).setup(AptitudeListSetup)
}

fun RecyclerView.eventList(): BindingAdapter {
    return linear().divider(EventListDivider()).setup(EventListSetup())
}

fun RecyclerView.cultivateList(type: Int): BindingAdapter {
    return linear().divider(CultivateListDivider).setup {
        singleMode = true
        addType<DataListBean>(R.layout.item_caltivate)
        onBind(CultivateListOnBind(type))

        onClick(R.id.rl, CultivateItemClick(this@cultivateList))
    }
}

fun RecyclerView.helpList(): BindingAdapter {
    return linear().divider(HelpListDivider).setup(HelpListSetup)
}

fun RecyclerView.subsidyList(): BindingAdapter {
    return linear().divider {
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_line)
            orientation = DividerOrientation.VERTICAL
        }
    }.setup(SubsidyListSetup)
}

fun RecyclerView.noticeList(): BindingAdapter {
    return linear().divider(NoticeDivider).setup(NoticeListSetup)
}

fun RecyclerView.rechargeList(): BindingAdapter {
    // Uses three columns with 24 spacing on both grid axes.
    return grid(3).dividerSpace(24, DividerOrientation.GRID).setup(RechargeListSetup)
}

fun RecyclerView.functionList(): BindingAdapter {
    return linear().divider(FunctionListDivider()).setup(FunctionListSetup)
}

fun RecyclerView.deviceList(): BindingAdapter {
    // This divider is built from a colour resource rather than a drawable.
    return linear().divider(R.color.text_9f9e9e, DividerOrientation.VERTICAL).setup(DeviceListSetup())
}

fun RecyclerView.shoppingCard(): BindingAdapter {
    return linear().setup(ShoppingCardSetup)
}

fun RecyclerView.shoppingCardGoods(parendPositon: Int): BindingAdapter {
    return linear().setup(ShoppingCardGoodsSetup)
}

fun RecyclerView.paywayList(): BindingAdapter {
    return linear().setup(PaywayListSetup)
}

fun RecyclerView.insuranceList(): BindingAdapter {
    return linear().setup(InsuranceListSetup)
}

fun RecyclerView.matterList(): BindingAdapter {
    return linear().divider {
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_horizontal_white)
            orientation = DividerOrientation.VERTICAL
            // startVisible and endVisible also draw the divider before the first item and after
            // the last.
            startVisible = true
            endVisible = true
        }
    }.setup(MatterListSetup)
}

fun RecyclerView.orderList(): BindingAdapter {
    return linear().divider {
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }
    }.setup(OrderListSetup)
}

fun RecyclerView.bankList(): BindingAdapter {
    return linear().divider {
        if (itemDecorationCount == 0) {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
        }
    }.setup(BankListSetup)
}

fun RecyclerView.filterList(type: Int): BindingAdapter {
    return linear().setup(FilterListSetup())
}

/**
 * Turns this GridImageView into a picker grid that shows the current selection plus an add cell.
 * The adapter receives all the working lists and reports changes through callback, while onClick
 * defaults to SelectImagesNoop.
 */
fun GridImageView.selectImages(
    selectList: ArrayList<LocalMedia>,
    activity: Activity,
    hasSelectType: Int = 0,
    maxSelect: Int,
    type: Int = 0,
    isDialog: Boolean = false,
    onClick: () -> Unit = SelectImagesNoop,
    callback: (ArrayList<LocalMedia>) -> Unit,
) {
    val pickerList = ArrayList<LocalMedia>()
    val cutList = ArrayList<LocalMedia>()
    val selectListTemp = ArrayList<LocalMedia>()
    val selectImages = ArrayList<ImageItem>()
    val images = ArrayList<LocalMedia>()
    // selectImages starts with one empty ImageItem before it is handed to the adapter.
    selectImages.add(ImageItem())
    // images and selectListTemp are new lists, so adding the add cell never changes the caller's
    // selectList object, although the LocalMedia elements are shared.
    images.addAll(selectList)
    selectListTemp.addAll(selectList)
    // Placeholder entry for the "add" cell while below the limit
    if (images.size < maxSelect) {
        // For example, with maxSelect 9 and three selected, the grid shows four cells. With nine
        // selected, no add cell is added.
        images.add(LocalMedia())
    }
    isAuto = false
    // viewRoot is named while the later arguments are positional, so their order must match the
    // SelectImagesAdapter constructor.
    adapter = SelectImagesAdapter(
        images,
        this,
        viewRoot = false,
        selectListTemp,
        activity,
        pickerList,
        selectList,
        maxSelect,
        cutList,
        hasSelectType,
        isDialog,
        onClick,
        selectImages,
        callback
    )
}

/**
 * Runs on the calling thread and may read the media source. It returns a frame chosen by
 * MediaMetadataRetriever, or null if setDataSource or frame extraction throws. frameAtTime can
 * itself return null.
 */
fun getBitmapFormUrl(url: String): Bitmap? {
    val media = MediaMetadataRetriever()
    return try {
        media.setDataSource(url)
        media.frameAtTime
    } catch (e: Exception) {
        null
    } finally {
        // Releases the retriever on both the success path and the exception path, after the return
        // value has been computed.
        media.release()
    }
}
