package app.webview.bridge

object JsScriptBuilder {
    /**
     * Uses strs[0] as the method name and strs[1] as the quoted argument, e.g. ["a","b"] gives
     * javascript:window.happyvoice.a('b').
     */
    fun buildScript(strs: Array<String>): String {
        return "javascript:window.happyvoice.${strs[0]}('${strs[1]}')"
    }

}
