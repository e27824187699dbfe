/*
 * Holds a list of host strings as one public field.
 */
package com.zalnotix.app.splash.model;

import java.util.List;

public class HostInfo {
    public List<String> host;
}
