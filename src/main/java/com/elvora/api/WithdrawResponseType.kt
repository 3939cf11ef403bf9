/*
 * Captures BaseBean<WithdrawalBean> as a full generic Type for converting responses.
 */
package com.elvora.api

import com.drake.net.reflect.TypeToken
import com.elvora.bean.BaseBean
import com.elvora.bean.WithdrawalBean

class WithdrawResponseType : TypeToken<BaseBean<WithdrawalBean>>()
