/*
 * Plain data holder for an article with its reaction counts and list of comments.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models;

import java.util.List;

public class Article {

    public String dateTime;
    public String title;
    public String description;
    public String location;
    public Reaction          mReaction;
    public List<ArticleComment> mArticleComment;

}
