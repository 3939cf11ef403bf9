/*
 * Captures BaseBean<DataListBean> as a full generic Type for converting responses.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean

class VersionUpdateResponseType : TypeToken<BaseBean<DataListBean>>()
