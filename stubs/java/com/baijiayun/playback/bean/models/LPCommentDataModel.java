// Stands in for the BaijiaYun playback SDK's LPCommentDataModel: a page of a video's comments.
package com.baijiayun.playback.bean.models;

import java.util.ArrayList;
import java.util.List;

public class LPCommentDataModel {
    public int total;
    public List<LPCommentItemModel> comments = new ArrayList<>();

    public static class LPCommentItemModel {
        public String id;
        public String content;
        public boolean isLike;
    }
}
