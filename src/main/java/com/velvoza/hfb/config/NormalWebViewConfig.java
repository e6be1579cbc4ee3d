/*
 * Key strings for web-page options: HTML-text flag, title, URL and whether the title shows.
 */
package com.velvoza.hfb.config;

//加载网页使用
public class NormalWebViewConfig {
    public static final String IS_HTML_TEXT="isHtmlText"; //是否解析成html格式
    public static final String TITLE="title"; //标题

    public static final String URL="url"; //链接

    public static final String IS_SHOW_TITLE="isShowTitle"; //是否显示标题
}
