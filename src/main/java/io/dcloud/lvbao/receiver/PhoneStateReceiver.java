/*
 * Handles an incoming broadcast by reading its "key" string extra, which is the extra name the
 * services set on their stop broadcasts.
 */
package io.dcloud.lvbao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String string = intent.getStringExtra("key");
    }
}
