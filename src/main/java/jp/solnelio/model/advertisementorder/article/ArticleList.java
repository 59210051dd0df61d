/*
 * Collects articles in insertion order; articles() returns the live list, so changes made through
 * it change this object.
 */
package jp.solnelio.model.advertisementorder.article;

import java.util.ArrayList;
import java.util.List;

/**
 * 広告発注の原稿の一覧です。
 */
public class ArticleList {

    private List<Article> articles = new ArrayList<Article>();

    public void add(Article article) {
        articles.add(article);
    }

    public List<Article> articles() {
        return articles;
    }

}
