/*
 * Copies the routed Intent extras into a ReminderDetailsActivity's package-visible fields when
 * ARouter injection runs.
 */
package com.norlaro.module_setting.ui;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import sp.NorlaRo;

public class ReminderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReminderDetailsActivity substitute = (ReminderDetailsActivity)target;
    // The field's current value is the fallback, so a missing id or isAdd extra keeps the
    // initializers 0 and true.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.isAdd = substitute.getIntent().getBooleanExtra("isAdd", substitute.isAdd);
    substitute.remind = (NorlaRo.Remind) substitute.getIntent().getSerializableExtra("remind");
  }
}
