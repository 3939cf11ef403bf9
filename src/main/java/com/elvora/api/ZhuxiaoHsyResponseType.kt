/*
 * Captures BaseBean<DataListBean> as a runtime Type, keeping its generic argument.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean

class ZhuxiaoHsyResponseType : TypeToken<BaseBean<DataListBean>>()
