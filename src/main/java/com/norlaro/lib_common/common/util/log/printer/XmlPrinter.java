/*
 * Pretty-prints an XML string and writes it to the debug log one line at a time, with a header
 * line first. LogBorder is called before the lines and again after them.
 */
package com.norlaro.lib_common.common.util.log.printer;

import android.util.Log;

import com.norlaro.lib_common.common.util.log.KLog;
import com.norlaro.lib_common.common.util.log.LogBorder;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XmlPrinter {

  public static void printXml(String tag, String xml, String headString) {

    // Text that is not XML or fails to parse is printed unchanged.
    String message;
    try {
      Source xmlInput = new StreamSource(new StringReader(xml));
      StreamResult xmlOutput = new StreamResult(new StringWriter());
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      // Sets the indent width to four spaces, using a key from the Apache XSLT namespace. The
      // INDENT flag alone leaves the width to the transformer.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
      transformer.transform(xmlInput, xmlOutput);
      message = xmlOutput.getWriter().toString();
    } catch (Exception e) {
      message = xml;
    }

    LogBorder.toggleBorder(tag, true);

    message = headString + KLog.LINE_SEPARATOR + message;
    // The header is joined on before splitting, so every line, the header included, gets the "║ "
    // left edge.
    String[] lines = message.split(KLog.LINE_SEPARATOR);
    for (String line : lines) {
      Log.d(tag, "\u2551 " + line);
    }
    LogBorder.toggleBorder(tag, false);
  }
}
