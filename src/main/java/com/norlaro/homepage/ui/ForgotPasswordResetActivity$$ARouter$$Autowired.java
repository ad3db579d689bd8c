/*
 * When ARouter injects ForgotPasswordResetActivity, this copies the "extras" string from the
 * launching Intent into its email field. If the extra is absent, getStringExtra returns null, and
 * that null replaces the "" default.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ForgotPasswordResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgotPasswordResetActivity t = (ForgotPasswordResetActivity)target;
    t.email = t.getIntent().getStringExtra("extras");
  }
}
