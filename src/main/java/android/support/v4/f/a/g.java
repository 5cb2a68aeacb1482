package android.support.v4.f.a;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * SDK 19 and up: the provider of f, whose findFocus also goes to the bridge, to its b(int).
 */
class g {

   public static Object a(final g.a bridge) {
      return new f.c(bridge) {
         @Override
         public AccessibilityNodeInfo findFocus(int focus) {
            return (AccessibilityNodeInfo) bridge.b(focus);
         }
      };
   }

   interface a extends f.a {
      Object b(int id);
   }
}
