/*
 * Extension functions on Context that build and show AnyLayer popups: short centered save
 * confirmations, confirm dialogs, a text input dialog, a bottom action sheet and a consent dialog
 * with tappable links. Each function configures one layer in a single builder chain, fills its
 * views inside bindData from the arguments, and ends with show(). Most button and content views
 * are toggled through applyVisible on whether their string is non-empty, so callers choose which
 * buttons appear by passing labels. Buttons are usually wired with doOnClickToDismiss, which
 * closes the layer as it runs the callback; the input dialog's confirm button instead dismisses
 * itself only after valid input.
 */
package com.dorrivik.sysxrecycler.utils

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvora.activity.WebActivity
import com.elvora.extension.applyVisible
import com.elvora.extension.finish
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.base.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnClickToDismiss
import per.goweii.anylayer.ktx.doOnDismiss
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setSwipeDismiss
import per.goweii.anylayer.utils.AnimatorHelper

//保存成功弹窗提示
fun Context.saveSuccessDialog(content:String) {
    // A toast layer shown for 1000 ms in the center, with the message written into the layout's tv
    // TextView when the layer binds its views.
    AnyLayer.toast()
        .duration(1000)
        .contentView(R.layout.save_success_dialog)
        .gravity(Gravity.CENTER)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tv)?.text=content
        }.show()
}

//保存成功弹窗提示
fun Context.saveSuccessDialogFinish(context: Context,content:String) {
    AnyLayer.toast()
        .duration(1000)
        .contentView(R.layout.save_success_dialog)
        .doOnDismiss {
            // Runs when the 1000 ms toast is dismissed, so the context passed as the parameter,
            // not the receiver, is finished only after the message has been on screen.
            context.finish()
        }
        .gravity(Gravity.CENTER)
        .bindData { layer ->
            layer.getView<TextView>(R.id.tv)?.text=content
        }.show()
}

/**
 * All arguments default to empty strings and no-op callbacks, so calling
 * commonLineDialog("Delete?", sure = "OK") gives a content line and one confirm button with the
 * cancel button toggled off.
 */
fun Context.commonLineDialog(content: String = "", cancel:String="", sure:String="", onCancel:()->Unit={}, onSure:()->Unit={}) {
    AnyLayer.dialog(this)//传入Activity对象
        .contentView(R.layout.common_dialog_line)
        .backgroundDimAmount(0.5f)//设置背景蒙
       .bindData { layer ->
           val contentView =  layer.getView<TextView>(R.id.content)
           val sureView = layer.getView<TextView>(R.id.sure)
           val cancelView = layer.getView<TextView>(R.id.cancel)
           // Visibility comes from whether each label is non-empty and is set before the text,
           // with the same rule for content.
           sureView.applyVisible(sure.isNotEmpty())
           cancelView.applyVisible(cancel.isNotEmpty())
           contentView.applyVisible(content.isNotEmpty())
            contentView?.text=content
            sureView?.text=sure
            cancelView?.text=cancel
        }
        .doOnClickToDismiss(R.id.cancel,){ layer,view ->
            onCancel.invoke()
        }
        .doOnClickToDismiss(R.id.sure,){ view, layer ->
           onSure.invoke()
        }
        .show()
}

//一个按钮
fun Context.commonLineOneButtonDialog(content: String = "",  sure:String="", onSure:()->Unit={}) {
    // Same flow as commonLineDialog but with a layout that has only a confirm button; tapping it
    // closes the dialog and then runs onSure.
    AnyLayer.dialog(this)//传入Activity对象
        .contentView(R.layout.common_dialog_line_one_button)
        .backgroundDimAmount(0.5f)//设置背景蒙
       .bindData { layer ->
           val contentView =  layer.getView<TextView>(R.id.content)
           val sureView = layer.getView<TextView>(R.id.sure)
           sureView.applyVisible(sure.isNotEmpty())
           contentView.applyVisible(content.isNotEmpty())
            contentView?.text=content
            sureView?.text=sure
        }
        .doOnClickToDismiss(R.id.sure,){ view, layer ->
           onSure.invoke()
        }
        .show()
}

/**
 * Outside taps and the back key are disabled, so this dialog closes only through a button that
 * runs doOnClickToDismiss; callbacks are nullable and skipped when not given.
 */
