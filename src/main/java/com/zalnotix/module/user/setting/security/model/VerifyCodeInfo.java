package com.zalnotix.module.user.setting.security.model;

/** The answer to a verified reset code: the ticket that allows setting the new password. */
public class VerifyCodeInfo {
    public String ticket;
}
