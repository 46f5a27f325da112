/*
 * Holds upload parameters as nine String fields: two endpoints, an access key pair with a security
 * token, an expiration, a bucket name, a user folder and a URL prefix, each with a getter and
 * setter. Nothing here validates, parses or combines them; Expiration stays a raw string and
 * callers decide what to do with it. Unlike the BaseResultEntity types it is neither Serializable
 * nor Parcelable.
 */
package com.velbetec.hnn.httpold.entity;

/**
 * 上传参数
 */
public class OSSEntity {

    private String endpoint;
    /**
     * Four fields start with a capital letter while their setter parameters do not, so setters
     * such as setAccessKeyId assign without this.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;
    private String stsEndpoint;
    private String bucketName;
    private String userFolder;
    private String preUrl;

    public String getUserFolder() {
        return userFolder;
    }

    public void setUserFolder(String userFolder) {
        this.userFolder = userFolder;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getStsEndpoint() {
        return stsEndpoint;
    }

    public void setStsEndpoint(String stsEndpoint) {
        this.stsEndpoint = stsEndpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