fun Context.commonDialog(title:String, content: String = "", cancel:String="", sure:String="", onCancel:(()->Unit)?=null, onSure:(()->Unit)?=null,ll_bg:Int?=null,) {
    AnyLayer.dialog(this)//传入Activity对象
        .contentView(R.layout.common_dialog)
        .outsideTouchedToDismiss(false)
        .cancelableOnClickKeyBack(false)
        .backgroundDimAmount(0.5f)//设置背景蒙
       .bindData { layer ->
           val contentView =  layer.getView<TextView>(R.id.content)
           val titleView =  layer.getView<TextView>(R.id.title)
           val sureView = layer.getView<TextView>(R.id.sure)
           val cancelView = layer.getView<TextView>(R.id.cancel)
           sureView.applyVisible(sure.isNotEmpty())
           cancelView.applyVisible(cancel.isNotEmpty())
           contentView.applyVisible(content.isNotEmpty())
            contentView?.text=content
            // The title is always written and is not toggled through applyVisible, unlike the
            // other views.
            titleView?.text=title
            sureView?.text=sure
            cancelView?.text=cancel
        }
        .doOnClickToDismiss(R.id.cancel,){ layer,view ->
            onCancel?.invoke()
        }
        .doOnClickToDismiss(R.id.sure,){ view, layer ->
           onSure?.invoke()
        }
        .show()
}

/**
 * The content argument is used as the input hint rather than as body text, and it doubles as the
 * warning shown when the field is left empty.
 */
fun Context.commonInputDialog(title:String, content: String = "", cancel:String="", sure:String="", callback:(String)->Unit) {
    AnyLayer.dialog(this)//传入Activity对象
        .contentView(R.layout.common_dialog_input)
        .outsideTouchedToDismiss(false)
        .cancelableOnClickKeyBack(false)
        .backgroundDimAmount(0.5f)//设置背景蒙
       .bindData { layer ->
           val inputView =  layer.getView<EditText>(R.id.etContent)
           val titleView =  layer.getView<TextView>(R.id.title)
           val sureView = layer.getView<TextView>(R.id.sure)
           val cancelView = layer.getView<TextView>(R.id.cancel)
           sureView.applyVisible(sure.isNotEmpty())
           cancelView.applyVisible(cancel.isNotEmpty())
           inputView.applyVisible(true)
            inputView?.hint=content
            titleView?.text=title
            sureView?.text=sure
            cancelView?.text=cancel

           // Confirm is wired with a plain onClick, not doOnClickToDismiss, so the dialog stays
           // open on empty input; e.g. with content "Enter name" and an empty field, tapping
           // confirm toasts "Enter name" and nothing else happens, while typing "Ann" passes "Ann"
           // to callback and then dismisses.
           sureView?.onClick {
               if (inputView.text().length==0){
                   toast("${inputView?.hint}")
               }else{
                   callback.invoke(inputView.text())
                   layer.dismiss()
               }
           }
        }
        .doOnClickToDismiss(R.id.cancel)
        .show()
}


/**
 * A bottom action sheet with up to three options plus a cancel row; color arguments are resource
 * ids, not color ints, and cancel defaults to its own label and a lighter gray resource.
 */
