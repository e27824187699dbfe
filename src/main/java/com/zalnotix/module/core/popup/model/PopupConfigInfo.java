/*
 * A plain holder for one popup's settings: show flag, text, image, button, link and an integer
 * priority.
 */
package com.zalnotix.module.core.popup.model;

/**
 * 弹窗配置
 */
public class PopupConfigInfo {

    public boolean show;
    public String type;
    public String event;
    public String title;
    public String content;
    public String image;
    public String button;
    public String link;
    public int priority;

}
