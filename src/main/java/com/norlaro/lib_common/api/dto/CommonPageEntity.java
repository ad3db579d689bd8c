/*
 * Generic page of results: totals, current page, page size and the items.
 */
package com.norlaro.lib_common.api.dto;

import java.util.List;

public class CommonPageEntity<T> {

    public int resultCount;
    public int pageCount;
    public int currentPage = 0;
    public int pageSize = 0;
    public List<T> data;

}
