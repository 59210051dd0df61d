/*
 * History of review comments. list() returns the list reference passed to the constructor.
 */
package jp.solnelio.model.hiringprocess.comment;

import java.util.List;

/**
 * 選考検討時コメントの履歴です。
 */
public class CommentList {

    private List<Comment> list;

    public CommentList(List<Comment> list) {
        this.list = list;
    }

    public List<Comment> list() {
        return list;
    }

}
