/*
 * Unlike the other responses here, it does not extend BaseResult and keeps its own status and
 * message Strings, with company hits under data as items plus a total. Every level has setters, so
 * the object can also be built in code. status is a String, so compare it with equals rather than
 * ==. total is a primitive int that reads 0 when unset, while data and items may be null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.QiXinCompanyBean;
import java.io.Serializable;
import java.util.List;

/**
 * 企业查询结果，status "200" 有数据，"201" 无数据
 */
public class QiXinCompanyRes implements Serializable {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {
        private int total;
        private List<QiXinCompanyBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<QiXinCompanyBean> getItems() {
            return items;
        }

        public void setItems(List<QiXinCompanyBean> items) {
            this.items = items;
        }
    }
}
