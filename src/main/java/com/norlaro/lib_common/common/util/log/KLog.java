/*
 * Prefixes each log message with the calling class, line and method. debug, verbose and error pass
 * a numeric level to print. print returns early when logging is off, otherwise builds the tag,
 * message text and head from a stack frame via buildLogParts. It then hands them to LogPrinter for
 * levels 1–6, or to the JSON and XML printers for 7 and 8. The tag settings and the enabled flag
 * are static and shared by every caller.
 */
package com.norlaro.lib_common.common.util.log;

import android.text.TextUtils;

import com.norlaro.lib_common.common.util.log.printer.JsonPrinter;
import com.norlaro.lib_common.common.util.log.printer.LogPrinter;
import com.norlaro.lib_common.common.util.log.printer.XmlPrinter;

@SuppressWarnings("all")
public final class KLog {
  private static String globalTag;

  public static final String LINE_SEPARATOR = System.getProperty("line.separator");
  private static boolean useGlobalTag = true;
  private static boolean loggingEnabled = true;

  public static void debug(String tag, Object... args) {
    print(2, tag, args);
  }

  public static void error(Object args) {
    // The single Object becomes one vararg element, so it is printed through its own toString.
    print(5, null, args);
  }

  /**
   * Empty args give "null", one arg gives its toString or "null", and several give a numbered
   * block; e.g. ("a", null) becomes "\nParam[0] = a\nParam[1] = null\n".
   */
  private static String objectsToString(Object... args) {
    if (args.length <= 0 ) {
      return "null";
    }
    if (args.length > 1) {
      StringBuilder sb = new StringBuilder();
      sb.append("\n");

      for (int i=0; i < args.length; i++) {
        Object arg = args[i];
        String msg;
        if(null==arg){
          msg="null";
          sb.append("Param").append("[").append(i).append("]").append(" = ").append(msg).append("\n");
        }else {
          msg=arg.toString();
          sb.append("Param").append("[").append(i).append("]").append(" = ").append(msg).append("\n");
        }
      }
      return sb.toString();
    }else {
      Object obj = args[0];
      return obj!=null?obj.toString():"null";
    }
  }

  public static void setLoggingEnabled(boolean enabled){
    loggingEnabled=enabled;
  }

  private static void print(int logType, String tag, Object... args) {
    if (!loggingEnabled) {
      return;
    }

    // Depth 5 is fixed, so the frame picked depends on the call arriving through one public method
    // and then print. Another wrapper layer would shift the reported class, line and method.
    String[] stringLogArray = buildLogParts(5, tag, args);
    String logTag = stringLogArray[0];
    String logMessage = stringLogArray[1] ;
    String headString = stringLogArray[2];

    // 1-6: verbose, debug, info, warn, error, assert; 7: JSON; 8: XML
    switch (logType) {
      // Levels 1–6 get the head joined onto the message; any type outside 1–8 prints nothing.
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        LogPrinter.printChunks(logType, logTag, headString + logMessage);
        break;

      case 7:
        JsonPrinter.printJson(logTag, logMessage, headString);
        break;

      case 8:
        XmlPrinter.printXml(logTag, logMessage, headString);
        break;
    }
  }

  public static void verbose(String tag, Object... args) {
    print(1, tag, args);
  }

  private static String  [] buildLogParts(int stackPoint, String tag, Object... args) {

    StackTraceElement caller = Thread.currentThread().getStackTrace()[stackPoint];
    String callerClassName = caller.getClassName();
    // Returns the simple name of the underlying class
    String[] splitByDot = callerClassName.split("\\.");
    if(splitByDot.length > 0) {
      // E.g. "com.example.Foo$1" becomes "Foo$1.java" here and then "Foo.java" below.
      callerClassName = splitByDot[splitByDot.length-1] + ".java";
    }

    // If there is an anonymous inner-class it shows '<classname>$1.java'
    // and strips it to only show '<classname>.java'
    if(callerClassName.contains("$")) {
      callerClassName = callerClassName.split("\\$")[0] + ".java";
    }

    String callerMethodName = caller.getMethodName();
    int caller_line_number = caller.getLineNumber(); // get caller's line number

    // A stack frame reports a negative line number when none is known; this shows it as 0.
    caller_line_number = caller_line_number < 0 ? 0 : caller_line_number;

    tag = tag == null ? callerClassName : tag;

    // A null tag falls back to the caller's class name. While useGlobalTag is true, an empty tag
    // becomes "KLog"; when it is false, globalTag replaces any tag.
    if (useGlobalTag && TextUtils.isEmpty(tag)) {
      tag = "KLog";
    } else if (!useGlobalTag) {
      tag = globalTag;
    }
    String logMessage = args == null ? "Log with null object" : objectsToString(args);

    // Build the message
    String headString =  "[ ("
            + callerClassName + ":"
            + caller_line_number + ")#" + callerMethodName + " ] ";
    return new String[] { tag, logMessage, headString};
  }
}
