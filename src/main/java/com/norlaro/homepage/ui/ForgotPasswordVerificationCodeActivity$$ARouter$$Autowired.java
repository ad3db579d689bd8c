/*
 * When ARouter injects ForgotPasswordVerificationCodeActivity, this fills its email field from the
 * "extras" string in the launching Intent. If the extra is missing, getStringExtra returns null,
 * and that null replaces the "" default.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ForgotPasswordVerificationCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgotPasswordVerificationCodeActivity t = (ForgotPasswordVerificationCodeActivity)target;
    t.email = t.getIntent().getStringExtra("extras");
  }
}