fun Context.bottomDialog(one: String,oneColor:Int=R.color.text_333, two: String="",twoColor:Int=R.color.text_333, three: String="",threeColor:Int=R.color.text_333,cancel:String="取消", cancelColor:Int=R.color.text_999,onOne:(()->Unit)?=null, onTwo:(()->Unit)?=null, onThree:(()->Unit)?=null, onCancel:(()->Unit)?=null) {
    AnyLayer.dialog(this)//传入Activity对象
        .contentView(R.layout.bottoim_dialog)
        .gravity(Gravity.BOTTOM)
        .setSwipeDismiss(8)//向下滑动移除布局
        .setContentAnimator(object : Layer.AnimatorCreator {//设置内容布局消失/出现动画
            // Slides the content in from the bottom edge and back out the same way, matching the
            // BOTTOM gravity.
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator {
                return AnimatorHelper.createBottomOutAnim(target)
            }
        })
        .backgroundDimAmount(0.5f)//设置背景蒙
       .bindData { layer ->
           val oneView =  layer.getView<TextView>(R.id.one)
           val towView =  layer.getView<TextView>(R.id.two)
           val threeView = layer.getView<TextView>(R.id.three)
           val cancelView = layer.getView<TextView>(R.id.cancel)
           // Each id is resolved through getColor on the receiver, so passing an already resolved
           // color value instead of an R.color id would fail the lookup.
           oneView?.setTextColor(this.getColor(oneColor))
           cancelView?.setTextColor(this.getColor(cancelColor))
           oneView?.text=one
            cancelView?.text=cancel
            // Option one and cancel are always shown; two and three appear only with text, e.g.
            // bottomDialog("Camera", two = "Album") shows one, two and cancel while three stays
            // toggled off.
            towView.applyVisible(two.isNotEmpty())
            threeView.applyVisible(three.isNotEmpty())
            towView?.text=two
            threeView?.text=three
        }
        .doOnClickToDismiss(R.id.one,){ layer,view ->
            onOne?.invoke()
        }
        .doOnClickToDismiss(R.id.two,){ view, layer ->
           onTwo?.invoke()
        }
        .doOnClickToDismiss(R.id.three,){ view, layer ->
           onThree?.invoke()
        }
        .doOnClickToDismiss(R.id.cancel,){ layer,view ->
            onCancel?.invoke()
        }
        .show()
}


/**
 * Same button rules as commonDialog, without a dimmed background, and with the content turned into
 * styled text whose two bracketed titles open web pages.
 */
fun Context.firstLoginDialog(title:String, content: String = "", cancel:String="", sure:String="", onCancel:(()->Unit)?=null, onSure:(()->Unit)?=null) {
    AnyLayer.dialog(this)//传入Activity对象
        .contentView(R.layout.first_login_dialog)
        .outsideTouchedToDismiss(false)
        .cancelableOnClickKeyBack(false)
        .bindData { layer ->
           val contentView =  layer.getView<TextView>(R.id.content)
           val titleView =  layer.getView<TextView>(R.id.title)
           val sureView = layer.getView<TextView>(R.id.sure)
           val cancelView = layer.getView<TextView>(R.id.cancel)
            //协议和隐私政策高亮并可点击
            val s=SpannableString(content)
            val blue = Color.parseColor("#2079f3")
            // Neither title has regex metacharacters, so each pattern matches its title literally,
            // wherever it appears in content.
            val p1 = Pattern.compile("《清风上门用户服务协议》")
            val p2 = Pattern.compile("《清风上门隐私政策》")
            val match1: Matcher = p1.matcher(content)
            val match2: Matcher = p2.matcher(content)
            // Every occurrence gets its own color span and click span, so a title repeated twice
            // in content is tappable in both places.
            while (match1.find()) {
                s.setSpan(
                    ForegroundColorSpan(blue),
                    match1.start(),
                    match1.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A tap opens WebActivity with a title extra and the url of the user agreement
                // page.
                s.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        start(WebActivity::class.java){
                            putExtra("title","用户协议")
                            putExtra("url", "https://docs.example/display/agreement?id=16")
                        }
                    }

                    // Keeps the link blue and drops the default underline that ClickableSpan
                    // draws.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = blue
                    }
                }, match1.start(), match1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Same steps for the second title, which opens the privacy policy page instead.
            while (match2.find()) {
                s.setSpan(
                    ForegroundColorSpan(blue),
                    match2.start(),
                    match2.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        start(WebActivity::class.java){
                            putExtra("title","隐私政策")
                            putExtra("url", "https://docs.example/display/agreement?id=15")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = blue
                    }
                }, match2.start(), match2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            contentView?.text     =s
            // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // so the links would not open.
            contentView?.movementMethod = LinkMovementMethod.getInstance()
            // A fully transparent highlight removes the colored background shown on a tapped span.
            contentView?.highlightColor = 0x00000000
            titleView?.text=title
            sureView?.text=sure
            cancelView?.text=cancel
           // Visibility is set after the text here; an empty content string has no matches and its
           // view is toggled off.
           sureView.applyVisible(sure.isNotEmpty())
           cancelView.applyVisible(cancel.isNotEmpty())
           contentView.applyVisible(content.isNotEmpty())

        }
        .doOnClickToDismiss(R.id.cancel,){ layer,view ->
            onCancel?.invoke()
        }
        .doOnClickToDismiss(R.id.sure,){ view, layer ->
           onSure?.invoke()
        }
        .show()
}
