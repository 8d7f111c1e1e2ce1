/*
 * Callback a list adapter calls with the tapped view's id and row position.
 */
package com.syvefen.jiangtaigong.adapter;

public interface ItemClickListener {
    void itemClick(int layout, int position);

}
