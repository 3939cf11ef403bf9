package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope

// This part of the API file holds the suspending POST calls for logout, the
// waste and second-level category lists, and the waste cart. Each call runs its
// request on an IO dispatcher and converts the response into a BaseBean.

suspend fun CoroutineScope.logout(): BaseBean<Any>{
    // The empty block sets no parameters. await() suspends the caller until the response arrives
    // and rethrows any request failure.
    return Post<BaseBean<Any>>("logoutHsy"){}.await()
}

/**
 * The request goes to the quoted path, not the function name, so renaming the function leaves the
 * endpoint unchanged.
 */
suspend fun CoroutineScope.getHsyZizhiList(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getHsyZizhiList"){}.await()
}

suspend fun CoroutineScope.getWasteCateList(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getWasteCateList"){}.await()
}

suspend fun CoroutineScope.getSecondCateList(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getSecondCateList"){}.await()
}

suspend fun CoroutineScope.getWasteCart(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getWasteCart"){}.await()
}
