package android.support.v4.f.a;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * SDK 16: builds a platform AccessibilityNodeProvider whose calls go to the bridge.
 */
class f {

   public static Object a(f.a bridge) {
      return new f.c(bridge);
   }

   interface a {
      Object a(int id);

      List<Object> a(String text, int id);

      boolean a(int id, int action, Bundle arguments);
   }

   static class c extends AccessibilityNodeProvider {
      private final f.a a;

      c(f.a bridge) {
         this.a = bridge;
      }

      @Override
      public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
         return (AccessibilityNodeInfo) this.a.a(id);
      }

      @Override
      @SuppressWarnings("unchecked")
      public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int id) {
         return (List<AccessibilityNodeInfo>) (List<?>) this.a.a(text, id);
      }

      @Override
      public boolean performAction(int id, int action, Bundle arguments) {
         return this.a.a(id, action, arguments);
      }
   }
}
