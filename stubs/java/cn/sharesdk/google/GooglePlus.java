// Stand-in for ShareSDK (not served by the registry): the GooglePlus platform's name.
package cn.sharesdk.google;

public class GooglePlus {
    public static final String NAME = "GooglePlus";
}
