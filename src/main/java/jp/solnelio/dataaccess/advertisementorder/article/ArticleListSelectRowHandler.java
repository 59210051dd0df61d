/*
 * Collects one fully loaded Article per id row that iBATIS streams in, by calling back
 * ArticleRepository.findById; read result() after the query has finished.
 */
package jp.solnelio.dataaccess.advertisementorder.article;

import com.ibatis.sqlmap.client.event.RowHandler;

import jp.solnelio.model.advertisementorder.article.Article;
import jp.solnelio.model.advertisementorder.article.ArticleList;
import jp.solnelio.model.advertisementorder.article.ArticleRepository;

public class ArticleListSelectRowHandler implements RowHandler {

    private ArticleList articleList;
    private ArticleRepository articleRepository;

    public ArticleListSelectRowHandler(ArticleRepository articleRepository) {
        articleList = new ArticleList();
        this.articleRepository = articleRepository;
    }

    /**
     * Each row must be an Integer id, otherwise the cast throws.
     */
    public void handleRow(Object row) {
        Integer id = (Integer)row;
        Article article = articleRepository.findById(id);
        articleList.add(article);
    }

    public ArticleList result() {
        return articleList;
    }
}
