// Stand-in for the TBS file reader (com.tencent.tbs.reader, not served here): the reader plug-in is not
// available. canOpenFileExt answers false; openFileReader opens nothing, puts a line saying so into the
// container and returns -1 (0 would mean opened).
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TbsFileInterfaceImpl {
    public static final int RESULT_NOT_AVAILABLE = -1;
    private static TbsFileInterfaceImpl instance;

    public static synchronized TbsFileInterfaceImpl getInstance() {
        if (instance == null) {
            instance = new TbsFileInterfaceImpl();
        }
        return instance;
    }

    public static boolean canOpenFileExt(String ext) {
        return false;
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        if (container != null) {
            TextView message = new TextView(context);
            message.setGravity(Gravity.CENTER);
            message.setText("文件阅读器不可用，无法打开此文件");
            container.addView(message, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return RESULT_NOT_AVAILABLE;
    }

    public void closeFileReader() {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void gotoPosition(Bundle params) {
    }
}
