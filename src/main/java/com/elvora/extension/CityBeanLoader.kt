/*
 * Flattens a list of ProvinceBean into three parallel name lists for a picker: province names,
 * then city names per province, then area names per city. The index of a province in the first
 * list matches its index in the second and third lists, so every level stays aligned.
 */
package com.elvora.extension

import com.elvora.data.AddressBean
import com.elvora.data.LoadCityBean
import com.elvora.data.ProvinceBean

/**
 * 转换成基本数据类型
 */
suspend fun List<ProvinceBean>.loadCityBean(): LoadCityBean {
    val provinceList = ArrayList<String>()
    val cityList = ArrayList<ArrayList<String>>()
    val areaList = ArrayList<ArrayList<ArrayList<String>>>()
    forEach {
        provinceList.add(it.name)

        val cityTempList = ArrayList<String>()
        val areaTempList = ArrayList<ArrayList<String>>()

        it.cityList.forEach { c ->
            cityTempList.add(c.name)

            val areaNameList = ArrayList<String>()
            val currentAreaList = c.areaList

            // A city with a null or empty areaList gets the single entry [""], so every city still
            // has one area list at the same index.
            if (currentAreaList.isNullOrEmpty()) {
                //最低层为空，得赋空值
                areaNameList.add("")
            } else {
                currentAreaList.forEach { a ->
                    areaNameList.add(a.name)
                }
            }
            areaTempList.add(areaNameList)
        }
        cityList.add(cityTempList)
        areaList.add(areaTempList)
    }

    return LoadCityBean(provinceList, cityList, areaList)
}
