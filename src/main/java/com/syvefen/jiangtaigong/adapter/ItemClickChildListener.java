/*
 * Callback for a tap inside a list row, passing a layout value, the row position and a type.
 */
package com.syvefen.jiangtaigong.adapter;

public interface ItemClickChildListener {
    void itemClick(int layout, int position, int type);
}
