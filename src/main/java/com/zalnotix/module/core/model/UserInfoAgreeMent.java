package com.zalnotix.module.core.model;

import java.io.Serializable;

/**
 * One agreement of a user or live country, as the server lists it. The app only carries the list
 * (UserInfo.agreements, LiveCountryInfo.agreement) and reads none of its fields.
 */
public class UserInfoAgreeMent implements Serializable {
}
