// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve.
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only two codes here, while Baidu's enum has many more.
     */
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
