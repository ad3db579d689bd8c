/*
 * Splits long messages into pieces of at most 4000 characters and logs each piece at the level
 * given by a numeric type.
 */
package com.norlaro.lib_common.common.util.log.printer;

import android.util.Log;

public class LogPrinter {

  public static void printChunks(int type, String tag, String msg) {
    int index = 0;
    int maxLength = 4000;
    // E.g. 9000 characters give two full pieces plus a final 1000. An exact multiple such as 8000
    // ends with an empty final piece.
    int countOfSub = msg.length() / maxLength;
    if (countOfSub > 0) {
      for (int i = 0; i < countOfSub; i++) {
        String sub = msg.substring(index, index + maxLength);
        logByLevel(type, tag, sub);
        index += maxLength;
      }
      logByLevel(type, tag, msg.substring(index, msg.length()));
    } else {
      logByLevel(type, tag, msg);
    }
  }

  // 1-6: verbose, debug, info, warn, error, assert
  private static void logByLevel(int type, String tag, String msg) {
    switch (type) {
      case 3:
        Log.i(tag, msg);
        break;

      case 1:
        Log.v(tag, msg);
        break;

      case 4:
        Log.w(tag, msg);
        break;

      case 5:
        Log.e(tag, msg);
        break;

      case 2:
        Log.d(tag, msg);
        break;

      case 6:
        Log.wtf(tag, msg);
        break;

      // Types outside 1–6 log nothing.
      default:break;
    }
  }
}
