/*
 * Captures BaseBean<OrderBean> as a full generic Type for converting responses.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.OrderBean

class WaitListResponseType : TypeToken<BaseBean<OrderBean>>()
