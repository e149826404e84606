// Stand-in for the CamScanner image SDK demo constants (com.intsig, native, not served here): the app
// key passed to ScannerSDK.initSDK. No key is held here.
package com.intsig.imageprocessdemo;

public class Constant {
    public static final String APPKEY = "";
}
