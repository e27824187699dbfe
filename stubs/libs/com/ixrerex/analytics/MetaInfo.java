// Stand-in for the ID verification SDK's analytics MetaInfo (com.ixrerex, not served by any registry).
package com.ixrerex.analytics;

import java.util.LinkedHashMap;

/** Extra key/value data attached to an analytics event, kept in insertion order. */
public class MetaInfo extends LinkedHashMap<String, Object> {
}
