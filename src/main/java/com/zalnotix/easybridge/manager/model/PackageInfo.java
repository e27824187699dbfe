/*
 * Holds one offline H5 package's module, version, download URL and MD5, and derives the zip file
 * name from the URL.
 */
package com.zalnotix.easybridge.manager.model;

/**
 * h5 离线包数据类
 */


public class PackageInfo {
    private String module;
    private String version;
    private String downloadUrl;
    private String md5;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public String getModule() {
        return module;
    }

    public String getVersion() {
        return version;
    }

    public String getZipFileName() {
        // Takes the text after the last '/', so "a/b/pkg.zip" gives "pkg.zip"; with no '/',
        // lastIndexOf yields -1 and the whole URL comes back, and a null URL gives null.
        return downloadUrl != null ? downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1) :null;
    }



    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
