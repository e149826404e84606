// Stand-in for Sophix hot-fix (com.taobao.sophix, not served here): told how loading a patch went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
