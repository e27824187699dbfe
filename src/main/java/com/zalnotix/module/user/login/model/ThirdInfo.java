/*
 * Plain mutable holder for a third-party account's name, email, mode and new-account flag, with
 * public fields and no logic.
 */
package com.zalnotix.module.user.login.model;

public class ThirdInfo {
    public String name;
    public String email;
    public String mode;
    public boolean isNew;
}
