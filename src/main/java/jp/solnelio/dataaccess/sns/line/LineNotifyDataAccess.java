/*
 * Reads LINE notification data through iBATIS SQL map statements whose IDs are prefixed with this
 * class's fully qualified name.
 */
package jp.solnelio.dataaccess.sns.line;

import jp.solnelio.model.sns.line.LineId;
import jp.solnelio.model.sns.line.LineNotifyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * LINE 通知のためのData Access Object。
 */
@Repository("lineNotifyRepository")
public class LineNotifyDataAccess implements LineNotifyRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public LineId validLineId(Integer userId) {
        // The user ID is the statement parameter, and the single mapped row is cast to LineId.
        return (LineId) sqlMapClientTemplate.queryForObject(getClass().getName() + ".validLineId", userId);
    }

    @Override
    public boolean useLineNotify() {
        // The result is unboxed from Boolean, so a null query result throws NullPointerException.
        return (Boolean) sqlMapClientTemplate.queryForObject(getClass().getName() + ".useLineNotify");
    }
}
