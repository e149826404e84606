/*
 * Checks the format of an identity card number, and for the 18-character form also its check
 * character.
 */
package io.dcloud.lvbao.imutils;

/**
 * 身份证号码校验：15位全数字，或18位（前17位数字，末位为数字或X）且校验码正确
 */
public class IdCardUtil {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and upper-casing accept surrounding spaces and a lower-case "x".
        String id = idCard.trim().toUpperCase();
        if (id.length() == 15) {
            return id.matches("\\d{15}");
        }
        if (id.length() != 18 || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        }
        // The remainder of the weighted digit sum picks the expected last character; a remainder
        // of 2 requires 'X'.
        return CHECK_CODE[sum % 11] == id.charAt(17);
    }
}
