package io.dcloud.lvbao.imutils;

/**
 * Called once the permissions a job asked for are granted.
 */
public interface PermissionCallBack {
    void successCallBack();
}
