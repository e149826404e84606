package io.dcloud.lvbao.function.filebox;

import java.util.function.BooleanSupplier;

import io.dcloud.lvbao.ShellTests;

/** A bounded wait that fails when the condition never holds. */
final class ShellTestsWait {
    private ShellTestsWait() {
    }

    static void until(BooleanSupplier done) {
        ShellTests.waitUntil(done);
        if (!done.getAsBoolean()) throw new AssertionError("condition not reached");
    }
}
