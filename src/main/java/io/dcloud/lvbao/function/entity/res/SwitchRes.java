/*
 * Wraps a switch setting in an rt object that carries its own code and msg beside the setting's
 * value and passPort.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class SwitchRes extends BaseResult {
    private RtBean rt;

    public RtBean getRt() {
        return rt;
    }

    /**
     * Reading the value takes rt, then switchSetInfo, then getValue(); any step may be null when
     * the answer lacks that part.
     */
    public static class RtBean {
        private RtBean.SwitchSetInfo switchSetInfo;
        /**
         * This code and msg belong to rt itself and are separate from anything the BaseResult
         * parent holds.
         */
        private int code;
        private String msg;

        public RtBean.SwitchSetInfo getSwitchSetInfo() {
            return switchSetInfo;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public static class SwitchSetInfo {
            private String value;
            private String passPort;

            public String getValue() {
                return value;
            }

            public String getPassPort() {
                return passPort;
            }
        }
    }
}
