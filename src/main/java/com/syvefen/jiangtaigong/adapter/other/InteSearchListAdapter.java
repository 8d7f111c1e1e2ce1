/*
 * Search results that reuse the drama list's row holder and view lookups unchanged.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;

import java.util.List;

/**
 * 微剧搜索结果：与微剧列表同一行控件
 */
public abstract class InteSearchListAdapter<T> extends IntegrateListAdapter<T> {

    public InteSearchListAdapter(Context context, List<T> list) {
        super(context, list);
    }
}
