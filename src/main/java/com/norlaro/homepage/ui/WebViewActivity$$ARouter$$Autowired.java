/*
 * Copies the "intent_url" and "intent_title" string extras of the starting intent into
 * WebViewActivity's fields when ARouter injects it; a missing extra leaves its field null.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.mIntentUrl = substitute.getIntent().getStringExtra("intent_url");
    substitute.mIntentTitle = substitute.getIntent().getStringExtra("intent_title");
  }
}
