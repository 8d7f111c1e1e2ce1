package com.syvefen.jiangtaigong.fragment.square;

import java.util.Map;

import server.Store;

/** Reads of the server's tables for the square tests. */
public class SquareStore {
    /** How many rows of the table match both fields (compared as text). */
    public static int count(String table, String f1, Object v1, String f2, Object v2) {
        int n = 0;
        for (Map<String, Object> r : Store.where(table, f1, v1)) {
            if (String.valueOf(r.get(f2)).equals(String.valueOf(v2))) {
                n++;
            }
        }
        return n;
    }
}
