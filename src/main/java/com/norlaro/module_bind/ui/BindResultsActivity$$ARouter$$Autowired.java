/*
 * Injects the routed extras into BindResultsActivity: inject reads the boolean extra "extras" into
 * bindResults, keeping the field's current value when the intent lacks it.
 */
package com.norlaro.module_bind.ui;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BindResultsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BindResultsActivity; any other object fails this cast.
    BindResultsActivity substitute = (BindResultsActivity)target;
    substitute.bindResults = substitute.getIntent().getBooleanExtra("extras", substitute.bindResults);
  }
}
