package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * Empty request body of the posts that carry their parameters in the path.
 */
public class LogBean {
}
