/*
 * Keeps BaseBean<DataListBean> with its type argument as a runtime Type.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean

class WsInfoResponseType : TypeToken<BaseBean<DataListBean>>()
