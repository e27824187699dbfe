/*
 * Holds one page of economic-calendar results: a total count, paging values kept as strings, and
 * the events, each with country, symbol, time, consensus, previous and actual figures and an
 * integer impact level.
 */
package com.zalnotix.module.information.economics.model;

import java.util.List;

public class EconomicsInfo {

    public int total;
    public List<ResultListBean> resultList;
    public String currentPage;
    public String pageSize;

    public static class ResultListBean {
        public String event;
        public String countryName;
        public String countryCode;
        public String instrumentSymbol;
        public String datetime;
        public String consensus;
        public String previous;
        public String actual;

        public int impactLevel;
        public String title;
    }

}
