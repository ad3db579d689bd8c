/*
 * Fills the four provider fields of a MainActivity from the ARouter registry. For each field,
 * inject resolves the object registered under a route path and casts it to that field's provider
 * interface. It first looks up the SerializationService and keeps it in a field.
 */
package com.norlaro.homepage.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaro.homepage.provider.IContactProvider;
import com.norlaro.homepage.provider.IMotionProvider;
import com.norlaro.homepage.provider.IRecordProvider;
import com.norlaro.homepage.provider.IWatchfaceProvider;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each path matches the name in the field's @Autowired annotation. An object registered under
    // the path that does not implement the field's interface fails at this cast with a
    // ClassCastException.
    substitute.mMotionProvider = (IMotionProvider) ARouter.getInstance().build("/main/main/ActvityFragment").navigation();
    substitute.mHealthProvider = (IRecordProvider) ARouter.getInstance().build("/main/main/RecordFragment").navigation();
    substitute.mWatchfaceProvider = (IWatchfaceProvider) ARouter.getInstance().build("/main/main/WatchfaceFragment").navigation();
    substitute.mContactProvider = (IContactProvider) ARouter.getInstance().build("/main/main/ContactFragment").navigation();
  }
}
