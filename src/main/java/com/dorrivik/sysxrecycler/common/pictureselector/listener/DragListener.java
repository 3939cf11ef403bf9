package com.dorrivik.sysxrecycler.common.pictureselector.listener;

/**
 * @title 拖动回调
 */
public interface DragListener {
    /**
     * 拖动中
     *
     * @param active 是否可以拖动
     */
    void dragState(boolean active);

    /**
     * 删除状态
     *
     * @param isDelete 是否可以进行删除操作
     */
    void deleteState(boolean isDelete);
}
