package io.dcloud.lvbao.function.adapter.viewholder;

/**
 * Row types of the mixed folder-and-file lists. A bean's typeCode() is its type's code, and the
 * adapters map the view type back with getItemTypeByCode.
 */
public class FileItemTypeDef {

    public enum Type {
        TYPE_FILEBOX(1),
        TYPE_FILE(2);

        private final int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Null for a code of no type.
         */
        public static Type getItemTypeByCode(int code) {
            for (Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
