/*
 * Holds the generic type BaseBean<DataListBean> for use as a conversion target.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean

class WxLoginHsyResponseType : TypeToken<BaseBean<DataListBean>>()
