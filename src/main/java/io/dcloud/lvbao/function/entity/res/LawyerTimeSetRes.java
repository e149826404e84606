/*
 * Returns one InfoBean with timeRate and amount as primitive doubles and level as a String. If
 * info is filled but the numbers are missing, they read 0.0 rather than null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class LawyerTimeSetRes extends BaseResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private double timeRate;
        private double amount;
        private String level;

        public double getTimeRate() {
            return timeRate;
        }

        public double getAmount() {
            return amount;
        }

        public String getLevel() {
            return level;
        }
    }
}
