/*
 * Shows wheel pickers for a fixed list of experience ranges, a fixed list of constellations, and a
 * linked two-column province/city choice parsed from the province.json asset. Each picker method
 * builds a new OptionsPickerView into the shared pvOptions field. Both the selection listener and
 * the custom submit button read that field when they run, so it must be assigned before show().
 * Results reach the caller only through the callback, as a string or a two-item list.
 */
package com.dorrivik.sysxrecycler.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.elvora.bean.JsonBean
import com.elvora.extension.onClick
import com.dorrivik.sysxrecycler.R
import org.json.JSONArray
import java.io.InputStreamReader

/**
 * A singleton, so pvOptions holds only the most recently built picker, and a new picker replaces
 * the reference that an older one's callbacks would use.
 */
object Picker {
    /**
     * lateinit means reading it before any picker method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pvOptions: OptionsPickerView<String>

    private val experience = mutableListOf<String>(
        "0-1年", "1-3年", "3-5年",
        "5-10年", "10-15年", "15年以上"
    )

    private val constellation = mutableListOf<String>(
        "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座",
        "天秤座", "天蝎座", "射手座",
        "摩羯座", "水瓶座", "双鱼座"
    )

    //通过流的方式，读取访问asset文件下面的文件，进行解析
    private fun jsonData(context: Context): ArrayList<JsonBean> {//解析数据

        //获取assets资源管理器
        val assetManager = context.assets
        //通过管理器打开文件并读取
        val datas = InputStreamReader(
            assetManager.open("province.json")
        ).use { it.readText() }
        // Opening and reading the asset happen outside the try, so a missing file throws. Parse
        // errors are printed instead, leaving the entries added before the failure, or an empty
        // list.
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(datas)
            val gson = Gson()
            val i1 = data.length()
            for (i in 0 until i1) {
                // Each array element is turned back into JSON text so Gson can map it onto
                // JsonBean.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun provinceData(context: Context): List<String> {
        val provinceList = ArrayList<String>()
        // The asset is read and parsed again on every call.
        val jsonBean = jsonData(context)
        jsonBean.forEach {
            provinceList.add(it.name)
        }
        return provinceList
    }

    private fun cityData(context: Context): List<List<String>> {
        val list = jsonData(context)
        // Entry i holds the city names of province i, which keeps it aligned by position with
        // provinceData, as the linked second wheel requires.
        val l = arrayListOf<List<String>>()
        //遍历省份
        list.forEach { value ->
            var cityList = arrayListOf<String>()

            //遍历该省份的所有城市
            value.cityList.forEach {
                cityList.add(it.name)
            }
            //添加城市数据
            l.add(cityList)
        }
        return l
    }

    //经验
    fun Context.experiencePicker(position: Int, callback: (String) -> Unit) {
        pvOptions = OptionsPickerBuilder(this) { options1, _options2, _options3, _v ->
            //返回的分别是三个级别的选中位置
            val value = if (experience.isNotEmpty())
                experience[options1]
            else
                ""
            // The picker is dismissed before the callback, so the caller runs with it already
            // closed.
            pvOptions.dismiss()
            callback(value)
        }.setLayoutRes(R.layout.picker) {
            // The custom layout's submit button calls returnData(), which fires the listener above
            // with the current wheel positions.
            it.findViewById<View>(R.id.btnSubmit)?.onClick {
                pvOptions.returnData()
            }
        }
            .setDividerColor(Color.parseColor("#80E5E5E5"))//设置分割线的颜色
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).setBgColor(Color.TRANSPARENT).setLineSpacingMultiplier(2f).build<String>()

        pvOptions.setPicker(experience)
        // The position is an index into experience, e.g. 2 preselects "3-5年". It is set after
        // setPicker so the wheel has data to select in.
        pvOptions.setSelectOptions(position)
        pvOptions.show()
    }

    //星座
    fun Context.constellationPicker(position: Int, callback: (String) -> Unit) {
        pvOptions = OptionsPickerBuilder(this) { options1, _options2, _options3, _v ->
            //返回的分别是三个级别的选中位置
            val value = if (constellation.isNotEmpty())
                constellation[options1]
            else
                ""
            pvOptions.dismiss()
            callback(value)
        }.setLayoutRes(R.layout.picker) {
            it.findViewById<View>(R.id.btnSubmit)?.onClick {
                pvOptions.returnData()
            }
        }
            .setDividerColor(Color.parseColor("#80E5E5E5"))//设置分割线的颜色
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).setBgColor(Color.TRANSPARENT).setLineSpacingMultiplier(2f).build<String>()

        pvOptions.setPicker(constellation)
        pvOptions.setSelectOptions(position)
        pvOptions.show()
    }

    //省份-城市
    fun Context.cityPicker(
        province: String,
        city: String,
        callback: (List<String>) -> Unit
    ) {
        // Both lists come from separate parses of the same asset, so each call reads the file
        // twice.
        val provinceData = provinceData(this)
        val cityData = cityData(this)
        var provincePosition = 0
        var cityPosition = 0
        // The last matching name wins. If there is no match, the index stays 0 and the first
        // province is preselected.
        provinceData.forEachIndexed { index, s ->
            if (s == province) {
                provincePosition = index
            }
        }
        // For example, with province at index 1 and city at index 2 of that province's list, the
        // wheels open at (1, 2). An empty province list makes this lookup throw.
        cityData[provincePosition].forEachIndexed { index, s ->
            if (s == city) {
                cityPosition = index
            }
        }

        pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, _v ->
            //返回的分别是三个级别的选中位置
            val value_pro = if (provinceData.isNotEmpty())
                provinceData[options1]
            else
                ""
            // options2 indexes the selected province's city list, and a province with no cities
            // yields an empty string.
            val value_city =
                if (cityData.isNotEmpty() &&
                    cityData[options1].isNotEmpty()
                )
                    cityData[options1][options2]
                else
                    ""
            pvOptions.dismiss()
            callback(arrayListOf(value_pro, value_city))
        }.setLayoutRes(R.layout.picker) {
            it.findViewById<View>(R.id.btnSubmit)?.onClick {
                pvOptions.returnData()
            }
        }
            .setSelectOptions(provincePosition, cityPosition)
            .setDividerColor(Color.parseColor("#80E5E5E5"))//设置分割线的颜色
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20).setBgColor(Color.TRANSPARENT).setLineSpacingMultiplier(2f).build<String>()

        // The second wheel shows cityData[options1] for whichever province is selected.
        pvOptions.setPicker(provinceData, cityData)//添加数据源
        pvOptions.show()
    }
}
