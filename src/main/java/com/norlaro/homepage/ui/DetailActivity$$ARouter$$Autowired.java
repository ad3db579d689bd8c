/*
 * Looks up ARouter's SerializationService, then copies the launching intent's "extras" string into
 * DetailActivity.type; a missing extra sets type to null, replacing the field's empty default.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailActivity substitute = (DetailActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("extras");
  }
}
