/*
 * ButtonUtils.isFastDoubleClick gives true for a first click and false for an immediate repeat. A
 * call with id 42 is counted separately, and gives true again after 550 ms.
 */
package io.dcloud.lvbao.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ButtonUtilsTest {

    @Test
    public void aSecondClickWithinHalfASecondIsDropped() throws InterruptedException {
        assertTrue(ButtonUtils.isFastDoubleClick());
        assertFalse(ButtonUtils.isFastDoubleClick());
        // another view's click is its own
        assertTrue(ButtonUtils.isFastDoubleClick(42));
        Thread.sleep(550);
        assertTrue(ButtonUtils.isFastDoubleClick(42));
    }
}
