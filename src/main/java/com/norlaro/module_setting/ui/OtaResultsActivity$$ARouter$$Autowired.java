/*
 * Sets OtaResultsActivity.results from the intent's "extras" boolean; if that extra is absent the
 * field keeps its current value, which is false by default.
 */
package com.norlaro.module_setting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OtaResultsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OtaResultsActivity substitute = (OtaResultsActivity)target;
    substitute.results = substitute.getIntent().getBooleanExtra("extras", substitute.results);
  }
}
