package io.dcloud.lvbao.function.entity.obj;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of a bill table. Its columns are the keys the table's titles name, so the row keeps
 * every value it is parsed with under its key; totalRow and sort are two of them.
 */
public class BillTitleDataBean extends HashMap<String, Object> {

    public boolean isTotalRow() {
        Object totalRow = get("totalRow");
        return totalRow instanceof Boolean && (Boolean) totalRow;
    }

    public String getSort() {
        Object sort = get("sort");
        return sort == null ? null : sort.toString();
    }

    public Map<String, Object> beanToHashMap() {
        return new HashMap<>(this);
    }
}
