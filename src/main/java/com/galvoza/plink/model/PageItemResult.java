/*
 * Holds one page of results of type T together with page and item totals, read only through
 * getters.
 */
package com.galvoza.plink.model;

import com.google.common.collect.Lists;

import java.util.List;

public class PageItemResult<T> {

    private List<T> items = Lists.newArrayList();
    private Long totalPageCount;
    private Long currentPageNumber;
    private Long totalItemCount;

    public List<T> getItems() {
        // A null items field gives a new empty list, which is not stored back.
        return (items == null) ? Lists.<T>newArrayList() : items;
    }

    public Long getTotalPageCount() {
        return totalPageCount;
    }

    public Long getCurrentPageNumber() {
        return currentPageNumber;
    }

    public Long getTotalItemCount() {
        return totalItemCount;
    }

}
