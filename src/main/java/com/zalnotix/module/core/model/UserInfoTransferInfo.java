package com.zalnotix.module.core.model;

import java.io.Serializable;

/**
 * The user's account-transfer details as the server sends them. The app only carries the object
 * (UserInfo.transferInfo) and reads none of its fields.
 */
public class UserInfoTransferInfo implements Serializable {
}
