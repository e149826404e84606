// Stand-in for the CamScanner image SDK (com.intsig.scanner, native, not served here): scanning is not
// available. initSDK answers an error code (-1, never 0 = success), decodeImageS answers 0 (no image),
// so callers skip border detection and trimming and keep the uncropped picture.
package com.intsig.scanner;

import android.content.Context;

public class ScannerSDK {
    public static final int ERROR_NOT_AVAILABLE = -1;

    public int initSDK(Context context, String appKey) {
        return ERROR_NOT_AVAILABLE;
    }

    public int initThreadContext() {
        return 0;
    }

    public void destroyContext(int threadContext) {
    }

    /** Handle of the decoded image; 0 = not decoded. */
    public int decodeImageS(String path) {
        return 0;
    }

    public int[] detectBorder(int threadContext, int imageStruct) {
        return null;
    }

    public void trimImage(int threadContext, int imageStruct, int[] bounds, int maxSide) {
    }

    public int saveImage(int imageStruct, String path, int quality) {
        return ERROR_NOT_AVAILABLE;
    }

    public void releaseImage(int imageStruct) {
    }
}
