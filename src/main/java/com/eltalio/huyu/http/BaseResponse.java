package com.eltalio.huyu.http;

import java.util.List;

/**
 * One page of a paged list: the records of this page, the total count and the number of pages.
 */
public class BaseResponse<T> {

    private List<T> records;
    private int total;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
