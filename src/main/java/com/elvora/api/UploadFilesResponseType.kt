/*
 * Keeps the generic type BaseBean<DataListBean> available at runtime for response conversion.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean

class UploadFilesResponseType : TypeToken<BaseBean<DataListBean>>()
