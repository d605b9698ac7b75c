/*
 * Small working replacement for the push library's core (not fetched here): a pushed message
 * that shows a web page.
 */
package cn.jpush.android.data;

public class WebPageMessage extends PushMessage {
    private static final long serialVersionUID = 1L;

    public int displayType;
    public String url;
    public String localFilePath;
    public boolean fullScreen;
}
