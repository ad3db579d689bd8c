// Stand-in for ShareSDK (not served by the registry): the Facebook platform's name.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
