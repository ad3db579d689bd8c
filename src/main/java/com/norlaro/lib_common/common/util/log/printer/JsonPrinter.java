/*
 * Pretty-prints a JSON object or array with 4-space indents and writes it line by line at debug
 * level. Each line is prefixed with "║ ", and the output is framed by LogBorder.toggleBorder
 * calls, with true before and false after.
 */
package com.norlaro.lib_common.common.util.log.printer;

import android.util.Log;

import com.norlaro.lib_common.common.util.log.KLog;
import com.norlaro.lib_common.common.util.log.LogBorder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPrinter {

  public static void printJson(String tag, String msg, String headString) {

    String message;

    try {
      if (msg.startsWith("{")) {
        JSONObject jsonObject = new JSONObject(msg);
        message = jsonObject.toString(4);	//最重要的方法，就一行，返回格式化的json字符串，其中的数字4是缩进字符数
      } else if (msg.startsWith("[")) {
        JSONArray jsonArray = new JSONArray(msg);
        message = jsonArray.toString(4);
      } else {
        message = msg;
      }
    } catch (JSONException e) {
      message = msg;
    }

    LogBorder.toggleBorder(tag, true);

    message = headString + KLog.LINE_SEPARATOR + message;
    // The head becomes the first line, followed by each line of the formatted message.
    String[] lines = message.split(KLog.LINE_SEPARATOR);
    for (String line : lines) {
      Log.d(tag, "\u2551 " + line);
    }
    LogBorder.toggleBorder(tag, false);
  }
}
