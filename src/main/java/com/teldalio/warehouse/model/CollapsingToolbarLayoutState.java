package com.teldalio.warehouse.model;

/**
 * 布局的状态*
 */
public enum CollapsingToolbarLayoutState {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    EXPANDED,//展开
    COLLAPSED,//折叠
    INTERNEDIATE//中间
}
