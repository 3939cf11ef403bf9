package com.elvora.bean

import java.io.Serializable

//已筛选条件bean
data class SiftBean(var billingMethod:String = "",
                    var salary:String = "",
                    var workType:String = "",
                    var country:String = "",
                    var sex:String = ""
): Serializable
