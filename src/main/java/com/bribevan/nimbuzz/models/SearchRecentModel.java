/*
 * Holds a recent-items search response, with data wrapping an int count and a list of RecentModel
 * entries.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class SearchRecentModel extends BaseModel
{
    public SearchRecentDataInsideModel data;
    public class SearchRecentDataInsideModel extends BaseModel
    {
        public int count;
        public List<RecentModel> list;
    }
}
