/*
 * Plain data holder for one comment on an article.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models;

public class ArticleComment {
    public String mCommentText;
    public String mCommentByUserName;
    public String mCommentByUserPicUrl;
    public String mDateTime;
}
