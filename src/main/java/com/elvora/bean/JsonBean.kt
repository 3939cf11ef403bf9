package com.elvora.bean

/** A province of the area data file, with its cities. */
data class JsonBean(val name: String = "", val cityList: List<City> = emptyList()) {
    data class City(val name: String = "")
}
