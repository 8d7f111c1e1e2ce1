/*
 * Holds the object-storage access values as static constants for callers to read directly.
 */
package com.syvefen.jiangtaigong.model;

/**
 * 阿里云 OSS 的访问参数（视频上传用）。密钥与 bucket 是占位值；endpoint 可用系统属性 "oss.endpoint" 指定。
 */
public class Config {

    public static final String accessKeyId = "YOUR_OSS_ACCESS_KEY_ID";

    public static final String accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";

    public static final String bucket = "jiangtaigong-video";

    /**
     * Read once when the class initialises, falling back to the fixed default when the property is
     * unset. Setting the property later has no effect on this value.
     */
    public static final String endpoint = System.getProperty("oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");
}
