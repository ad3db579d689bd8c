/*
 * Fills the activity's userId from the string extra "extras" of the intent that launched it. This
 * overwrites the "" default, with null when the extra is absent. Any target other than a
 * RegisterInformationActivity makes the cast throw ClassCastException.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterInformationActivity substitute = (RegisterInformationActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("extras");
  }
}
