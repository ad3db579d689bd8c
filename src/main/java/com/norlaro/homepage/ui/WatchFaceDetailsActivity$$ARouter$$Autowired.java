/*
 * Fills the detail screen's watch face field from the "watchface" serializable extra of the intent
 * that started it, when ARouter runs injection for that screen.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean;

public class WatchFaceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WatchFaceDetailsActivity substitute = (WatchFaceDetailsActivity)target;
    // A missing extra leaves the field null, and initView then closes the screen.
    substitute.watchfaceBean = (WatchfaceBean) substitute.getIntent().getSerializableExtra("watchface");
  }
}
