package com.norlenor.youngfit;

import com.norlaro.lib_common.common.intent.AppRouter;

import io.reactivex.functions.Consumer;

/**
 * A true value continues the normal routing, and a false value goes to the permission check. A
 * null value throws on booleanValue().
 */
class SplashActivity$1 implements Consumer<Boolean> {
    final com.norlenor.youngfit.SplashActivity this$0;

    SplashActivity$1(SplashActivity paramSplashActivity) {
      this.this$0 = paramSplashActivity;
    }
    
    @Override
    public void accept(Boolean paramBoolean) throws Exception {
      if (paramBoolean.booleanValue()) {
        this.this$0.checkToActivity();
      } else {
        AppRouter.INSTANCE.navigateToCheckPermissions();
        this.this$0.finishActivity();
      } 
    }
  }
