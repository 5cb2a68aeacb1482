/*
 * Adapts the bridge interface, which speaks in Object, to the platform AccessibilityNodeProvider.
 * newAccessibilityNodeProviderBridge wraps a bridge in a BridgedProvider, whose overridden methods
 * forward each call and cast the untyped results back to platform types. BridgedProvider is also
 * subclassed by the KitKat helper.
 */
package android.support.v4.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * SDK 16: builds a platform AccessibilityNodeProvider whose calls go to the bridge.
 */
class AccessibilityNodeProviderCompatJellyBean {

   public static Object newAccessibilityNodeProviderBridge(AccessibilityNodeInfoBridge bridge) {
      return new BridgedProvider(bridge);
   }

   /**
    * Mirrors the platform provider's methods, with node types widened to Object.
    */
   interface AccessibilityNodeInfoBridge {
      Object createAccessibilityNodeInfo(int id);

      List<Object> findAccessibilityNodeInfosByText(String text, int id);

      boolean performAction(int id, int action, Bundle arguments);
   }

   static class BridgedProvider extends AccessibilityNodeProvider {
      private final AccessibilityNodeInfoBridge bridge;

      BridgedProvider(AccessibilityNodeInfoBridge bridge) {
         this.bridge = bridge;
      }

      @Override
      public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
         // The cast expects a platform node or null from the bridge; any other object throws
         // ClassCastException here.
         return (AccessibilityNodeInfo) this.bridge.createAccessibilityNodeInfo(id);
      }

      @Override
      @SuppressWarnings("unchecked")
      public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int id) {
         // The double cast reinterprets the same list without copying it; element types are only
         // checked when the platform reads them.
         return (List<AccessibilityNodeInfo>) (List<?>) this.bridge.findAccessibilityNodeInfosByText(text, id);
      }

      @Override
      public boolean performAction(int id, int action, Bundle arguments) {
         return this.bridge.performAction(id, action, arguments);
      }
   }
}
