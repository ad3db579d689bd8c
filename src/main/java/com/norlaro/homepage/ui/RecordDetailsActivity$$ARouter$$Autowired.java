/*
 * Copies the int extra named "extras" from the target activity's launch intent into its recordId
 * field.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordDetailsActivity substitute = (RecordDetailsActivity)target;
    // The current recordId serves as the default, so an absent extra leaves the field unchanged.
    substitute.recordId = substitute.getIntent().getIntExtra("extras", substitute.recordId);

  }
}
