/*
 * Shape of a GIF search response: status metadata, paging numbers and a list of results. Each
 * result has an id, a URL, file-name and picture fields, and a set of named image renditions. Each
 * rendition gives a URL and a width and height in pixels.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GiphyModel {
    public Meta meta;
    public Pagination pagination;
    public List<GiphySingle> data;

    /**
     * One search result; its images field groups all the renditions of the same GIF.
     */
    public class GiphySingle {
        public String type;
        public String id;
        public String url;
        public ImageSingle images;
        public String originalName;
        public String nameOnServer;
        public String mimeType;
        public String smallPic;
        public String fullPic;
    }

    /**
     * Each ImageDetail field is one size or still-frame variant of the same GIF. zifs is the one
     * exception: it uses a file-style detail instead of a URL and dimensions.
     */
    public class ImageSingle {
        public String title;
        public ImageDetail original;
        public ImageDetail fixed_height;
        public ImageDetail fixed_height_small;
        public ImageDetail fixed_height_small_still;
        public ImageDetail fixed_height_still;
        public ImageDetail fixed_width;
        public ImageDetail fixed_width_small;
        public ImageDetail fixed_width_small_still;
        public ImageDetail fixed_width_still;
        public ImageDetail downsized;
        public ImageDetail downsized_large;
        public ImageDetail downsized_medium;
        public ImageDetail downsized_still;
        public ImageDetail fixed_height_downsampled;
        public ImageDetail fixed_width_downsampled;
        public ImageDetail original_still;
        public zifDetail zifs;
    }

    public class ImageDetail {
        public String url;
        public int width;
        public int height;
    }

    /**
     * File-style detail: server name, original name, path and MIME type, rather than a URL and
     * size.
     */
    public class zifDetail {
        public String mimeType;
        public String nameOnServer;
        public String originalName;
        public String path;
    }

    public class Pagination {
        public int count;
        public int offset;
        public int total_count;
    }

    public class Meta {
        public int status;
        public String msg;
        public String response_id;
    }
}
